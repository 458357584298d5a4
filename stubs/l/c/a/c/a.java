// Alias of androidx.arch.core.util.Function under its shrunk name.
package l.c.a.c;

import androidx.arch.core.util.Function;

public interface a<I, O> extends Function<I, O> {
}
