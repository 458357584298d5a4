// Stand-in for Google Mobile Ads' FullScreenContentCallback (shrunk name): a dismissed, b failed
// to show, c shown.
package d.g.b.c.a;

public abstract class l_2 {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
