// Stand-in for Firebase Remote Config's fetch handler (shrunk name): its metadata, the fetched
// values and the executor the fetch runs on.
package d.g.d.t.q;

import android.content.Context;

import java.util.concurrent.Executor;

public final class k_2 {
    /** The default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final n_2 g;
    public final e e = new e();
    public final Executor c = Runnable::run;

    public k_2(Context context) {
        this.g = new n_2(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }
}
