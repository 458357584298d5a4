// Alias of withIndex's iterator factory (a compiled Kotlin lambda) under its shrunk name.
package o.m;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class d_2<T> implements Function0<Iterator<T>> {
    private final Iterable<T> iterable;

    public d_2(Iterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<T> invoke() {
        return iterable.iterator();
    }
}
