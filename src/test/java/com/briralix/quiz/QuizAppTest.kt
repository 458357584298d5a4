package com.briralix.quiz

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quiz.persistence.QuizGamePersistence
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult
import org.robolectric.shadows.ShadowToast
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.ads.AdsFacade
import app.consent.ConsentRepository
import app.experiment.ExperimentStore
import app.quiz.experiment.ExperimentServiceHolder
import com.briralix.generator.proto.`AppSharedProto$ConsentState` as ConsentState
import com.briralix.service.proto.`ExperimentStorage$ExperimentData` as ExperimentData
import com.briralix.service.proto.`ExperimentStorage$ExperimentSetup` as ExperimentSetup
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import dev.appfountain.worldquiz.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuizAppTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: QuizActivity

    /** The app started as the device does, with consent given and the experiments' arms stored. */
    private fun start(navArm: Int = 0) {
        val arms = ExperimentData.getDefaultInstance().toBuilder()
        for (store in ExperimentStore.values()) {
            arms.putExperimentDefinition(store.id, ExperimentSetup.getDefaultInstance().toBuilder().setArm(if (store == ExperimentStore.QUIZ_NAV) navArm else 0).build())
        }
        File(app.filesDir, "experiments.pb").outputStream().use { arms.build().writeTo(it) }
        // A new process: androidx.startup keeps what it has run in a static of its own.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "dev.appfountain.worldquiz.androidx-startup")
        runBlocking { ConsentRepository.save(ConsentState.newBuilder().setConsentAds(true).setConsentAnalytics(true).build()) }
        activity = Robolectric.buildActivity(QuizActivity::class.java).setup().get()
        settle { activity.interstitialAds != null }
    }

    /** Runs the main looper while background work lands: until [done] holds, or a short while. */
    private fun settle(done: (() -> Boolean)? = null) {
        for (i in 0 until if (done == null) 8 else 250) {
            ShadowLooper.idleMainLooper()
            if (done?.invoke() == true) return
            Thread.sleep(20)
        }
    }

    private fun destination() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    @After
    fun signOut() {
        GoogleSignInClient.setLastAccount(null)
    }

    @Test
    fun theStartScreenButtonsDoWhatTheySay() {
        start()
        assertEquals(R.id.navigation_quiz_start, destination())

        click(R.id.share)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        click(R.id.buttonLeaderboard)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra(Auth.EXTRA_ACCOUNT, "player@example.com"))
        settle()
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(activity).nextStartedActivity.action)
        click(R.id.buttonAchievements)
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadowOf(activity).nextStartedActivity.action)

        click(R.id.settings)
        val popup = shadowOf(app).latestPopupWindow.contentView as ListView
        val titles = (0 until popup.adapter.count).map { (popup.adapter.getItem(it) as MenuItem).title.toString() }
        assertEquals(listOf("Sign out of Google Play Games", "Achievements", "Open source licences", "Share", "Attribution", "More apps"), titles)
        popup.performItemClick(popup.getChildAt(2), 2, popup.adapter.getItemId(2))
        settle()
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(R.id.settings)
        (shadowOf(app).latestPopupWindow.contentView as ListView).let { it.performItemClick(it.getChildAt(0), 0, 0) }
        settle()
        assertFalse(activity.contentController.gamesClient.isSignedIn())

        val removeAds = activity.findViewById<View>(R.id.button_no_ads)
        assertEquals(View.VISIBLE, removeAds.visibility)
        AdsFacade.instance.setAdsEnabled(false)
        settle()
        assertEquals(View.GONE, removeAds.visibility)

        click(R.id.startPlaying)
        assertEquals(R.id.levelSelectFragment, destination())
    }

    private fun levelCards(): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun levelSelectShowsStarsOpensTheSolvedAndNextFourAndALevel() {
        start()
        QuizGamePersistence.save(app, QuizResult.newBuilder().setId(1).setPoints(300).setCorrectAnswers(3).build())
        click(R.id.startPlaying)
        settle { levelCards().size == 6 && levelCards()[0].findViewById<TextView>(R.id.level_label).text.isNotEmpty() }

        val cards = levelCards()
        assertEquals("★ 300 ", cards[0].findViewById<TextView>(R.id.level_label).text.toString())
        assertEquals("", cards[1].findViewById<TextView>(R.id.level_label).text.toString())
        assertEquals(listOf(1f, 1f, 1f, 1f, 1f, 0.4f), cards.map { it.alpha })
        cards[5].performClick()
        settle()
        assertEquals("Solve other levels first!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.levelSelectFragment, destination())

        cards[1].performClick()
        settle()
        assertEquals(R.id.stepsFragment, destination())
        assertEquals(2L, Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!.getLong("content_id"))
    }

    @Test
    fun theNavigationArmForwardsToTheNextLevel() {
        start(navArm = 2)
        settle { destination() == R.id.stepsFragment }
        assertEquals(R.id.stepsFragment, destination())
        assertEquals(1L, Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!.getLong("content_id"))
    }
}
