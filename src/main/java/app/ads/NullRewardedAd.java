/*
 * A RewardedAd2 that does nothing: show() has an empty body and setRewardCallback() only checks
 * its argument for null. getLoadedState() returns one shared LiveData that starts at false and is
 * never changed by this class. isLoaded() defers to the interface's default implementation.
 */
package app.ads;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class NullRewardedAd implements RewardedAd2 {

    public static final NullRewardedAd instance;

    public static final LiveData<Boolean> enabledLive;

    static {
        instance = new NullRewardedAd();
        enabledLive = new MutableLiveData<Boolean>(Boolean.FALSE);
    }

    public NullRewardedAd() {
    }

    @Override
    public void show() {
    }

    @Override
    public void setRewardCallback(final kotlin.jvm.functions.Function2<? super String, ? super Integer, kotlin.Unit> p2) {
        Intrinsics.checkNotNullParameter(p2, "rewardCallback");
    }

    @Override
    public boolean isLoaded() {
        return RewardedAd2.DefaultImpls.isLoaded(this);
    }

    @Override
    public LiveData<Boolean> getLoadedState() {
        return NullRewardedAd.enabledLive;
    }
}
