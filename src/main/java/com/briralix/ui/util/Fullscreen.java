/*
 * Holds two integer flag sets. The value returned by getFullscreenFlags is chosen once, when the
 * class loads, based on whether SDK_INT is at least 19.
 */
package com.briralix.ui.util;

import android.os.Build;

public final class Fullscreen {
    public static final Fullscreen INSTANCE = new Fullscreen();
    private static final int fullscreenFlags;
    public static final int notFullscreenFlags = 1792;

    static {
        fullscreenFlags = INSTANCE.fullscreenFlags();
    }

    private Fullscreen() {
    }

    private final int fullscreenFlags() {
        return Build.VERSION.SDK_INT >= 19 ? 7942 : 1798;
    }

    public final int getFullscreenFlags() {
        return fullscreenFlags;
    }
}
