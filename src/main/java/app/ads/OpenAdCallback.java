/*
 * Handles events of the ad held by AdmobOpenAds. c sets isShowing to true, and a clears the loaded
 * ad, resets isShowing and fetches a new ad. b checks its error argument for null and does nothing
 * else with it.
 */
package app.ads;

import com.briralix.ads.AdmobOpenAds;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAdCallback extends d.g.b.c.a.l_2 {
    public final AdmobOpenAds ads;

    public OpenAdCallback(final AdmobOpenAds ads) {
        super();
        this.ads = ads;
    }

    @Override
    public void a() {
        ads.loadedAd = null;
        ads.isShowing = false;
        ads.fetchAd();
    }

    @Override
    public void b(final d.g.b.c.a.a adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void c() {
        this.ads.isShowing = true;
    }
}
