// Stand-in for Play Core's review service connection (shrunk name): it holds the app's context.
package d.g.b.e.a.f;

import android.content.Context;

public final class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }
}
