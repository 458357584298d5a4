// Stand-in for AppBrain's interstitial listener under the name the ads code imports.
package app.sdk;

public interface InterstitialCallback {
    void onClicked();

    void onLoaded();

    void onClosed(boolean finished);

    void onError(AdError error);

    void onOpened();

    enum AdError {
        NO_FILL
    }
}
