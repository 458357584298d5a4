// Stand-in for Google Play services' TaskApiCall (shrunk name), made by its builder a.
package d.g.b.c.d.l.n;

public final class p_2 {
    public final n_2 call;

    private p_2(n_2 call) {
        this.call = call;
    }

    public static final class a<T> {
        public n_2 a;

        public a(Object unused) {
        }

        public p_2 a() {
            return new p_2(a);
        }
    }
}
