// Stand-in for Firebase Remote Config's step between fetch and activate (shrunk name).
package d.g.d.t;

import d.g.b.c.m.h;
import d.g.b.c.m.i;

public final class d_2 implements h {
    public static final d_2 a_4 = new d_2();

    @Override
    public i a(Object fetched) {
        return new i<Void>(null, null);
    }
}
