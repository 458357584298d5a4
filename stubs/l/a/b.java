// Alias of androidx.activity.OnBackPressedCallback under its shrunk name.
package l.a;

import androidx.activity.OnBackPressedCallback;

public abstract class b extends OnBackPressedCallback {
    public b(boolean enabled) {
        super(enabled);
    }
}
