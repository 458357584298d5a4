// Stand-in for AppBrain's InterstitialBuilder (see d.d.t for what it does).
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class InterstitialBuilder extends d.d.t {
    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(d.d.m_2 adId) {
        this.adId = adId;
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        this.finishOnExit = activity;
        return this;
    }

    public void preload(Context context) {
        load(context);
    }
}
