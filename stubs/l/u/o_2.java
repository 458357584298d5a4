// Alias of androidx.navigation.NavDirections under its shrunk name.
package l.u;

import androidx.navigation.NavDirections;

public interface o_2 extends NavDirections {
}
