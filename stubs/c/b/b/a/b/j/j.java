// Stand-in for the Google Mobile Ads SDK's logger (not served here), under the name that
// MainActivity calls.
package c.b.b.a.b.j;

import android.util.Log;

public class j {
    /** Logs a warning with its cause. */
    public static void h3(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
