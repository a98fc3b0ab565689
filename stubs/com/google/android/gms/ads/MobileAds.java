/* Stand-in for the ad SDK: it fetches and shows no ads, so that the app runs without the SDK. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once without initializing anything, unlike the SDK.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
