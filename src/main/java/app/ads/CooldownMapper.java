package app.ads;

import androidx.arch.core.util.Function;

/**
 * Level 1 waits 120 s and level 2 waits 240 s, while any other level waits 0. With start at 1000
 * s, level 1 and now 1050 s, the result is 70.
 */
public final class CooldownMapper<I, O> implements Function {
    // Seconds left until the delay for the given level has passed since the start time.
    @Override
    public final Object apply(final Object value) {
        final int n = (Integer) value;
        int n2;
        if (n > 0) {
            if (n == 1) {
                n2 = 120;
            }
            else if (n == 2) {
                n2 = 240;
            }
            else {
                n2 = 0;
            }
        }
        else {
            n2 = 0;
        }
        // Clamped at zero, so a delay that has already passed gives 0 rather than a negative
        // count.
        return Math.max(0, (int)(AdsFacade.instance.getStartTime() / 1000L + n2 - System.currentTimeMillis() / 1000L));
    }
}
