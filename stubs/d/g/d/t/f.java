// Stand-in for Firebase Remote Config (shrunk name). It stands for the server: a fetch takes the
// values in serverValues (set only by a test or the start; empty by default), or fails while
// serverUnreachable is set. Activating copies the fetched values into the active set; defaults are
// kept apart.
package d.g.d.t;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class f {
    public static final Map<String, String> serverValues = new HashMap<>();
    public static boolean serverUnreachable;
    private static f instance;

    private final Context context;
    public final Executor b = Runnable::run;
    public final d.g.d.t.q.k_2 f;
    public final d.g.d.t.q.m_2 g = new d.g.d.t.q.m_2();

    private f(Context context) {
        this.context = context;
        this.f = new d.g.d.t.q.k_2(context);
    }

    /** getInstance: one per application */
    public static synchronized f a(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new f(context.getApplicationContext());
        }
        return instance;
    }

    /** setConfigSettingsAsync */
    public d.g.b.c.m.i<Void> c(k_2 settings) {
        f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        return new d.g.b.c.m.i<>(null, null);
    }
}
