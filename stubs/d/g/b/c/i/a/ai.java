// Stand-in for Google Mobile Ads' rewarded show-callback wrapper (shrunk name).
package d.g.b.c.i.a;

public final class ai {
    public final d.g.b.c.a.d0.c callback;

    public ai(d.g.b.c.a.d0.c callback) {
        this.callback = callback;
    }
}
