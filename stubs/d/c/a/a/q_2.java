// Stand-in for Play Billing's service connection (shrunk name): reports set-up done or disconnected.
package d.c.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class q_2 implements ServiceConnection {
    private final d_2 client;
    private final BillingClientStateListener listener;

    public q_2(d_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Reports OK at once; real setup first checks billing support.
        client.a_4 = 2;
        listener.onBillingSetupFinished(r_2.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a_4 = 0;
        listener.onBillingServiceDisconnected();
    }
}
