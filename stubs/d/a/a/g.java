// Stand-in for the consent flag recorder g() (shrunk name): it keeps the last value recorded per key.
package d.a.a;

import java.util.HashMap;
import java.util.Map;

public final class g {
    private static final g recorder = new g();
    public final Map<String, Integer> values = new HashMap<>();

    public static g g() {
        return recorder;
    }

    public void a(String key, int value) {
        values.put(key, value);
    }
}
