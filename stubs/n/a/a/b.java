// Toasty under its shrunk name: a is custom, b is normal.
package n.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class b extends es.dmoj.toasty.Toasty {
    private b() {
    }

    public static Toast a(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                          int duration, boolean withIcon, boolean shouldTint) {
        return custom(context, message, icon, tintColor, textColor, duration, withIcon, shouldTint);
    }

    public static Toast b(Context context, CharSequence message) {
        return normal(context, message);
    }
}
