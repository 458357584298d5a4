// Alias of androidx.appcompat.widget.SwitchCompat under its shrunk name.
package l.b.i;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class v0 extends SwitchCompat {
    public v0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
