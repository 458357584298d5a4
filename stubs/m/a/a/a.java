// Alias of kotlinx.coroutines.GlobalScope (the process-wide coroutine scope) under its shrunk name.
package m.a.a;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class a {
    public static final CoroutineScope b = GlobalScope.INSTANCE;

    private a() {
    }
}
