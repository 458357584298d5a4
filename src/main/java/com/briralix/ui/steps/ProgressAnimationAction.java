/*
 * A zero-argument callback that starts the ProgressView animation for kind 0 and stops it for kind
 * 1, returning Unit.
 */
package com.briralix.ui.steps;

import com.skydoves.progressview.ProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressAnimationAction extends Lambda implements Function0
{
	// Selects which branch invoke runs; any other value throws.
	public final int kind;

	/**
	 * Cast to ProgressView on every call.
	 */
	public final Object view;

	@Override
	public final Object invoke()
	{
		switch(kind)
		{
			case 0:
			{
				((ProgressView) view).setAnimating(true);
				return Unit.INSTANCE;
			}
			case 1:
			{
				((ProgressView) view).setAnimating(false);
				return Unit.INSTANCE;
			}
		}
		throw null;
	}

	public ProgressAnimationAction(int kind, Object view)
	{
		// The arity of 0 matches Function0, whose invoke takes no arguments.
		super(0);
		this.kind = kind;
		this.view = view;
	}
}
