// Stand-in for Google Play services' Preconditions (shrunk name): j is checkNotNull.
package d.g.b.c.a.z.b;

public final class o0 {
    private o0() {
    }

    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
