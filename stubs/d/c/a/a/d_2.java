// Stand-in for Play Billing's client (shrunk name). It is the store itself, so it is connected once
// built (a_4 == 2). It knows every product id it is asked for, and answers unpaid: it owns no
// purchase and a purchase flow ends USER_CANCELED. Only a test's own call sets nextPurchase, which
// the next purchase flow delivers and the store then holds.
package d.c.a.a;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class d_2 extends BillingClient {
    public static final List<Purchase> owned = new ArrayList<>();
    public static Purchase nextPurchase;

    public int a_4 = 2;
    public final String b = "stand-in";
    public final v d_4;
    public final Context f;
    public q_2 h;
    private final h_2 listener;

    public d_2(Context context, h_2 listener) {
        this.f = context;
        this.d_4 = new v(context);
        this.listener = listener;
    }

    /** isReady */
    public boolean a() {
        return a_4 == 2;
    }

    /** Runs a task on the client's executor; here at once. */
    public <T> Future<T> d(Callable<T> task, long timeoutMillis, Runnable onTimeout) {
        // Runs on the calling thread and ignores the timeout; Play Billing uses a background
        // executor.
        FutureTask<T> future = new FutureTask<>(task);
        future.run();
        return future;
    }

    /**
     * Answers before returning and skips the readiness check that Play Billing makes.
     */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.skus) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.type).toString()));
            }
        } catch (JSONException e) {
            listener.onSkuDetailsResponse(r_2.j, null);
            return;
        }
        listener.onSkuDetailsResponse(r_2.k, details);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = nextPurchase;
        nextPurchase = null;
        if (purchase == null) {
            listener.a(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null);
        } else {
            owned.add(purchase);
            listener.a(r_2.k, Collections.singletonList(purchase));
        }
        return r_2.k;
    }
}
