/*
 * Robolectric tests for the ad code: consent turning on personalised ads and the stored on/off
 * switch, an interstitial handler chain falling back and its manager's retry timing, a banner
 * shown at once or after a cooldown, and a rewarded ad that loads again after paying out. Each
 * test runs the initializer first, forces load failures through the loadsFail flags, and clears
 * those flags afterwards.
 */
package app.ads

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.consent.ConsentRepository
import com.briralix.app.AppFountainInitializer
import com.briralix.generator.proto.`AppSharedProto$ConsentState` as ConsentState
import d.g.b.c.i.a.ao2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppFountainInitializer().create(app)
    }

    @After
    fun loadsWorkAgain() {
        ao2.loadsFail = false
        d.d.t.loadsFail = false
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun adsAreOnPersonalisedPerConsentAndTheSwitchIsStored() {
        val facade = AdsFacade.instance
        assertTrue(facade.isEnabled())
        assertFalse(facade.isPersonalized)

        runBlocking { ConsentRepository.save(ConsentState.newBuilder().setConsentAds(true).build()) }
        // The consent change arrives asynchronously, so this polls up to 100 × 20 ms, about 2 s,
        // before asserting.
        for (i in 0 until 100) if (!facade.isPersonalized) Thread.sleep(20)
        assertTrue(facade.isPersonalized)

        facade.setAdsEnabled(false)
        // Running pending main-looper work lets the switch change be stored and published before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, facade.removeAdsState().value)
        assertFalse(facade.isEnabled())
        assertFalse(app.getSharedPreferences("settings", 0).getBoolean("ads", true))
        assertFalse(facade.isInterstitialAllowed)
    }

    @Test
    fun theChainFallsBackAndTheManagerRetriesAfterItsDelay() {
        val activity = activity()
        // With loads forced to fail, the chain moves past its first handler and stops at index 1;
        // the listener still sees loaded, shown and next in that order.
        ao2.loadsFail = true
        val events = mutableListOf<String>()
        val chain = HandlerChain(listOf(InterstitialAd(activity, "server-id"), AdmobInterstitialHandler(activity)))
        chain.load(object : LoadListener {
            override fun onLoaded(loaded: Boolean) { events += "loaded $loaded" }
            override fun onShown() { events += "shown" }
            override fun onNext() { events += "next" }
        })
        assertEquals(1, chain.currentIndex)
        chain.show()
        assertEquals(listOf("loaded true", "shown", "next"), events)

        // Drains the delayed tasks posted so far before the manager is built.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        d.d.t.loadsFail = true
        val manager = InterstitialManager(activity, 1)
        val firstAttempt = manager.lastAttemptTime
        assertNull(manager.currentHandler)
        // The first attempt failed, so no handler is set and the delay is 30 s; no new attempt
        // happens within 59 s, and one happens in the next second.
        assertEquals(30_000L, manager.retryDelay)
        d.d.t.loadsFail = false
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertEquals(firstAttempt, manager.lastAttemptTime)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotNull(manager.currentHandler)

        // Pinned values: with false, 30 s becomes 45 s and 150 s becomes 180 s; with true, 150 s
        // becomes 30 s.
        assertEquals(45_000L, InterstitialManager.nextRetryDelay(manager, false))
        manager.retryDelay = 150_000L
        assertEquals(180_000L, InterstitialManager.nextRetryDelay(manager, false))
        assertEquals(30_000L, InterstitialManager.nextRetryDelay(manager, true))
    }

    @Test
    fun theBannerComesAtOnceAtCooldownZeroAndLaterOtherwise() {
        val activity = activity()
        val now = FrameLayout(activity)
        BannerScheduler(now, BannerLoader(activity, "banner-id", now)).scheduleBanner(0)
        assertEquals("Ad", (now.getChildAt(0) as TextView).text)

        val later = FrameLayout(activity)
        activity.setContentView(later)
        AdsConfig.cooldownLive.value = 1
        AdsConfig.cooldownCondition.observeForever(ObserveOnce(BannerScheduler(later, BannerLoader(activity, "banner-id", later)), AdsConfig.cooldownCondition))
        assertEquals(0, later.childCount)
        // With cooldown 1 the banner is absent at 115 s and present by 125 s; at cooldown 0 it is
        // added before scheduleBanner returns.
        ShadowLooper.idleMainLooper(115, TimeUnit.SECONDS)
        assertEquals(0, later.childCount)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(1, later.childCount)
    }

    @Test
    fun theRewardedAdLoadsShowsPaysAndLoadsTheNext() {
        val ad = RewardedAd(activity(), "rewarded-id")
        val states = mutableListOf<Boolean>()
        ad.loadedState.observeForever { states += it }
        ad.show()
        assertTrue(ad.isLoaded)
        val first = ad.rewardedAd

        var reward: Pair<String, Int>? = null
        // The callback is set after show, yet the asserted reward arrives, and the loaded state
        // goes true, false, true with a new ad object.
        ad.setRewardCallback { type, amount -> reward = type to amount }

        assertEquals("reward" to 1, reward)
        assertEquals(listOf(true, false, true), states)
        assertNotSame(first, ad.rewardedAd)
    }
}
