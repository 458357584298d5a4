// Stand-in for the shrunk string-building helper that R8 outlined: starts a StringBuilder.
package d.c.c.a;

public final class a {
    private a() {
    }

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }
}
