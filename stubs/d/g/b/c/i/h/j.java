// Stand-in for Google Play Games' leaderboards client (shrunk name).
package d.g.b.c.i.h;

import android.app.Activity;

public final class j extends d.g.b.c.d.l.c {
    public j(Activity activity, d.g.b.c.h.c.Options options) {
        super(activity, options);
    }
}
