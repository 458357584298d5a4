/*
 * Wraps one interstitial object for an activity and ad unit id behind AdHandler. load() replaces
 * any previous object with a new one, gives it the ad unit id, and attaches an
 * InterstitialCallback that forwards events to the caller's LoadListener. It then passes the
 * object a request that carries an "npa" extra of "1" when personalization is off. show() acts on
 * the current object, so load() must run first; otherwise show() throws an uninitialized-property
 * exception naming interstitial.
 */
package app.ads;

import android.app.Activity;

import androidx.core.os.BundleKt;
import com.google.ads.mediation.admob.AdMobAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAd implements AdHandler {

    public final Activity activity;

    public final String adUnitId;

    public d.g.b.c.a.m_2 interstitialAd;

    public InterstitialAd(final Activity activity, final String adUnitId) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adUnitId, "interstitialId");
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void load(final LoadListener cb) {
        Intrinsics.checkNotNullParameter(cb, "listener");
        d.e.a.a.h(this.activity);
        final d.g.b.c.a.m_2 created = new d.g.b.c.a.m_2(this.activity);
        // The field is overwritten on every load, so show() acts on the newest object and the
        // earlier one is no longer referenced here.
        this.interstitialAd = created;
        created.c(this.adUnitId);
        final d.g.b.c.a.m_2 interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.b(new InterstitialCallback(cb));
            final d.g.b.c.a.m_2 interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 != null) {
                final d.g.b.c.a.e.a builder = new d.g.b.c.a.e.a();
                if (!AdsFacade.instance.delegate.isPersonalized()) {
                    builder.a(AdMobAdapter.class, BundleKt.bundleOf(new kotlin.Pair<String, String>("npa", "1")));
                }
                final d.g.b.c.a.e request = new d.g.b.c.a.e(builder);
                Intrinsics.checkNotNullExpressionValue(request, "builder.build()");
                interstitialAd2.a(request);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitial");
        throw null;
    }

    @Override
    public void show() {
        final d.g.b.c.a.m_2 interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.e();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitial");
        throw null;
    }

}
