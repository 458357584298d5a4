package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Once true it stays true for the same start time, since the clock only moves forward.
 */
public final class CooldownExpired extends Lambda implements Function0 {

    public static final CooldownExpired INSTANCE;

    static {
        INSTANCE = new CooldownExpired();
    }

    public CooldownExpired() {
        super(0);
    }

    // True once five minutes have passed since the start time.
    @Override
    public Object invoke() {
        return System.currentTimeMillis() > AdsFacade.instance.getStartTime() + 300000L;
    }
}
