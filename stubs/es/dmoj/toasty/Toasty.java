// A small replacement for the Toasty library (not served): a Toast showing the text, in the given
// colours and with the icon when one is asked for.
package es.dmoj.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds each Toast from a plain padded TextView, unlike Toasty, which inflates its own framed
 * layout.
 */
public class Toasty {
    protected Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding);
        if (shouldTint) {
            view.setBackgroundColor(tintColor);
        }
        if (withIcon && icon != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(view);
        return toast;
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        // Shows no icon, unlike Toasty's error, which adds one.
        return custom(context, message, null, Color.rgb(0xD5, 0x00, 0x00), Color.WHITE, duration, false, true);
    }

    public static Toast normal(Context context, CharSequence message) {
        return custom(context, message, null, Color.DKGRAY, Color.WHITE, Toast.LENGTH_SHORT, false, true);
    }
}
