/*
 * Handles the first consent screen for a ConsentManageButtonsAction host. Kind 0 accepts all
 * consent and writes the "start" flag as 1. Kind 1 opens consent_dialog2 and writes the flag as 0.
 * In both cases the receiver is unused and Unit is returned.
 */
package app.consent;

import app.consent.ConsentButtonsAction;
import app.consent.ConsentDialog;
import app.consent.ConsentManageButtonsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartScreenAction extends Lambda implements Function1
{
	// Selects which branch invoke runs; any other value throws.
	public final int kind;

	public final Object host;

	@Override
	public final Object invoke(Object receiver)
	{
		switch(kind)
		{
			case 0:
			{
				((ConsentManageButtonsAction) host).binder.saveConsent(true, true);
				((ConsentManageButtonsAction) host).binder.setConsentFlag("start", 1);
				return Unit.INSTANCE;
			}
			case 1:
			{
				ConsentDialog binder = ((ConsentManageButtonsAction) host).binder;
				final int layoutId = dev.appfountain.worldquiz.R.layout.consent_dialog2;

				// ConsentButtonsAction is the host type that SecondScreenAction casts to, and it
				// is built on the same ConsentDialog.
				ConsentButtonsAction action = new ConsentButtonsAction(binder);
				binder.showCustomDialog(layoutId, action).show();
				((ConsentManageButtonsAction) host).binder.setConsentFlag("start", 0);
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	public StartScreenAction(int kind, Object host)
	{
		super(1);
		this.kind = kind;
		this.host = host;
	}
}
