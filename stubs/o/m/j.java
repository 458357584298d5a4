// Alias of kotlin.collections.IndexingIterator under its shrunk name: each element with its index.
package o.m;

import java.util.Iterator;

public final class j<T> implements Iterator<i<T>> {
    private final Iterator<T> iterator;
    private int index;

    public j(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public i<T> next() {
        return new i<>(index++, iterator.next());
    }
}
