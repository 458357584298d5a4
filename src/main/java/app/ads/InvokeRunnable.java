package app.ads;

/**
 * Adapts a no-argument function to Runnable so it can be posted to a view.
 */
public final class InvokeRunnable implements Runnable {

    public final o.q.b.a action;

    public InvokeRunnable(final o.q.b.a action) {
        super();
        this.action = action;
    }

    @Override
    public final void run() {
        // The result must be non-null, or the check throws.
        o.q.c.j.d(this.action.invoke(), "invoke(...)");
    }
}
