// Stand-in for the Google Mobile Ads SDK's ad request and its builder (not served here), under the
// names that MainActivity calls.
package c.b.b.a.a;

public class e {
    public static class a_2 {
        /** Builds the request. */
        public e a() {
            return new e();
        }
    }
}
