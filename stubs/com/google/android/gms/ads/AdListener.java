// Stand-in for the Google Mobile Ads SDK's ad listener; no ad service runs here.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The shown ad was closed. */
    public void onAdClosed() {
    }
}
