// Stand-in for AppBrain's InterstitialBuilder (shrunk name): a load reports loaded to its callback
// (or an error while loadsFail is set, which only a test sets); f() shows a loaded interstitial,
// reporting opened, then closed (shows counts them), and finishes the exit activity if one was set.
package d.d;

import android.app.Activity;
import android.content.Context;

import app.sdk.InterstitialCallback;

public class t {
    public static boolean loadsFail;
    protected m_2 adId = m_2.m;
    protected InterstitialCallback callback;
    protected Activity finishOnExit;
    protected boolean loaded;
    public int shows;

    protected void load(Context context) {
        loaded = !loadsFail;
        if (callback != null) {
            if (loaded) {
                callback.onLoaded();
            } else {
                callback.onError(InterstitialCallback.AdError.NO_FILL);
            }
        }
    }

    /** show */
    public boolean f(Context context) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shows++;
        if (callback != null) {
            callback.onOpened();
            callback.onClosed(true);
        }
        if (finishOnExit != null) {
            finishOnExit.finish();
        }
        return true;
    }
}
