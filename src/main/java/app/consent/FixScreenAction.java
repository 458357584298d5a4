/*
 * Runs one of two consent actions for a ConsentFixSettingsAction host, with the action chosen by
 * kind. Kind 0 opens the consent_manage dialog and then writes the "fix" flag as 1. Kind 1 saves
 * the personalized-ads and analytics choices from the dialog's view model and then writes the flag
 * as 0.
 */
package app.consent;

import app.consent.ConsentDialog;
import app.consent.ConsentDialogBinder;
import app.consent.ConsentFixSettingsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FixScreenAction extends Lambda implements Function1
{
	// Selects which branch invoke runs; any other value throws.
	public final int kind;

	/**
	 * Cast to ConsentFixSettingsAction on every call, so any other object fails with
	 * ClassCastException.
	 */
	public final Object host;

	@Override
	public final Object invoke(Object receiver)
	{
		switch(kind)
		{
			case 0:
			{
				ConsentDialog binder = ((ConsentFixSettingsAction) host).binder;
				final int layoutId = dev.appfountain.worldquiz.R.layout.consent_manage;

				ConsentDialogBinder action = new ConsentDialogBinder(binder);
				binder.showCustomDialog(layoutId, action).show();
				((ConsentFixSettingsAction) host).binder.setConsentFlag("fix", 1);
				return Unit.INSTANCE;
			}
			case 1:
			{
				final ConsentDialog binder = ((ConsentFixSettingsAction) host).binder;
				Boolean consentAds = binder.getViewModel().personalizedAds.getValue();
				// Throws if the LiveData has no value yet, so both choices must be set before
				// saving.
				Intrinsics.checkNotNull(consentAds);
				boolean consentForAds = consentAds;
				Boolean consentAnalytics = binder.getViewModel().analytics.getValue();
				Intrinsics.checkNotNull(consentAnalytics);
				boolean consentForAnalytics = consentAnalytics;
				binder.saveConsent(consentForAds, consentForAnalytics);
				((ConsentFixSettingsAction) host).binder.setConsentFlag("fix", 0);
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	public FixScreenAction(int kind, Object host)
	{
		super(1);
		this.kind = kind;
		this.host = host;
	}
}
