// Stand-in for Google Mobile Ads' AdRequest (shrunk name), made by its builder a; it keeps the
// network extras (e.g. "npa" for non-personalised ads).
package d.g.b.c.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class e {
    public final Map<String, Bundle> extras;

    public e(a builder) {
        this.extras = new HashMap<>(builder.extras);
    }

    public static final class a {
        final Map<String, Bundle> extras = new HashMap<>();

        /** addNetworkExtrasBundle */
        public a a(Class<?> adapter, Bundle bundle) {
            extras.put(adapter.getName(), bundle);
            return this;
        }
    }
}
