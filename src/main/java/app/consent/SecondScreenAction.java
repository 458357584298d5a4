/*
 * Handles two buttons of a consent screen whose host is a ConsentButtonsAction. Kind 0 accepts
 * both personalized ads and analytics and writes the "screen2" flag as 1. Kind 1 opens the
 * consent_manage dialog and writes the flag as 0. The receiver is ignored.
 */
package app.consent;

import app.consent.ConsentButtonsAction;
import app.consent.ConsentDialog;
import app.consent.ConsentDialogBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondScreenAction extends Lambda implements Function1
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
				((ConsentButtonsAction) host).binder.saveConsent(true, true);
				((ConsentButtonsAction) host).binder.setConsentFlag("screen2", 1);
				return Unit.INSTANCE;
			}
			case 1:
			{
				ConsentDialog binder = ((ConsentButtonsAction) host).binder;
				final int layoutId = dev.appfountain.worldquiz.R.layout.consent_manage;

				// The dialog's action wraps the same ConsentDialog that this host holds.
				ConsentDialogBinder action = new ConsentDialogBinder(binder);
				binder.showCustomDialog(layoutId, action).show();
				((ConsentButtonsAction) host).binder.setConsentFlag("screen2", 0);
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	public SecondScreenAction(int kind, Object host)
	{
		super(1);
		this.kind = kind;
		this.host = host;
	}
}
