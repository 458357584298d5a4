// Stand-in for Google Play services' ObjectWrapper (shrunk name).
package d.g.b.c.f;

public final class b<T> {
    public final T value;

    public b(T value) {
        this.value = value;
    }
}
