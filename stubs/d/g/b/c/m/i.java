// Stand-in for Google Play services' Task (shrunk name): it is complete when made, with a result or
// an exception, and each continuation or listener runs at once on the calling thread.
package d.g.b.c.m;

import java.util.concurrent.Executor;

public class i<T> {
    private final T result;
    private final Exception error;

    public i(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    /** isSuccessful */
    public final boolean l() {
        return error == null;
    }

    /** getResult */
    public final T getResult() {
        // Gives null for a failed task here; Play services' getResult throws instead.
        return result;
    }

    /** addOnCompleteListener bound to an activity */
    public final i<T> b(android.app.Activity activity, d_2<T> listener) {
        listener.a(this);
        return this;
    }

    /** continueWithTask */
    public final i g(Executor executor, a continuation) {
        return (i) continuation.a(this);
    }

    /** onSuccessTask */
    public final i m(h next) {
        return n(null, next);
    }

    /** onSuccessTask on an executor */
    public final i n(Executor executor, h next) {
        if (!l()) {
            return new i<>(null, error);
        }
        try {
            return next.a(result);
        } catch (Exception e) {
            return new i<>(null, e);
        }
    }

    /** addOnCompleteListener */
    public final i<T> c(d_2<T> listener) {
        listener.a(this);
        return this;
    }
}
