// Stand-in for Play Billing's fixed results (shrunk name).
package d.c.a.a;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

public final class r_2 {
    public static final BillingResult c = new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE, "Billing service unavailable on device.");
    public static final BillingResult d = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final BillingResult f = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Invalid SKU type.");
    public static final BillingResult j = new BillingResult(BillingResponseCode.ERROR, "An internal error occurred.");
    public static final BillingResult k = new BillingResult(BillingResponseCode.OK, "");
    public static final BillingResult l = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult m = new BillingResult(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");

    private r_2() {
    }
}
