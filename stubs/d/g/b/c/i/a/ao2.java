// Stand-in for Google Mobile Ads' MobileAds internals (shrunk name): f() is the SDK, c() initialises
// it. While loadsFail is set (only a test sets it), every ad load fails.
package d.g.b.c.i.a;

import android.content.Context;

public final class ao2 {
    private static final ao2 sdk = new ao2();
    public static boolean loadsFail;
    public boolean initialized;

    public static ao2 f() {
        return sdk;
    }

    /** initialize */
    public void c(Context context, String applicationCode, d.g.b.c.a.y.c listener) {
        initialized = true;
        if (listener != null) {
            listener.a(new d.g.b.c.a.y.b());
        }
    }
}
