// Stand-in for Google Play services' task implementation (shrunk name): e adds a success listener.
package d.g.b.c.m;

import java.util.concurrent.Executor;

public final class f0<T> extends i<T> {
    public f0(T result, Exception error) {
        super(result, error);
    }

    public f0<T> e(Executor executor, f listener) {
        if (l()) {
            executor.execute(() -> listener.b(getResult()));
        }
        return this;
    }
}
