// Stand-in for Google Mobile Ads' rewarded load-callback wrapper (shrunk name).
package d.g.b.c.i.a;

public final class bi {
    public final d.g.b.c.a.d0.d_2 callback;

    public bi(d.g.b.c.a.d0.d_2 callback) {
        this.callback = callback;
    }
}
