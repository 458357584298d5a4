// Stand-in for Play Core's dialog wrapper activity (its component name is enabled before reviews).
package com.google.android.play.core.common;

public final class PlayCoreDialogWrapperActivity {
    public static final int f = 0;

    private PlayCoreDialogWrapperActivity() {
    }
}
