package app.billing

/** What the billing service reports; each has nothing to do unless a listener says otherwise. */
interface PurchaseCallbacks {
    /**
     * Empty default bodies let a listener override only the events it handles.
     */
    fun onPurchaseAcknowledged(service: BillingService, purchase: PurchaseInfo) {}
    fun onPurchaseConsumed(service: BillingService, purchase: PurchaseInfo) {}
    fun onDisconnected(service: BillingService) {}
    fun onSkuPurchased(service: BillingService, purchase: PurchaseInfo, skuDetails: SkuDetailsInfo) {}
    fun onServiceFailed(service: BillingService) {}
}

/** A purchase as the callbacks see it. */
interface PurchaseInfo {
    val sku: String
    val isAcknowledged: Boolean
}

/** A product's details as the callbacks see them. */
interface SkuDetailsInfo

enum class LoadState { LOADING, READY, ERROR }
