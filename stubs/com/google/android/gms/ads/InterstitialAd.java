/* Stand-in for the ad SDK: it fetches and shows no ads, so that the app runs without the SDK. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Shows nothing here, unlike the SDK's loaded ad.
     */
    public void show() {
    }
}
