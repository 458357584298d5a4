/*
 * Forwards every RewardedAd2 call to a delegate except show, which goes through only when this
 * wrapper's own loaded field is true and otherwise just sets showPending.
 */
package app.ads;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardedAdWrapper implements RewardedAd2 {
    public boolean showPending;
    public boolean loaded;
    public final RewardedAd2 delegate;

    public RewardedAdWrapper(RewardedAd2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isLoaded() {
        // Reports the delegate's state, which is separate from the loaded field that show checks.
        return delegate.isLoaded();
    }

    @Override
    public LiveData<Boolean> getLoadedState() {
        return delegate.getLoadedState();
    }

    @Override
    public void show() {
        if (loaded) {
            delegate.show();
        } else {
            showPending = true;
        }
    }

    @Override
    public void setRewardCallback(Function2<? super String, ? super Integer, Unit> rewardCallback) {
        delegate.setRewardCallback(rewardCallback);
    }
}
