// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served here), under the name that
// MainActivity calls. No ad is fetched: a load makes it loaded, and a shown ad closes at once.
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.a.e.a.rn2;

public class k {
    /** The ad's state, asked by MainActivity whether the ad has loaded. */
    public final rn2 a = new rn2();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id; no ad is fetched, so it goes nowhere. */
    public void c(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void a(e request) {
        a.loaded = true;
    }

    /** Sets the listener told when a shown ad closes. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Shows a loaded ad, which closes at once: the listener set by the time the main thread gets
     * to it hears {@link c_2#a()}.
     */
    public void e() {
        if (!a.loaded) {
            return;
        }
        a.loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
