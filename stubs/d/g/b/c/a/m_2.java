// Stand-in for Google Mobile Ads' InterstitialAd (shrunk name): a load reports loaded (or failed
// while loads fail), and showing reports opened, then closed.
package d.g.b.c.a;

import android.content.Context;

import d.g.b.c.i.a.ao2;

public final class m_2 {
    public final Context context;
    public String adUnitId;
    private c listener;
    private boolean loaded;

    public m_2(Context context) {
        this.context = context;
    }

    /** setAdUnitId */
    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void b(c listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(e request) {
        // Calls the listener at once, unlike Google's, which calls back later.
        loaded = !ao2.loadsFail;
        if (loaded) {
            listener.x();
        } else {
            listener.k(3);
        }
    }

    /** show */
    public void e() {
        if (loaded) {
            loaded = false;
            listener.C();
            listener.d();
        }
    }
}
