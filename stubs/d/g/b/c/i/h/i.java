// Stand-in for Google Play Games' get-leaderboards-intent call (shrunk name).
package d.g.b.c.i.h;

import android.content.Intent;

public final class i {
    public static final d.g.b.c.d.l.n.n_2 a = account -> new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");

    private i() {
    }
}
