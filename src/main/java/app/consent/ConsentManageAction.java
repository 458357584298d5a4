/*
 * Runs when the main consent dialog's back button is pressed. It opens the consent_dialog2 layout
 * configured by ConsentButtonsAction and records the manage flag as 0.
 */
package app.consent;

import dev.appfountain.worldquiz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentManageAction extends Lambda implements Function1 {
    public final ConsentDialogBinder binder;

    public ConsentManageAction(ConsentDialogBinder consentDialogBinder) {
        super(1);
        this.binder = consentDialogBinder;
    }

    @Override
    public Object invoke(Object obj) {
        ConsentDialog dialog;
        Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "$receiver");
        dialog = this.binder.consentDialog;
        // ConsentButtonsAction receives the ConsentDialog itself, not this binder, so its buttons
        // act on the dialog directly.
        dialog.showCustomDialog(R.layout.consent_dialog2, new ConsentButtonsAction(dialog)).show();
        this.binder.consentDialog.setConsentFlag("manage", 0);
        return Unit.INSTANCE;
    }
}
