// Stand-in for Firebase Remote Config's metadata (shrunk name): its preferences.
package d.g.d.t.q;

import android.content.SharedPreferences;

public final class n_2 {
    public final SharedPreferences a;

    public n_2(SharedPreferences a) {
        this.a = a;
    }
}
