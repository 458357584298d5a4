// Stand-in for Google Play services' TaskExecutors (shrunk name): a is the main thread.
package d.g.b.c.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private k_2() {
    }
}
