// Stand-in for Firebase Remote Config's settings (shrunk name), made by its builder b.
package d.g.d.t;

public final class k_2 {
    public final long a;

    k_2(long minimumFetchIntervalSeconds) {
        this.a = minimumFetchIntervalSeconds;
    }

    public static final class b {
        public long a = d.g.d.t.q.k_2.i;

        /** build */
        public k_2 a() {
            return new k_2(a);
        }
    }
}
