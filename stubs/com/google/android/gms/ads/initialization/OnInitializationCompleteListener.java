/* Stand-in for the ad SDK: it fetches and shows no ads, so that the app runs without the SDK. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
