package app.util

import android.content.Context
import android.widget.Toast

/**
 * Only builds the toast; the caller still has to call show on it.
 */
object Toasts {
    /** A short toast with the text. */
    @JvmStatic
    fun make(context: Context, text: CharSequence): Toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
}
