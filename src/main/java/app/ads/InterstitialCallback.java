/*
 * Turns events from the object set up in InterstitialAd.load into LoadListener calls. C calls
 * onShown, d and v call onNext, k calls onLoaded(false) and drops the error code, and x calls
 * onLoaded(true).
 */
package app.ads;

/**
 * Maps ad events to LoadListener; two different events both report closed.
 */
public final class InterstitialCallback extends d.g.b.c.a.c {
    public final LoadListener callback;

    public InterstitialCallback(final LoadListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void C() {
        this.callback.onShown();
    }

    @Override
    public void d() {
        this.callback.onNext();
    }

    @Override
    public void k(final int errorCode) {
        this.callback.onLoaded(false);
    }

    @Override
    public void v() {
        this.callback.onNext();
    }

    @Override
    public void x() {
        this.callback.onLoaded(true);
    }
}
