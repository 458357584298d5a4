// Stand-in for Google Play Games' call adapter (shrunk name): the same adapter as h_2.
package d.g.b.c.i.h;

public final class c extends h_2 {
    public c(d.g.b.c.d.l.n.n_2 call) {
        super(call);
    }
}
