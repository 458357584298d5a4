// Stand-in for Google Play Games' get-achievements-intent call (shrunk name).
package d.g.b.c.i.h;

import android.content.Intent;

public final class m_2 {
    public static final d.g.b.c.d.l.n.n_2 a = account -> new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");

    private m_2() {
    }
}
