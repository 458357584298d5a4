// Alias of kotlin.collections.CollectionsKt under its shrunk name: mutableListOf (i), joinToString
// with its default-argument mask (f), toSet (m), toMutableList (s) and toList (t).
package o.m;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class c {
    private c() {
    }

    public static <T> List<T> i(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T> String f(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> Set<T> m(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> t(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> s(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
