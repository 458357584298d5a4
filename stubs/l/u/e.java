// Alias of androidx.navigation.NavArgs under its shrunk name.
package l.u;

import androidx.navigation.NavArgs;

public interface e extends NavArgs {
}
