/*
 * Robolectric tests that drive the consent dialog by clicking its buttons. They check what
 * ConsentRepository stores and what it reads back after a fresh initialize, including from a file
 * that does not parse.
 */
package app.consent

import android.os.Looper
import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.briralix.consent.ConsentActivity
import dev.appfountain.worldquiz.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun click(id: Int) {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<Button>(id).performClick()
        // Runs the click's posted work on the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits up to 5 s for the first ConsentStatus, skipping the ConsentUnknown emitted before
     * anything is stored.
     */
    private fun stored(): ConsentResult = runBlocking { withTimeout(5000) { ConsentRepository.flow.first { it is ConsentStatus } } }

    @Test
    fun acceptingOnTheFirstScreenStoresFullConsentAndCloses() {
        ConsentRepository.initialize(app)
        assertEquals(ConsentUnknown.instance, runBlocking { ConsentRepository.flow.first() })
        val activity = Robolectric.buildActivity(ConsentActivity::class.java).setup().get()

        click(R.id.button_consent)

        assertEquals(ConsentGranted.instance, stored())
        // Finishing may follow the save asynchronously, so this polls up to 50 × 20 ms while
        // idling the looper.
        for (i in 0 until 50) {
            if (activity.isFinishing) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPartialChoiceGoesThroughTheFixScreenAndIsReadBackLater() = runBlocking {
        // A scope of its own lets the test cancel the first repository's work and wait for it
        // before initializing again, so the second read comes from storage.
        val firstRun = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ConsentRepository.initialize(app, firstRun)
        Robolectric.buildActivity(ConsentActivity::class.java).setup()

        // The clicks walk the screens in order; flipping switch_ads before accept gives
        // ConsentHandled(true, false).
        click(R.id.button_manage)
        click(R.id.button_manage)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<com.briralix.consent.LeftSideSwitch>(R.id.switch_ads).performClick()
        click(R.id.button_accept)
        click(R.id.button_proceed)

        assertEquals(ConsentHandled(true, false), stored())
        firstRun.coroutineContext[Job]!!.cancelAndJoin()
        ConsentRepository.initialize(app)
        assertEquals(ConsentHandled(true, false), ConsentRepository.flow.first())
    }

    @Test
    fun storedBothOffIsAChoiceAndCorruptBytesGiveTheDefaultState() = runBlocking {
        val firstRun = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ConsentRepository.initialize(app, firstRun)
        ConsentDialog(Robolectric.buildActivity(ConsentActivity::class.java).setup().get()).saveConsent(false, false)
        // Both choices off still counts as handled, not as unknown.
        assertEquals(ConsentHandled(false, false), stored())
        firstRun.coroutineContext[Job]!!.cancelAndJoin()

        // Bytes that are not a valid stored message replace the file; after initializing again,
        // the flow still gives ConsentHandled(false, false).
        File(app.filesDir, "consent_state.pb").writeBytes(byteArrayOf(-1, -1, -1))
        ConsentRepository.initialize(app)
        assertEquals(ConsentHandled(false, false), ConsentRepository.flow.first())
    }
}
