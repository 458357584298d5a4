// Stand-in for Firebase Remote Config's set of values (shrunk name), held as JSON in b.
package d.g.d.t.q;

import org.json.JSONObject;

public final class f {
    public final JSONObject b;

    public f(JSONObject b) {
        this.b = b;
    }
}
