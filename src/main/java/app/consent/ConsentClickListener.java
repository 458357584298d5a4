/*
 * Click handler that runs a dialog action and then closes the dialog.
 */
package app.consent;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ConsentClickListener implements View.OnClickListener {
    public final com.afollestad.materialdialogs.MaterialDialog dialog;
    public final Function1 action;

    public ConsentClickListener(com.afollestad.materialdialogs.MaterialDialog dialog, Function1 action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The action runs before cancel, so it still sees the open dialog; if the action throws,
        // cancel is skipped.
        this.action.invoke(this.dialog);
        this.dialog.cancel();
    }
}
