// Alias of kotlin.collections.IndexedValue under its shrunk name: a_4 the index, b the value.
package o.m;

public final class i<T> {
    public final int a_4;
    public final T b;

    public i(int index, T value) {
        this.a_4 = index;
        this.b = value;
    }
}
