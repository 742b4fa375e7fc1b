// Stand-in for the Google Mobile Ads SDK's ad request and its builder; no ad service runs here.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
