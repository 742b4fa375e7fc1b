// Stand-in for the Google Mobile Ads SDK's interstitial state (not served here), under the name
// that MainActivity reads.
package c.b.b.a.e.a;

import android.os.RemoteException;

public class rn2 {
    /** Whether an ad has loaded and not yet been shown; set by c.b.b.a.a.k. */
    public boolean loaded;
    /** Answers whether the ad has loaded. */
    public final State e = new State();

    public class State {
        public boolean w0() throws RemoteException {
            return loaded;
        }
    }
}
