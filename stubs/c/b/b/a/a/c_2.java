// Stand-in for the Google Mobile Ads SDK's ad listener (not served here), under the name that
// MainActivity calls.
package c.b.b.a.a;

public abstract class c_2 {
    /** The shown ad was closed. */
    public void a() {
    }
}
