/*
 * Contract for a rewarded ad whose loaded state is observable, with a settable reward callback
 * taking a String and an Integer.
 */
package app.ads;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface RewardedAd2 {
    boolean isLoaded();

    LiveData<Boolean> getLoadedState();

    void show();

    void setRewardCallback(Function2<? super String, ? super Integer, Unit> rewardCallback);

    /**
     * The shared isLoaded: loaded while its loaded state holds true.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * A null value counts as not loaded.
         */
        public static boolean isLoaded(RewardedAd2 ad) {
            return Boolean.TRUE.equals(ad.getLoadedState().getValue());
        }
    }
}
