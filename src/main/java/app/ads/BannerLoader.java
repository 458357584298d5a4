/*
 * Builds a banner view inside the given container when run, unless the activity is finishing. It
 * sets the ad unit id, adds the view to the container, and builds a request that carries an "npa"
 * extra of "1" when personalization is off. It then sizes the view to the screen width in
 * density-independent pixels, hands the view the request, and ties the container's visibility to
 * the ads-enabled flag. As a Function0, invoke() does the same work as loadBanner(), so
 * BannerScheduler can run it at once or later.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

import androidx.core.os.BundleKt;
import com.google.ads.mediation.admob.AdMobAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

public final class BannerLoader extends Lambda implements Function0 {
    public final String adUnitId;
    public final ViewGroup container;
    public final ComponentActivity activity;

    public BannerLoader(final ComponentActivity activity, final String adUnitId, final ViewGroup container) {
        super(0);
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    public final void loadBanner() {
        // A finishing activity gets no view and no observer, and nothing is queued to try again.
        if (!this.activity.isFinishing()) {
            final d.g.b.c.a.h_2 adView = new d.g.b.c.a.h_2(this.activity);
            adView.setAdUnitId(adUnitId);
            // Each call creates and adds a new child, so calling loadBanner twice leaves two views
            // in the container.
            this.container.addView((View)adView);
            final d.g.b.c.a.e.a builder = new d.g.b.c.a.e.a();
            if (!AdsFacade.instance.delegate.isPersonalized()) {
                builder.a(AdMobAdapter.class, BundleKt.bundleOf(new kotlin.Pair<String, String>("npa", "1")));
            }
            final d.g.b.c.a.e request = new d.g.b.c.a.e(builder);
            Intrinsics.checkNotNullExpressionValue(request, "builder.build()");
            final WindowManager windowManager = activity.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
            final Display defaultDisplay = windowManager.getDefaultDisplay();
            Intrinsics.checkNotNullExpressionValue(defaultDisplay, "activity.windowManager.defaultDisplay");
            final DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            // Width in dp is pixels divided by density, truncated to int. For example, 1080 px at
            // density 2.75 gives 392.7, which is passed as 392.
            final d.g.b.c.a.f adSize = d.g.b.c.a.f.a(activity, (int)(outMetrics.widthPixels / outMetrics.density));
            Intrinsics.checkNotNullExpressionValue(adSize, "AdSize.getCurrentOrienta\u2026AdSize(activity, adWidth)");
            adView.setAdSize(adSize);
            adView.a(request);
            // Visibility follows the ads-enabled flag for the activity's lifetime.
            final Observer visibilityObserver = new Observer() {
                @Override
                public final void onChanged(final Object value) {
                    final Boolean enabled = (Boolean) value;
                    Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
                    // GONE, not INVISIBLE, is used, so a hidden container takes no layout space,
                    // and the whole container is hidden rather than just the view.
                    container.setVisibility(enabled.booleanValue() ? View.VISIBLE : View.GONE);
                }
            };
            // Because the activity is the lifecycle owner, LiveData removes this observer when the
            // activity is destroyed. The current flag value is delivered once the activity is at
            // least started.
            AdsFacade.instance.getAdsEnabled().observe(this.activity, visibilityObserver);
        }
    }

    @Override
    public Object invoke() {
        this.loadBanner();
        return kotlin.Unit.INSTANCE;
    }
}
