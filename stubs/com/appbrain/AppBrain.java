// Stand-in for AppBrain's AppBrain: getAds() gives its ad service; the offer wall opens nothing here.
package com.appbrain;

import android.app.Activity;
import android.view.MenuItem;

public final class AppBrain extends d.e.a.a {
    private static final Ads ads = new Ads();

    public static Ads getAds() {
        return ads;
    }

    public static final class Ads {
        public void setOfferWallMenuItemClickListener(Activity activity, MenuItem item) {
            item.setOnMenuItemClickListener(clicked -> true);
        }
    }
}
