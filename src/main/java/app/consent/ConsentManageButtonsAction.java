/*
 * Configures a dialog whose button_consent and button_manage each get a StartScreenAction holding
 * this object, told apart by the index 0 or 1.
 */
package app.consent;

import dev.appfountain.worldquiz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentManageButtonsAction extends Lambda implements Function1 {
    public final ConsentDialog binder;

    public ConsentManageButtonsAction(ConsentDialog consentDialog) {
        super(1);
        this.binder = consentDialog;
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "$receiver");
        // ConsentButtonsAction uses the same button IDs but binds them to SecondScreenAction.
        // Which handlers a click reaches therefore depends on which of the two actions configured
        // the dialog.
        ConsentDialog.setButtonClickListener(this.binder, dialog, R.id.button_consent, new StartScreenAction(0, this));
        ConsentDialog.setButtonClickListener(this.binder, dialog, R.id.button_manage, new StartScreenAction(1, this));
        return Unit.INSTANCE;
    }
}
