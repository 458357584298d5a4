// Alias of kotlin.jvm.functions.Function0 under its shrunk name.
package o.q.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
}
