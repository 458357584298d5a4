/*
 * Configures the consent_fix_settings dialog that ConsentAcceptAction opens when consent is
 * partial. button_fix_settings and button_proceed each get a FixScreenAction holding this object,
 * told apart by the index 0 or 1.
 */
package app.consent;

import dev.appfountain.worldquiz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentFixSettingsAction extends Lambda implements Function1 {
    public final ConsentDialog binder;

    public ConsentFixSettingsAction(ConsentDialog consentDialog) {
        super(1);
        this.binder = consentDialog;
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "$receiver");
        // Both actions reach the ConsentDialog through this object's binder field.
        ConsentDialog.setButtonClickListener(this.binder, dialog, R.id.button_fix_settings, new FixScreenAction(0, this));
        ConsentDialog.setButtonClickListener(this.binder, dialog, R.id.button_proceed, new FixScreenAction(1, this));
        return Unit.INSTANCE;
    }
}
