// Stand-in for Play Core's task (shrunk name): complete when made, with its result.
package d.g.b.e.a.h;

import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class r_2<T> extends Task<T> {
    private final T result;

    public r_2(T result) {
        this.result = result;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, a<T> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, c listener) {
        executor.execute(() -> listener.b(result));
        return this;
    }
}
