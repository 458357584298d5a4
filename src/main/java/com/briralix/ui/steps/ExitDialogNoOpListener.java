/*
 * Does nothing when a dialog button is clicked. It is shared as one instance, so the exit dialog's
 * cancel button only closes the dialog.
 */
package com.briralix.ui.steps;

import android.content.DialogInterface;

public final class ExitDialogNoOpListener implements DialogInterface.OnClickListener {
    public static final ExitDialogNoOpListener INSTANCE = new ExitDialogNoOpListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
    }
}
