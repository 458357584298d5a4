package app.ads;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.MutableLiveData;

/**
 * Static ad state: a cooldown value and a lazily created cooldown check.
 */
public final class AdsConfig {

    public static final AdsConfig instance = null;

    public static final MutableLiveData<Integer> cooldownLive = new MutableLiveData<Integer>();

    public static final kotlin.Lazy<Boolean> cooldownChecker$delegate = kotlin.LazyKt.lazy(CooldownExpired.INSTANCE);

    /** The interstitial server's settings, set once at start-up. */
    public static AdmobSettings settings;

    /** The banner's delay in seconds, from the cooldown level. */
    public static final LiveData<Integer> cooldownCondition = Transformations.map(cooldownLive, new CooldownMapper<>());
}
