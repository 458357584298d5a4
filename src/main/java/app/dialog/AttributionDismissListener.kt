/*
 * Any button of the dialog, whatever its which value, only dismisses it.
 */
package app.dialog

import android.content.DialogInterface

/** Closes the attribution dialog. */
object AttributionDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
