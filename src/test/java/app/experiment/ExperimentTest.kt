/*
 * Tests experiment arm drawing, remote config publishing and the rss prompt under Robolectric. The
 * first test installs an ExperimentService through ExperimentServiceHolder and initializes it on
 * its own coroutine scope. It then reads every ExperimentStore arm and builds a second service,
 * which must return the same arms. The config tests put fetched and default values on the aliased
 * RemoteConfig, run AppInit.initialize and then read ConfigStateHolder.configFlow. The last test
 * moves AppExperiment's start date and launch count around its thresholds, taps the prompt's
 * neutral button and reads the rss preferences.
 */
package app.experiment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.quiz.experiment.ExperimentServiceHolder
import app.quiz.persistence.callService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit
import d.g.d.t.f as RemoteConfig
import d.g.d.t.q.f as RemoteValues

@RunWith(RobolectricTestRunner::class)
class ExperimentTest {
    @After
    fun resetServer() {
        // serverValues and serverUnreachable are static, so anything one test leaves there would
        // reach the next; they are reset after every test.
        RemoteConfig.serverValues.clear()
        RemoteConfig.serverUnreachable = false
    }

    @Test
    fun armsAreDrawnOnceStoredAndTheSameAfterARestart() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        ExperimentServiceHolder.service = ExperimentService(app)
        // Before initialize has run, the blocking lookup for QUIZ_THEME returns null.
        assertNull(runBlocking(block = BlockingArmCoroutine(ExperimentStore.QUIZ_THEME, 50, null)))

        // The first service gets its own SupervisorJob scope so that all of its work can be
        // cancelled and joined before the second service reads the arms.
        val firstRun = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ExperimentServiceHolder.service = ExperimentService(app, firstRun)
        ExperimentServiceHolder.service.initialize()
        val arms = ExperimentStore.values().map { it.callService() }
        // Every drawn arm must fall in 0 to 2.
        assertTrue(arms.all { it in 0..2 })
        // arms[0] is compared with the QUIZ_THEME lookup, so the test relies on QUIZ_THEME being
        // the first ExperimentStore value.
        assertEquals(arms[0], runBlocking(block = BlockingArmCoroutine(ExperimentStore.QUIZ_THEME, 1000, null)))
        firstRun.coroutineContext[Job]!!.cancelAndJoin()

        // A service built without a scope must return the arms the first one drew, through the
        // plain callService form and through getAssignment, so nothing is drawn a second time.
        val restarted = ExperimentService(app)
        ExperimentServiceHolder.service = restarted
        restarted.initialize()
        assertEquals(arms, ExperimentStore.values().map { callService(it) })
        assertEquals(arms, ExperimentStore.values().map { restarted.getAssignment(it).arm })
    }

    @Test
    fun fetchedValuesArePublishedBeforeDefaults() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        ExperimentServiceHolder.service = ExperimentService(activity)
        RemoteConfig.serverValues["title"] = "fetched"
        // Defaults for title and colour are set on the instance that RemoteConfig.a returns. The
        // fetched title must win over its default, while colour has no fetched value and keeps its
        // default.
        RemoteConfig.a(activity).g.d_4.a = RemoteValues(JSONObject(mapOf("title" to "default", "colour" to "blue")))

        AppInit.initialize(activity)

        assertEquals(mapOf("title" to "fetched", "colour" to "blue"), ConfigStateHolder.configFlow.value)
    }

    @Test
    fun aFailedFetchPublishesAnEmptyMap() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        ExperimentServiceHolder.service = ExperimentService(activity)
        // A stale map is published first, so the assertion can tell that a failed fetch replaces
        // it with an empty map rather than leaving it in place.
        ConfigStateHolder.configFlow.value = mapOf("stale" to "value")
        RemoteConfig.serverUnreachable = true

        AppInit.initialize(activity)

        assertEquals(emptyMap<String, String>(), ConfigStateHolder.configFlow.value)
    }

    @Test
    fun promptsShowAfterTheDaysAndLaunchesAndTheChoiceIsKept() {
        AppExperiment.adsConfig = RssConfig(3, 5)
        AppExperiment.rssLaunchTimes = 5
        // With RssConfig(3, 5) and 5 launches, a start date one minute short of three days ago
        // still gives false.
        AppExperiment.rssStartDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3) + 60_000
        assertFalse(AppExperiment.canShow())
        // Moving the date two minutes further back puts it one minute past three days, and canShow
        // becomes true.
        AppExperiment.rssStartDate -= 120_000
        assertTrue(AppExperiment.canShow())
        // With 4 launches it is false again, so both the day and the launch threshold must be met.
        AppExperiment.rssLaunchTimes = 4
        assertFalse(AppExperiment.canShow())

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so it is in place when the activity and its dialog are
        // created.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        // Starting from FIRST, the neutral button plus a drained looper must move the state to
        // SECOND, store its ordinal under rss_state and reset rss_launch_times to 0.
        AppExperiment.rssState = AppExperiment.EnumRssState.FIRST
        AppExperiment.show(activity, RssPromptDefault(activity))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AppExperiment.EnumRssState.SECOND, AppExperiment.rssState)
        // Both reads default to -1, so a missing key fails the assertions instead of passing as 0.
        val stored = activity.getSharedPreferences("rss", Context.MODE_PRIVATE)
        assertEquals(AppExperiment.EnumRssState.SECOND.ordinal, stored.getInt("rss_state", -1))
        assertEquals(0, stored.getInt("rss_launch_times", -1))
    }
}
