// Stand-in for Google Play Games' achievements client (shrunk name): unlock keeps the id on the
// account.
package d.g.b.c.i.h;

import android.app.Activity;

public final class n_2 extends d.g.b.c.d.l.c {
    public n_2(Activity activity, d.g.b.c.h.c.Options options) {
        super(activity, options);
    }

    public void unlock(String achievementId) {
        options.account.unlocked.add(achievementId);
    }
}
