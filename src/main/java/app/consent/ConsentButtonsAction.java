/*
 * Configures the consent_dialog2 layout that ConsentManageAction shows. button_consent and
 * button_manage each get a SecondScreenAction holding this object, told apart by the index 0 or 1.
 */
package app.consent;

import dev.appfountain.worldquiz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentButtonsAction extends Lambda implements Function1 {
    public final ConsentDialog binder;

    public ConsentButtonsAction(ConsentDialog consentDialog) {
        super(1);
        this.binder = consentDialog;
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "$receiver");
        // Both actions keep a reference to this object, and through its binder field to the
        // ConsentDialog.
        ConsentDialog.setButtonClickListener(this.binder, dialog, R.id.button_consent, new SecondScreenAction(0, this));
        ConsentDialog.setButtonClickListener(this.binder, dialog, R.id.button_manage, new SecondScreenAction(1, this));
        return Unit.INSTANCE;
    }
}
