// Stand-in for Play Billing's PurchasesUpdatedListener (shrunk name).
package d.c.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void a(BillingResult billingResult, List<Purchase> purchases);
}
