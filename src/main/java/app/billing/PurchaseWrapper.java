/*
 * Presents a billing Purchase through the PurchaseInfo interface, reading the SKU and the
 * acknowledgement flag from the wrapped object on each call.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseWrapper implements PurchaseInfo {
    public final Purchase purchase;

    public PurchaseWrapper(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        this.purchase = purchase;
    }

    @Override
    public final String getSku() {
        String sku = this.purchase.getSku();
        Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");
        return sku;
    }

    @Override
    public final boolean isAcknowledged() {
        // A purchase whose data lacks the acknowledged key counts as acknowledged, because true is
        // the fallback value.
        return this.purchase.c.optBoolean("acknowledged", true);
    }
}
