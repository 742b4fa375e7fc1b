// Stand-in for the Google Mobile Ads SDK's interstitial ad; no ad service runs here. No ad is
// fetched: a load makes it loaded, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** Whether an ad has loaded and not yet been shown. */
    public boolean loaded;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; no ad is fetched, so it goes nowhere. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /** Answers whether an ad has loaded and not yet been shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Sets the listener told when a shown ad closes. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a loaded ad, which closes at once: the listener set by the time the main thread gets
     * to it hears {@link AdListener#onAdClosed()}.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Only onAdClosed is posted, with no onAdOpened before it, unlike the SDK, which opens the
        // ad full screen and closes it when the user does.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
