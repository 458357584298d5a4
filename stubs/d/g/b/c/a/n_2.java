// Stand-in for Google Mobile Ads' LoadAdError (shrunk name).
package d.g.b.c.a;

public class n_2 extends a {
    public n_2(int code) {
        super(code);
    }
}
