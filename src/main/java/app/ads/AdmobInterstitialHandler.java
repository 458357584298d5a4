/*
 * Adapts an SDK interstitial to AdHandler: the builder is made once with the default ad id, load
 * installs a callback that turns SDK events into LoadListener calls and starts loading, and show
 * displays the ad on the same activity.
 */
package app.ads;

import androidx.fragment.app.FragmentActivity;

import app.sdk.AdId;
import app.sdk.InterstitialBuilder;
import app.sdk.InterstitialCallback;

public final class AdmobInterstitialHandler implements AdHandler {
    public final FragmentActivity activity;
    public final InterstitialBuilder interstitial;

    public AdmobInterstitialHandler(FragmentActivity activity) {
        this.activity = activity;
        InterstitialBuilder builder = InterstitialBuilder.create();
        builder.setAdId(AdId.DEFAULT);
        interstitial = builder;
    }

    @Override
    public void load(LoadListener listener) {
        // Each load sets a fresh callback bound to that call's listener; success and error both go
        // to onLoaded, opening goes to onShown and closing to onNext, while clicks are ignored.
        interstitial.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onClicked() {
                // nothing to do
            }

            @Override
            public void onLoaded() {
                listener.onLoaded(true);
            }

            @Override
            public void onClosed(boolean finished) {
                listener.onNext();
            }

            @Override
            public void onError(InterstitialCallback.AdError error) {
                listener.onLoaded(false);
            }

            @Override
            public void onOpened() {
                listener.onShown();
            }
        });
        interstitial.load(activity);
    }

    @Override
    public void show() {
        interstitial.show(activity);
    }
}
