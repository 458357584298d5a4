// Stand-in for AppBrain's AppBrain class (shrunk name): h() initialises the SDK once.
package d.e.a;

import android.content.Context;

public class a {
    protected static boolean initialized;

    public static void h(Context context) {
        initialized = true;
    }
}
