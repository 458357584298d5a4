package app.ads;

import l.r.g0;

/**
 * Static ad state: a cooldown value and a lazily created cooldown check.
 */
public final class AdsConfig {

    public static final AdsConfig instance = null;

    public static final g0<Integer> cooldownLive = new g0<Integer>();

    public static final o.d_2 cooldownChecker$delegate = n.a.a.a.L(CooldownExpired.INSTANCE);
}
