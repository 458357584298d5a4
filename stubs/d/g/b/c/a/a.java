// Stand-in for Google Mobile Ads' AdError (shrunk name); a is the error code.
package d.g.b.c.a;

public class a {
    public final int a;

    public a(int code) {
        this.a = code;
    }

    @Override
    public String toString() {
        return "AdError(code=" + a + ")";
    }
}
