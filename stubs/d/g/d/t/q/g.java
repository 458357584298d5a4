// Stand-in for Firebase Remote Config's fetch (shrunk name): within the minimum interval of the last
// fetch it keeps the fetched values, else it takes the server's values, or fails while it is
// unreachable.
package d.g.d.t.q;

import org.json.JSONObject;

import java.io.IOException;

import d.g.b.c.m.a;
import d.g.b.c.m.i;

public final class g implements a {
    private final k_2 handler;
    private final long minimumIntervalSeconds;

    public g(k_2 handler, long minimumIntervalSeconds) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public Object a(i previous) {
        long now = System.currentTimeMillis();
        if (handler.e.a != null && now - handler.g.a.getLong("last_fetch_time", 0) < minimumIntervalSeconds * 1000) {
            return new i<>(handler.e.a, null);
        }
        if (d.g.d.t.f.serverUnreachable) {
            return new i<>(null, new IOException("remote config server unreachable"));
        }
        handler.e.a = new f(new JSONObject(d.g.d.t.f.serverValues));
        handler.g.a.edit().putLong("last_fetch_time", now).apply();
        return new i<>(handler.e.a, null);
    }
}
