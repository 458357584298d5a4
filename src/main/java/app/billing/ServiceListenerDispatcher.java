/*
 * Wraps a PurchaseCallbacks so that each of its five events is delivered through
 * BillingService.postAction instead of being called directly. Every method null-checks its
 * arguments, then posts a Function0 that passes the same arguments to the wrapped callbacks and
 * returns Unit. The wrapped callbacks therefore run wherever and whenever postAction runs its
 * actions.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceListenerDispatcher implements PurchaseCallbacks {
    /**
     * The BillingService handed to postAction for every event. It comes from the constructor and
     * is separate from the service argument that each callback receives.
     */
    public final BillingService billingManager;
    public final PurchaseCallbacks callbacks;

    public ServiceListenerDispatcher(BillingService billingManager, PurchaseCallbacks purchaseCallbacks) {
        this.billingManager = billingManager;
        this.callbacks = purchaseCallbacks;
    }

    @Override
    public final void onPurchaseAcknowledged(final BillingService billingManager, final PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(billingManager, "service");
        Intrinsics.checkNotNullParameter(purchaseInfo, "purchase");
        // The posted action captures the arguments, so the wrapped callback sees the same objects
        // even if it runs after this method returns.
        BillingService.postAction(this.billingManager, new Function0() {
            @Override
            public Object invoke() {
                ServiceListenerDispatcher.this.callbacks.onPurchaseAcknowledged(billingManager, purchaseInfo);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onPurchaseConsumed(final BillingService billingManager, final PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(billingManager, "service");
        Intrinsics.checkNotNullParameter(purchaseInfo, "purchase");
        BillingService.postAction(this.billingManager, new Function0() {
            @Override
            public Object invoke() {
                ServiceListenerDispatcher.this.callbacks.onPurchaseConsumed(billingManager, purchaseInfo);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onDisconnected(final BillingService billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "service");
        BillingService.postAction(this.billingManager, new Function0() {
            @Override
            public Object invoke() {
                ServiceListenerDispatcher.this.callbacks.onDisconnected(billingManager);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onSkuPurchased(final BillingService billingManager, final PurchaseInfo purchaseInfo, final SkuDetailsInfo skuDetailsInfo) {
        Intrinsics.checkNotNullParameter(billingManager, "service");
        Intrinsics.checkNotNullParameter(purchaseInfo, "purchase");
        Intrinsics.checkNotNullParameter(skuDetailsInfo, "skuDetails");
        BillingService.postAction(this.billingManager, new Function0() {
            @Override
            public Object invoke() {
                ServiceListenerDispatcher.this.callbacks.onSkuPurchased(billingManager, purchaseInfo, skuDetailsInfo);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onServiceFailed(final BillingService billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "service");
        BillingService.postAction(this.billingManager, new Function0() {
            @Override
            public Object invoke() {
                ServiceListenerDispatcher.this.callbacks.onServiceFailed(billingManager);
                return Unit.INSTANCE;
            }
        });
    }
}
