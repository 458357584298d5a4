/*
 * Supplies the navigation from the steps screen to the end-of-game screen as a fixed action with
 * no arguments. It is reached through the static Companion, whose constructors are private or need
 * the marker argument, so callers use this one shared instance.
 */
package com.briralix.ui.steps;

import dev.appfountain.worldquiz.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StepsFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private StepsFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionQuizEndGameFragment() {
            return new ActionOnlyNavDirections(R.id.action_quizEndGameFragment);
        }
    }
}
