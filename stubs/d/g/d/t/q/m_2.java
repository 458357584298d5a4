// Stand-in for Firebase Remote Config's value reader (shrunk name): the active set c, the defaults
// d_4, and the listeners a told of active values on executor b.
package d.g.d.t.q;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class m_2 {
    public final Set<d.g.b.c.d.q.b<String, f>> a = new HashSet<>();
    public final Executor b = Runnable::run;
    public final e c = new e();
    public final e d_4 = new e();

    /** The keys of a cache's values. */
    public static Set<String> b(e cache) {
        if (cache.a == null) {
            return Collections.emptySet();
        }
        Set<String> keys = new HashSet<>();
        for (Iterator<String> it = cache.a.b.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    /** A cache's values, or null. */
    public static f a(e cache) {
        return cache.a;
    }
}
