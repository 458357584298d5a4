/*
 * Handles the SKU details reply. It rebuilds BillingService.skuDetailsById, marks the service
 * READY or ERROR and runs its pending actions. On success it goes on to query owned in-app
 * purchases and passes each one to handlePurchase. Pending actions run in both outcomes, and
 * always before any purchase is handled.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsHandler implements SkuDetailsResponseListener {
    public final BillingService billingManager;

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        LoadState loadState = LoadState.ERROR;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A failed reply or a null list leaves the old map untouched, sets ERROR and returns
        // without querying purchases.
        if (!this.billingManager.isSuccessful(billingResult) || list == null) {
            this.billingManager.setState(loadState);
            billingManager.runAll(billingManager.pendingActions);
            return;
        }
        // The map is cleared before it is refilled, so SKUs missing from this reply disappear. For
        // duplicate SKUs the last entry wins, e.g. details for A, B, A leave two keys, with the
        // second A stored.
        this.billingManager.skuDetailsById.clear();
        for (SkuDetails skuDetails : list) {
            Map skuDetailsById = this.billingManager.skuDetailsById;
            Intrinsics.checkNotNullExpressionValue(skuDetails, "details");
            String sku = skuDetails.getSku();
            Intrinsics.checkNotNullExpressionValue(sku, "details.sku");
            skuDetailsById.put(sku, skuDetails);
        }
        this.billingManager.setState(LoadState.READY);
        BillingService billingManager2 = this.billingManager;
        billingManager2.runAll(billingManager2.pendingActions);
        d.c.a.a.d_2 client = (d.c.a.a.d_2) this.billingManager.billingClient;
        Purchase.a purchasesResult;
        // When a() is false, the purchase result is built locally from r_2.l and no query runs.
        if (!client.a()) {
            purchasesResult = new Purchase.a(d.c.a.a.r_2.l, null);
        } else if (TextUtils.isEmpty("inapp")) {
            d.g.b.c.i.k.a.b("BillingClient", "Please provide a valid SKU type.");
            purchasesResult = new Purchase.a(d.c.a.a.r_2.f, null);
        } else {
            // Owned in-app purchases are queried on the client's executor, waiting at most 5 seconds
            Future future = client.d(new d.c.a.a.k_2(client, "inapp"), 5000L, null);
            try {
                // The wait is limited to 5000 ms. A timeout or cancellation maps to r_2.m and any
                // other exception to r_2.j, so exceptions from get do not propagate.
                purchasesResult = (Purchase.a) future.get(5000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | CancellationException e) {
                purchasesResult = new Purchase.a(d.c.a.a.r_2.m, null);
            } catch (Exception e) {
                purchasesResult = new Purchase.a(d.c.a.a.r_2.j, null);
            }
        }
        Intrinsics.checkNotNullExpressionValue(purchasesResult, "billingClient.queryPurch…lingClient.SkuType.INAPP)");
        List<Purchase> list2 = purchasesResult.a;
        BillingService billingManager3 = this.billingManager;
        BillingResult purchasesBillingResult = purchasesResult.b;
        Intrinsics.checkNotNullExpressionValue(purchasesBillingResult, "purchasesResult.billingResult");
        // State was already set to READY above. A failed purchase query changes it to ERROR
        // without re-running pending actions, and the SKU map stays filled.
        if (!billingManager3.isSuccessful(purchasesBillingResult) || list2 == null) {
            this.billingManager.setState(loadState);
            return;
        }
        for (Purchase purchase : list2) {
            BillingService billingManager4 = this.billingManager;
            Intrinsics.checkNotNullExpressionValue(purchase, "it");
            billingManager4.handlePurchase(purchase);
        }
    }

    public SkuDetailsHandler(BillingService billingManager) {
        this.billingManager = billingManager;
    }
}
