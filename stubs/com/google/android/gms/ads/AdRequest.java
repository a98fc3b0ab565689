/* Stand-in for the ad SDK: it fetches and shows no ads, so that the app runs without the SDK. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
