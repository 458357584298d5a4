/*
 * Presents SkuDetails as a SkuDetailsInfo; the constructor only rejects a null details argument.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsWrapper implements SkuDetailsInfo {
    public SkuDetailsWrapper(SkuDetails skuDetails) {
        Intrinsics.checkNotNullParameter(skuDetails, "details");
    }
}
