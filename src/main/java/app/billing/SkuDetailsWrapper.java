package app.billing;

import com.android.billingclient.api.SkuDetails;

/**
 * Only checks that the details are not null; nothing is kept.
 */
public final class SkuDetailsWrapper implements SkuDetailsInfo {
    public SkuDetailsWrapper(SkuDetails skuDetails) {
        o.q.c.j.e(skuDetails, "details");
    }
}
