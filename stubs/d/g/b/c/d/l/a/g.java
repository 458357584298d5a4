// Stand-in for Google Play services' API client key (shrunk name).
package d.g.b.c.d.l.a;

public final class g<T> {
}
