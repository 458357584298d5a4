// Stand-in for Google Mobile Ads' AdListener (shrunk name): x loaded, k(code) failed, C opened,
// d closed, v left the app.
package d.g.b.c.a;

public abstract class c {
    public void C() {
    }

    public void d() {
    }

    public void k(int errorCode) {
    }

    public void v() {
    }

    public void x() {
    }
}
