// Stand-in for AppBrain's InterstitialBuilder under the name the ads code imports, with its
// callback, load and show.
package app.sdk;

import android.app.Activity;

public final class InterstitialBuilder extends com.appbrain.InterstitialBuilder {
    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public void setInterstitialCallback(InterstitialCallback callback) {
        this.callback = callback;
    }

    public void load(Activity activity) {
        super.load(activity);
    }

    public void show(Activity activity) {
        f(activity);
    }
}
