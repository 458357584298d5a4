// Stand-in for Google Mobile Ads' AppOpenAd: a load reports the ad (or a failure while loads fail);
// showing reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import d.g.b.c.i.a.ao2;

public final class AppOpenAd {
    private d.g.b.c.a.l_2 callback;

    public static void load(Context context, String adUnitId, d.g.b.c.a.e request, int orientation, LoadCallback loadCallback) {
        if (ao2.loadsFail) {
            loadCallback.onAdFailedToLoad(new d.g.b.c.a.n_2(3));
        } else {
            loadCallback.onAdLoaded(new AppOpenAd());
        }
    }

    public void setFullScreenContentCallback(d.g.b.c.a.l_2 callback) {
        this.callback = callback;
    }

    /**
     * Throws without a callback; the real ad shows without one.
     */
    public void show(Activity activity) {
        callback.c();
        callback.a();
    }

    public abstract static class LoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(d.g.b.c.a.n_2 error) {
        }
    }
}
