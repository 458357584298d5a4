// Stand-in for Play Billing's owned-purchases query (shrunk name): the store's purchases of a type.
package d.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class k_2 implements Callable<Purchase.a> {
    private final d_2 client;
    private final String type;

    public k_2(d_2 client, String type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public Purchase.a call() {
        return new Purchase.a(r_2.k, new ArrayList<>(d_2.owned));
    }
}
