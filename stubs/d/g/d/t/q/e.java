// Stand-in for Firebase Remote Config's cache of one set of values (shrunk name).
package d.g.d.t.q;

import d.g.b.c.m.i;

public final class e {
    public f a;

    /** get */
    public i<f> b() {
        return new i<>(a, null);
    }
}
