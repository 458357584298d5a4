// Stand-in for Firebase Remote Config's activate step (shrunk name): the fetched values become the
// active set; the task's result tells whether they changed.
package d.g.d.t;

import d.g.b.c.m.h;
import d.g.b.c.m.i;

public final class b implements h {
    private final f config;

    public b(f config) {
        this.config = config;
    }

    @Override
    public i a(Object unused) {
        d.g.d.t.q.f fetched = config.f.e.a;
        boolean changed = fetched != null && fetched != config.g.c.a;
        if (changed) {
            config.g.c.a = fetched;
        }
        return new i<>(changed, null);
    }
}
