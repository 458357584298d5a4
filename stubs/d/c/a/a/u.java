// Stand-in for Play Billing's purchases-updated receiver (shrunk name): b says whether it is
// registered, c is its manager; the stand-in store sends no broadcasts.
package d.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class u extends BroadcastReceiver {
    public boolean b;
    public final v c;

    u(v manager) {
        this.c = manager;
    }

    /**
     * Ignores every broadcast; Play Billing's receiver passes purchase updates on to the listener.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
