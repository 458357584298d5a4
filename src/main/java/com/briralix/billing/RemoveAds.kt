/*
 * Constructing it starts the store connection at once. Once connected, loadDetails queries the
 * product's details, and startPurchase reads them back from service.skuDetailsById. The service
 * runs posted work on the activity's UI thread. Only the acknowledged-purchase callback is
 * overridden, and it turns ads off through AdsFacade.
 */
package com.briralix.billing

import android.app.Activity
import app.ads.AdsFacade
import app.billing.BillingService
import app.billing.PurchaseCallbacks
import app.billing.PurchaseInfo
import app.billing.ServiceConnector
import app.billing.SkuDetailsHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import dev.appfountain.worldquiz.R

/**
 * The remove-ads purchase: connects to the store, loads the product's details (and finds a purchase
 * the store already holds), launches the purchase flow; a verified purchase of the product turns
 * ads off.
 */
class RemoveAds(private val activity: Activity, publicKey: String = activity.getString(R.string.billing_public_key)) {
    private val callbacks = object : PurchaseCallbacks {
        override fun onPurchaseAcknowledged(service: BillingService, purchase: PurchaseInfo) {
            // An acknowledged purchase of any other product id is ignored.
            if (purchase.sku == PRODUCT_ID) AdsFacade.instance.setAdsEnabled(false)
        }
    }
    /**
     * The last lambda hands each posted block to the activity's UI thread.
     */
    val service = BillingService(activity, listOf(PRODUCT_ID), callbacks, publicKey) { activity.runOnUiThread(it) }

    init {
        ServiceConnector(service, { loadDetails() }, {}).run()
    }

    private fun loadDetails() {
        // INAPP asks for one-time products, not subscriptions.
        val params = SkuDetailsParams.newBuilder().setSkusList(service.productIds).setType(BillingClient.SkuType.INAPP).build()
        service.billingClient.querySkuDetailsAsync(params, SkuDetailsHandler(service))
    }

    fun startPurchase() {
        // Before the details arrive, or when the product has none, the call does nothing.
        val details = service.skuDetailsById[PRODUCT_ID] ?: return
        service.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    companion object {
        const val PRODUCT_ID = "remove_ads"
    }
}
