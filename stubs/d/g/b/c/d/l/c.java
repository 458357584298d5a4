// Stand-in for Google Play services' GoogleApi (shrunk name): c reads (runs a call and hands back
// its result as a task), e writes.
package d.g.b.c.d.l;

import android.app.Activity;

import d.g.b.c.m.f0;

public abstract class c {
    protected final Activity activity;
    protected final d.g.b.c.h.c.Options options;

    protected c(Activity activity, d.g.b.c.h.c.Options options) {
        this.activity = activity;
        this.options = options;
    }

    public d.g.b.c.m.i c(int method, d.g.b.c.d.l.n.p_2 call) {
        return new f0<>(call.call.a(options.account), null);
    }

    public d.g.b.c.m.i e(d.g.b.c.d.l.n.n_2 call) {
        return new f0<>(call.a(options.account), null);
    }
}
