/*
 * Manages one rewarded ad for an activity and publishes whether it is ready through loadedState.
 * loadAd builds a new ad object for rewardedId and sends a request; RewardedAdListener then sets
 * loadedState to true, or to false and calls reloadAd, which starts RewardedAdRetry in the
 * activity's lifecycle scope. show() does not use the stored ad: it passes the activity and a
 * listener to ao2.f().c, and that listener calls loadAd. setRewardCallback acts only when the
 * current ad reports ready: it clears loadedState, registers callbacks that start new loads and
 * pass rewards to the caller, and hands the ad the wrapped activity. RemoteExceptions are logged
 * and not rethrown.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.google.ads.mediation.admob.AdMobAdapter;

import d.g.b.c.i.a.ai;
import d.g.b.c.i.a.ao2;
import d.g.b.c.i.a.bi;
import d.g.b.c.i.a.ok2;
import d.g.b.c.i.a.tn2;
import d.g.b.c.i.a.wn2;
import d.g.b.c.i.a.xh;
import d.g.b.c.i.a.yh;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

public final class RewardedAd implements RewardedAd2 {

    public final androidx.core.app.ComponentActivity activity;

    public final String rewardedId;

    public d.g.b.c.a.d0.b rewardedAd;

    public final MutableLiveData<Boolean> loadedState;

    public RewardedAd(final androidx.core.app.ComponentActivity activity, final String rewardedId) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(rewardedId, "rewardedId");
        this.activity = activity;
        this.rewardedId = rewardedId;
        this.loadedState = new MutableLiveData<Boolean>();
    }

    public static final void loadAd(final RewardedAd rewardedAd) {
        // Each call replaces the rewardedAd field with a new object. The listener is bound to this
        // RewardedAd instance, so its callbacks update the shared loadedState whichever load they
        // come from.
        final d.g.b.c.a.d0.b rewardedAd2 = rewardedAd.rewardedAd = new d.g.b.c.a.d0.b(rewardedAd.activity, rewardedAd.rewardedId);
        final RewardedAdListener listener = new RewardedAdListener(rewardedAd);

        final wn2 builder = new wn2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // Non-personalized ads are requested when personalization is not allowed.
        if (!AdsFacade.instance.delegate.isPersonalized()) {
            final Class<AdMobAdapter> clazz = AdMobAdapter.class;
            final Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<String, String>("npa", "1"));
            // The extras are stored under the adapter's class name, so a second putBundle for the
            // same class would replace them.
            builder.b.putBundle(clazz.getName(), bundle);
            if (clazz.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                builder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
        }
        final tn2 request = new tn2(builder);
        final yh adImpl = rewardedAd2.a;
        adImpl.getClass();
        try {
            // If this remote call throws, the exception is only logged, and loadedState keeps
            // whatever value it had before.
            adImpl.a.U0(ok2.a(adImpl.b, request), new bi(listener));
        }
        catch (RemoteException ex) {
            d.g.b.c.c.a.U2("#007 Could not call remote method.", ex);
        }
    }

    public static final void reloadAd(final RewardedAd rewardedAd) {
        // The retry runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed. RewardedAdRetry receives this instance and a null continuation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rewardedAd.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardedAdRetry(rewardedAd, null));
    }

    @Override
    public void show() {
        final d.g.b.c.a.y.c listener = new d.g.b.c.a.y.c() {
            @Override
            public final void a(final d.g.b.c.a.y.b status) {
                RewardedAd.loadAd(RewardedAd.this);
            }
        };
        ao2.f().c(activity, null, listener);
    }

    @Override
    public void setRewardCallback(final kotlin.jvm.functions.Function2<? super String, ? super Integer, kotlin.Unit> rewardCallback) {
        Intrinsics.checkNotNullParameter(rewardCallback, "rewardCallback");
        final d.g.b.c.a.d0.b rewardedAd = this.rewardedAd;
        // Nothing happens if loadAd has never run or the ad reports not loaded. In that case the
        // given callback is dropped, not stored for later.
        if (rewardedAd != null) {
            final yh adImpl = rewardedAd.a;
            adImpl.getClass();
            boolean loaded;
            try {
                loaded = adImpl.a.U();
            }
            catch (RemoteException ex) {
                d.g.b.c.c.a.U2("#007 Could not call remote method.", ex);
                loaded = false;
            }
            if (!loaded) {
                return;
            }
            final RewardedAd rewardedAd2 = this;
            final d.g.b.c.a.d0.c rewardInteractor = new d.g.b.c.a.d0.c() {
                @Override
                public void b(final d.g.b.c.a.a adError) {
                    final String message = "rewarded error " + adError.a;
                    // Error code 1 starts a new load at once through loadAd; any other code goes
                    // through reloadAd's coroutine instead.
                    if (adError.a == 1) {
                        RewardedAd.loadAd(rewardedAd2);
                    }
                    else {
                        RewardedAd.reloadAd(rewardedAd2);
                    }
                }

                @Override
                public void a() {
                    // This callback also starts a new load immediately, so a fresh ad object
                    // replaces the one just used.
                    RewardedAd.loadAd(rewardedAd2);
                }

                @Override
                public void c(final d.g.b.c.a.d0.a reward) {
                    Intrinsics.checkNotNullParameter(reward, "reward");
                    final xh rewardItem = (xh) reward;
                    final String type = rewardItem.b();
                    // A null reward type is passed on as an empty string; the amount comes from
                    // rewardItem.a().
                    rewardCallback.invoke(type == null ? "" : type, rewardItem.a());
                }
            };
            // loadedState is set to false before the ad is handed over. It becomes true again only
            // when RewardedAdListener.b runs for a later load.
            this.loadedState.setValue(false);
            final yh adImpl2 = rewardedAd.a;
            adImpl2.getClass();
            // Both calls share one catch. If the first call succeeds and the second throws, the
            // callback stays registered while loadedState is already false.
            try {
                adImpl2.a.B5(new ai(rewardInteractor));
                adImpl2.a.d0(new d.g.b.c.f.b<Object>(activity));
            }
            catch (RemoteException ex) {
                d.g.b.c.c.a.U2("#007 Could not call remote method.", ex);
            }
        }
    }

    @Override
    public boolean isLoaded() {
        return RewardedAd2.DefaultImpls.isLoaded(this);
    }

    @Override
    public LiveData<Boolean> getLoadedState() {
        return (LiveData<Boolean>)this.loadedState;
    }
}
