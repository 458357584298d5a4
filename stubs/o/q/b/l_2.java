// Alias of kotlin.jvm.functions.Function1 under its shrunk name.
package o.q.b;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}
