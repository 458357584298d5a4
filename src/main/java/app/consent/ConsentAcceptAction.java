/*
 * Runs when the main consent dialog's accept button is pressed. It copies the two switch positions
 * into the view model, then either saves full consent or opens the fix-settings dialog, and
 * records the outcome as the manage flag.
 */
package app.consent;

import com.briralix.consent.LeftSideSwitch;

import dev.appfountain.worldquiz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentAcceptAction extends Lambda implements Function1 {
    public final ConsentDialogBinder binder;
    public final LeftSideSwitch adsSwitch;
    public final LeftSideSwitch analyticsSwitch;

    public ConsentAcceptAction(ConsentDialogBinder consentDialogBinder, LeftSideSwitch leftSideSwitch, LeftSideSwitch leftSideSwitch2) {
        super(1);
        this.binder = consentDialogBinder;
        this.adsSwitch = leftSideSwitch;
        this.analyticsSwitch = leftSideSwitch2;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "$receiver");
        // The view model is updated in both branches, so it holds the switch values even when
        // consent is not saved. For example, ads on and analytics off stores true and false.
        this.binder.consentDialog.getViewModel().personalizedAds.setValue(Boolean.valueOf(this.adsSwitch.checked));
        this.binder.consentDialog.getViewModel().analytics.setValue(Boolean.valueOf(this.analyticsSwitch.checked));
        // Full consent is saved directly; anything less asks the user to fix the settings
        if (this.adsSwitch.checked && this.analyticsSwitch.checked) {
            this.binder.consentDialog.saveConsent(true, true);
            // manage is set to 1 only when both switches were on; the other three combinations set
            // it to 0.
            this.binder.consentDialog.setConsentFlag("manage", 1);
        } else {
            ConsentDialog dialog = this.binder.consentDialog;
            dialog.showCustomDialog(R.layout.consent_fix_settings, new ConsentFixSettingsAction(dialog)).show();
            this.binder.consentDialog.setConsentFlag("manage", 0);
        }
        return Unit.INSTANCE;
    }
}
