package app.ads;

/**
 * Maps ad events to AdCallback; two different events both report closed.
 */
public final class InterstitialCallback extends d.g.b.c.a.c {
    public final AdCallback callback;

    public InterstitialCallback(final AdCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void C() {
        this.callback.onOpened();
    }

    @Override
    public void d() {
        this.callback.onClosed();
    }

    @Override
    public void k(final int errorCode) {
        // Every error code is reported the same way, as a failed load.
        this.callback.onLoaded(false);
    }

    @Override
    public void v() {
        this.callback.onClosed();
    }

    @Override
    public void x() {
        this.callback.onLoaded(true);
    }
}
