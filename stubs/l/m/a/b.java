// Alias of androidx.dynamicanimation.animation.DynamicAnimation's view properties under their shrunk names.
package l.m.a;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class b {
    public static final DynamicAnimation.ViewProperty k = DynamicAnimation.SCALE_X;
    public static final DynamicAnimation.ViewProperty l_3 = DynamicAnimation.SCALE_Y;

    private b() {
    }
}
