// Stand-in for Play Billing's logger (shrunk name): a logs, b warns.
package d.g.b.c.i.k;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
