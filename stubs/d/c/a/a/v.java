// Stand-in for Play Billing's broadcast manager (shrunk name): its context and receiver.
package d.c.a.a;

import android.content.Context;

public final class v {
    public final Context a_4;
    public final u b;

    public v(Context context) {
        this.a_4 = context;
        this.b = new u(this);
    }
}
