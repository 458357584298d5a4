// Stand-in for Google Mobile Ads' logger (shrunk name): U2 logs an error.
package d.g.b.c.c;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void U2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
