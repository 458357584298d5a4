/*
 * Tests that RemoveAds turns ads off only for a purchase whose signature verifies, and that it
 * finds that purchase again on a later connect. Each test runs AppFountainInitializer on the
 * application and sets up a FragmentActivity. Signed purchases use a freshly generated 2048-bit
 * RSA key pair: the public key is Base64-encoded and the JSON is signed with SHA1withRSA. After
 * every buy, AdsFacade.instance.isEnabled shows the outcome. owned and nextPurchase are static, so
 * they are emptied after each test.
 */
package com.briralix.billing

import android.os.Looper
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.ads.AdsFacade
import app.billing.LoadState
import app.billing.SignatureVerifier
import com.android.billingclient.api.Purchase
import com.briralix.app.AppFountainInitializer
import d.c.a.a.d_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        AppFountainInitializer().create(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun emptyStore() {
        d_2.owned.clear()
        d_2.nextPurchase = null
    }

    /**
     * A new key pair per call, so a signature from one call does not verify against another call's
     * public key.
     */
    private fun keys(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    private fun publicKey(keys: KeyPair) = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)

    private fun signed(keys: KeyPair, json: String) = Base64.encodeToString(
        Signature.getInstance("SHA1withRSA").apply { initSign(keys.private); update(json.toByteArray()) }.sign(), Base64.NO_WRAP)

    /**
     * purchaseState is inserted into the JSON unquoted; the tests below find state 1 accepted and
     * state 2 refused.
     */
    private fun purchase(state: Int) = """{"productId":"remove_ads","purchaseState":$state,"purchaseToken":"token"}"""

    private fun buy(removeAds: RemoveAds, purchase: Purchase) {
        // The purchase is placed in nextPurchase before the flow starts, and the looper is drained
        // so the purchase result is handled before the caller checks ads.
        d_2.nextPurchase = purchase
        removeAds.startPurchase()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unpaidByDefault() {
        val removeAds = RemoveAds(activity)
        // Without a key argument the service still reaches READY with details for PRODUCT_ID, and
        // starting a purchase with no nextPurchase leaves ads enabled.
        assertEquals(LoadState.READY, removeAds.service.state)
        assertTrue(removeAds.service.skuDetailsById.containsKey(RemoveAds.PRODUCT_ID))

        removeAds.startPurchase()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdsFacade.instance.isEnabled())
    }

    @Test
    fun aVerifiedPurchaseTurnsAdsOffAndIsFoundAgainAtConnect() {
        val keys = keys()
        // Three purchases must not count: state 2 with a valid signature, state 1 JSON carrying
        // the state 2 signature, and state 1 signed by a different key pair.
        buy(RemoveAds(activity, publicKey(keys)), Purchase(purchase(2), signed(keys, purchase(2))))
        assertTrue(AdsFacade.instance.isEnabled())
        buy(RemoveAds(activity, publicKey(keys)), Purchase(purchase(1), signed(keys, purchase(2))))
        assertTrue(AdsFacade.instance.isEnabled())
        buy(RemoveAds(activity, publicKey(keys)), Purchase(purchase(1), signed(keys(), purchase(1))))
        assertTrue(AdsFacade.instance.isEnabled())

        // Only state 1 JSON signed by the matching private key turns ads off.
        buy(RemoveAds(activity, publicKey(keys)), Purchase(purchase(1), signed(keys, purchase(1))))
        assertFalse(AdsFacade.instance.isEnabled())

        // Ads are switched back on and a new RemoveAds is created with the same key; at connect it
        // finds the earlier purchase and turns ads off again.
        AdsFacade.instance.setAdsEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        RemoveAds(activity, publicKey(keys))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdsFacade.instance.isEnabled())
    }

    @Test
    fun theVerifierRefusesEmptyInputAndABadKey() {
        val keys = keys()
        val json = purchase(1)
        // The verifier gives true for the matching key, JSON and signature. It gives false for
        // empty JSON, an empty signature, an empty key, or a non-empty string that is not a usable
        // key.
        assertTrue(SignatureVerifier.verifyPurchase(publicKey(keys), json, signed(keys, json)))
        assertFalse(SignatureVerifier.verifyPurchase(publicKey(keys), "", signed(keys, json)))
        assertFalse(SignatureVerifier.verifyPurchase(publicKey(keys), json, ""))
        assertFalse(SignatureVerifier.verifyPurchase("", json, signed(keys, json)))
        assertFalse(SignatureVerifier.verifyPurchase("bm90IGEga2V5", json, signed(keys, json)))
    }
}
