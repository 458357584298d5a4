/*
 * Load listener that loadAd creates for one RewardedAd. b sets the owner's loadedState to true; a
 * sets it to false and passes the failure to reloadAd. LiveData.setValue must run on the main
 * thread, so these callbacks must arrive there.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdListener extends d.g.b.c.a.d0.d_2 {

    public final RewardedAd owner;

    public RewardedAdListener(final RewardedAd owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(final d.g.b.c.a.n_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        final String message = "video failed to load: " + adError;
        this.owner.loadedState.setValue(false);
        RewardedAd.reloadAd(this.owner);
    }

    @Override
    public void b() {
        this.owner.loadedState.setValue(true);
    }
}
