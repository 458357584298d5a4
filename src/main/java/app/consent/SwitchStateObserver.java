/*
 * Copies each new Boolean LiveData value onto a LeftSideSwitch through setChecked. Kinds 0 and 1
 * behave the same way, so kind only decides whether onChanged runs or throws.
 */
package app.consent;

import com.briralix.consent.LeftSideSwitch;

import androidx.lifecycle.Observer;

public final class SwitchStateObserver<T> implements Observer
{
	// Selects which branch onChanged runs; any other value throws.
	public final int kind;

	public final Object target;

	@Override
	public final void onChanged(Object value)
	{
		switch(kind)
		{
			case 0:
			{
				final Boolean it = (Boolean) value;
				LeftSideSwitch switchView = (LeftSideSwitch) target;
				switchView.setChecked(it);
				return;
			}
			case 1:
			{
				final Boolean it = (Boolean) value;
				LeftSideSwitch switchView = (LeftSideSwitch) target;
				switchView.setChecked(it);
				return;
			}
		}
		throw null;
	}

	/**
	 * Observer is a plain interface, so unlike the Lambda-based actions this constructor passes no
	 * arity.
	 */
	public SwitchStateObserver(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}
}
