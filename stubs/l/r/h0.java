// Alias of androidx.lifecycle.Observer under its shrunk name.
package l.r;

import androidx.lifecycle.Observer;

public interface h0<T> extends Observer<T> {
}
