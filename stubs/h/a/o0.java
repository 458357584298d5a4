// Alias of kotlinx.coroutines.Dispatchers under its shrunk name: b_3 is Default.
package h.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0 {
    public static final CoroutineDispatcher b_3 = Dispatchers.getDefault();

    private o0() {
    }
}
