/*
 * Sets up a Play Billing client and handles the purchases it reports. The client's listener sends
 * each purchase from a successful update to handlePurchase, and reports a user cancellation as a
 * service failure. handlePurchase checks each purchase's signature against publicKey and drops any
 * that fail. Callbacks are handed to the runner, which decides where and when they run.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import java.io.IOException

class BillingService(
    val activity: Activity,
    val productIds: List<String>,
    callbacks: PurchaseCallbacks,
    val publicKey: String,
    val runner: (Runnable) -> Unit
) {

     /**
      * Wraps f in a Runnable and hands it to the service's runner, so the runner alone controls
      * the thread and timing of every posted callback.
      */
     companion object {
         @JvmStatic
         fun postAction(billingManager: BillingService, f: () -> Unit) {
           billingManager.runner(Runnable { f() })
             }

         }


    var state = LoadState.LOADING
    @JvmField var skuDetailsById = HashMap<String, SkuDetails>()

    @JvmField val pendingActions = ArrayList<Runnable>()
    val queuedActions = ArrayList<Runnable>()

    /**
     * For example, code 1 with a null or empty debug message gives "1", because trimEnd drops the
     * trailing space.
     */
    fun describeResult(result: BillingResult): String = "${result.responseCode} ${result.debugMessage ?: ""}".trimEnd()
    /**
     * Only OK counts as success, so every other code, including ITEM_ALREADY_OWNED, is treated as
     * not successful.
     */
    fun isSuccessful(result: BillingResult): Boolean = result.responseCode == BillingClient.BillingResponseCode.OK

    @JvmField val tag = BillingService::class.java.simpleName

    // Forwards callbacks through the runner
    val callbackWrapper: PurchaseCallbacks = object : PurchaseCallbacks by callbacks {
        // Only this callback is overridden; every other callback delegates straight to callbacks
        // without going through the runner.
        override fun onServiceFailed(manager: BillingService) {
            postAction(this@BillingService) { callbacks.onServiceFailed(manager) }
        }

    }

    /** A reference to BillingClient  */
    @JvmField val billingClient: BillingClient

    init {

        // Checked at construction because handlePurchase needs the key for every signature check.
        if (publicKey.isBlank())
            throw IllegalArgumentException("no public key provided")

        val applicationContext =
            activity.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context.")

        // Response codes other than OK and USER_CANCELED are only logged.
        val purchaseCallbacks: (BillingResult, MutableList<Purchase>?) -> Unit = { billingResult, purchases ->
            Log.d(
                tag,
                "onPurchasesUpdated ${describeResult(billingResult)} $purchases"
            )
            when {
                isSuccessful(billingResult) -> {
                    // A null purchase list on success is ignored.
                    purchases?.forEach(::handlePurchase)
                }
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    callbackWrapper.onServiceFailed(this)
                }
            }
        }
        val cbwrapper = CallbackAdapter(purchaseCallbacks)
        // enablePendingPurchases lets the client report PENDING purchases, which handlePurchase
        // handles separately.
        billingClient = BillingClient.newBuilder(applicationContext).setListener(cbwrapper).enablePendingPurchases().build()
    }

    /**
     * Verifies the purchase signature before acting on the purchase state.
     *
     * @param purchase
     */
    fun handlePurchase(purchase: Purchase) {


        val purchaseState = purchase.purchaseState

        val originalJson = purchase.originalJson
        val signature = purchase.signature

        // An IOException counts as an invalid signature; any other exception from the verifier
        // propagates to the listener.
        val isValid = try {
            SignatureVerifier.verifyPurchase(publicKey, originalJson, signature)
        } catch (e: IOException) {
            Log.e(tag, "Got an exception trying to validate a purchase: $e")
            false
        }


        if (!isValid) {
            Log.i(tag, "Got a purchase: $purchase; but signature is bad. Skipping...")
            return
        }


        Log.d(tag, "handlePurchase: $purchase")

        // Any other purchase state is ignored after the signature check.
        when(purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
              postAction(this) { callbackWrapper.onPurchaseAcknowledged(this, PurchaseWrapper(purchase)) }
            }
            Purchase.PurchaseState.PENDING -> {
                purchase.a()
            }
        }

    }


    /**
     * Each action goes through the runner in list order; whether they run at once depends on the
     * runner.
     */
    fun runAll(actions: List<Runnable>) {
        actions.forEach(runner)
    }


  }
