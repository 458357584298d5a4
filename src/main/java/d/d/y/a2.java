package d.d.y;

import app.ads.RewardedAd2;

/**
 * RewardedAd2's shared isLoaded: loaded while its loaded state holds true.
 */
public final class a2 {
    private a2() {
    }

    public static boolean t(RewardedAd2 ad) {
        return Boolean.TRUE.equals(ad.getLoadedState().getValue());
    }
}
