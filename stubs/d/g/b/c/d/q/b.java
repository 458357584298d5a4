// Stand-in for Google Play services' BiConsumer (shrunk name), the remote-config listener type.
package d.g.b.c.d.q;

public interface b<T, U> {
    void a(T first, U second);
}
