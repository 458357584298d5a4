/*
 * Drives the whole quiz app through QuizActivity: the start screen, level selection, playing and
 * scoring levels, the game end, ads, the review request and first-start consent. start writes
 * experiments.pb, clears androidx.startup's static instance, runs InitializationProvider, can save
 * consent, and sets up the activity. settle steps the main looper while background work lands.
 * Helpers such as click, openLevel and playToTheEnd tap real views and then wait. Tests read the
 * nav controller's destination, toasts, Analytics log lines and QuizGamePersistence.gameStateLive.
 * close tears the activity down and resets the last signed-in account.
 */
package com.briralix.quiz

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import app.content.LoadedContent
import com.skydoves.progressview.ProgressView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quiz.persistence.QuizGamePersistence
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult
import com.briralix.quiz.proto.`QuizProto$GameState` as GameState
import com.briralix.consent.ConsentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import org.robolectric.shadows.ShadowToast
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.ads.AdsFacade
import app.dialog.MainActivity
import com.briralix.ads.AdmobOpenAds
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
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuizAppTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: QuizActivity
    /**
     * Null until start runs, so close tears nothing down for a test that never started the app.
     * Tests that recreate the activity replace it.
     */
    private var controller: ActivityController<QuizActivity>? = null

    /** The app started as the device does, with consent given and the experiments' arms stored. */
    private fun start(navArm: Int = 0, consent: Boolean = true) {
        // Frames come only as the clock moves, so endless animations (the points' pulse) cannot hold the looper.
        ShadowChoreographer.setPaused(true)
        // Every ExperimentStore gets arm 0 except QUIZ_NAV, which takes navArm, so only the
        // navigation experiment differs between tests. The file is written before the startup
        // provider runs.
        val arms = ExperimentData.getDefaultInstance().toBuilder()
        for (store in ExperimentStore.values()) {
            arms.putExperimentDefinition(store.id, ExperimentSetup.getDefaultInstance().toBuilder().setArm(if (store == ExperimentStore.QUIZ_NAV) navArm else 0).build())
        }
        File(app.filesDir, "experiments.pb").outputStream().use { arms.build().writeTo(it) }
        // A new process: androidx.startup keeps what it has run in a static of its own.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The authority is the package name followed by .androidx-startup.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "dev.appfountain.worldquiz.androidx-startup")
        // Consent for ads and analytics is saved before the activity starts. With consent false,
        // the tests instead see ConsentActivity started.
        if (consent) runBlocking { ConsentRepository.save(ConsentState.newBuilder().setConsentAds(true).setConsentAnalytics(true).build()) }
        controller = Robolectric.buildActivity(QuizActivity::class.java).setup()
        activity = controller!!.get()
        // With consent given, start waits until interstitialAds is set, so tests begin with ads
        // loaded.
        if (consent) settle { activity.interstitialAds != null }
    }

    /** Runs the main looper while background work lands: until [done] holds, or a short while. */
    private fun settle(done: (() -> Boolean)? = null) {
        // Each round moves the looper clock 20 ms and then sleeps 20 ms of real time for
        // background threads. Without done it runs 8 rounds. With done it runs at most 250 rounds,
        // 5 s of looper time, and returns as soon as done is true.
        for (i in 0 until if (done == null) 8 else 250) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done?.invoke() == true) return
            Thread.sleep(20)
        }
    }

    /** Taps the shown dialog's positive button. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** Opens the consent screen that [asked] starts and taps "I agree". */
    private fun agree(asked: Intent) = Robolectric.buildActivity(ConsentActivity::class.java, asked).setup().also {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<View>(R.id.button_consent).performClick()
    }

    /**
     * The !! makes a missing destination fail the test right away.
     */
    private fun destination() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    private fun click(id: Int) {
        // Each tap is followed by a settle so that navigation and dialogs have appeared before the
        // next check.
        activity.findViewById<View>(id).performClick()
        settle()
    }

    @After
    fun close() {
        // The last account is reset after every test so the next test does not start signed in.
        controller?.pause()?.stop()?.destroy()
        GoogleSignInClient.setLastAccount(null)
    }

    @Test
    fun theStartScreenButtonsDoWhatTheySay() {
        start()
        assertEquals(R.id.navigation_quiz_start, destination())

        // Share first asks for confirmation; the chooser intent starts only after the positive
        // button.
        click(R.id.share)
        confirm()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        click(R.id.buttonLeaderboard)
        // While signed out, the leaderboard button starts sign-in for a result. Answering it with
        // an account leads straight on to the leaderboards, and once signed in the achievements
        // button opens directly.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // Cleared so that the next started activity read is the one that follows sign-in, not the
        // sign-in request itself.
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra(Auth.EXTRA_ACCOUNT, "player@example.com"))
        settle()
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(activity).nextStartedActivity.action)
        click(R.id.buttonAchievements)
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadowOf(activity).nextStartedActivity.action)

        click(R.id.settings)
        // The settings button opens a popup backed by a ListView of menu items; item 2 opens the
        // licences screen and item 0 signs out.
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
        // The remove-ads button follows AdsFacade: once ads are turned off and the looper runs,
        // the button is hidden.
        assertEquals(View.VISIBLE, removeAds.visibility)
        AdsFacade.instance.setAdsEnabled(false)
        settle()
        assertEquals(View.GONE, removeAds.visibility)

        click(R.id.startPlaying)
        assertEquals(R.id.levelSelectFragment, destination())
    }

    private fun levelCards(): List<View> {
        // Returns the list's current child views, or an empty list while the list is not on
        // screen.
        val list = activity.findViewById<RecyclerView>(R.id.list) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun levelSelectShowsStarsOpensTheSolvedAndNextFourAndALevel() {
        start()
        // Level 1 is stored as solved with 300 points before the list opens.
        QuizGamePersistence.save(app, QuizResult.newBuilder().setId(1).setPoints(300).setCorrectAnswers(3).build())
        click(R.id.startPlaying)
        // Waits for six cards and a filled first label, since the labels are bound only after the
        // results load.
        settle { levelCards().size == 6 && levelCards()[0].findViewById<TextView>(R.id.level_label).text.isNotEmpty() }

        val cards = levelCards()
        // Only the solved level shows a star and its points; level 2's label is empty.
        assertEquals("★ 300 ", cards[0].findViewById<TextView>(R.id.level_label).text.toString())
        assertEquals("", cards[1].findViewById<TextView>(R.id.level_label).text.toString())
        // With level 1 solved, cards 1 to 5 (the solved level and the next four) are fully opaque
        // and card 6 is dimmed to 0.4. Tapping card 6 only shows a toast and stays on level
        // select.
        assertEquals(listOf(1f, 1f, 1f, 1f, 1f, 0.4f), cards.map { it.alpha })
        cards[5].performClick()
        settle()
        assertEquals("Solve other levels first!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.levelSelectFragment, destination())

        cards[1].performClick()
        settle()
        assertEquals(R.id.stepsFragment, destination())
        // The steps screen receives the tapped level's id, 2 for the second card, as its
        // content_id argument.
        assertEquals(2L, Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!.getLong("content_id"))
    }

    @Test
    fun theNavigationArmForwardsToTheNextLevel() {
        // With QUIZ_NAV arm 2, the app goes from launch straight to level 1's steps without any
        // tap.
        start(navArm = 2)
        settle { destination() == R.id.stepsFragment }
        assertEquals(R.id.stepsFragment, destination())
        assertEquals(1L, Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!.getLong("content_id"))
    }

    private fun buttonsOf(id: Int): List<Button> {
        val group = activity.findViewById<ViewGroup>(id)
        return (0 until group.childCount).map { group.getChildAt(it) as Button }
    }

    /**
     * A level's questions in order, read from the loaded content, so the tests need no hard-coded
     * answers.
     */
    private fun quizzes(level: Long) = runBlocking { LoadedContent.settings() }.contentList.first { it.id == level }.steps.contentList.map { it.quiz }

    private fun openLevel(level: Int) {
        // From the start screen it first taps start playing. Level n is the card at index n - 1,
        // and the helper waits until the question view exists.
        if (destination() == R.id.navigation_quiz_start) click(R.id.startPlaying)
        settle { levelCards().size == 6 }
        levelCards()[level - 1].performClick()
        settle { activity.findViewById<View>(R.id.questionView) != null }
    }

    /** Answers each question rightly, going on with next or after the pause a question without solution text has. */
    private fun playToTheEnd(level: Long, from: Int = 0) {
        for (quiz in quizzes(level).drop(from)) {
            // Waits until this quiz's question is shown, then taps answerList[0], the answer these
            // tests treat as right.
            settle { activity.findViewById<TextView>(R.id.questionView)?.text == quiz.question }
            buttonsOf(R.id.buttonsView).first { it.text == quiz.answerList[0] }.performClick()
            settle()
            // 2 s of looper time covers the pause before a question without solution text moves
            // on.
            if (quiz.solutionText.isNotEmpty()) click(R.id.nextButton) else ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            settle()
        }
        // The final 3 s of looper time let the level finish before the tests read the result
        // screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        settle()
    }

    /**
     * Null while no state is loaded or the level has no stored result.
     */
    private fun storedPoints(level: Long) = QuizGamePersistence.gameStateLive.value?.quizList?.firstOrNull { it.id == level }?.points

    @Test
    fun aLevelIsPlayedScoredStoredAndTheRewardAddsAThird() {
        start()
        openLevel(1)
        val first = quizzes(1)[0]
        assertEquals(first.question, activity.findViewById<TextView>(R.id.questionView).text)
        assertEquals(first.answerList.toSet(), buttonsOf(R.id.buttonsView).map { it.text.toString() }.toSet())
        // Next stays disabled until the right answer is picked.
        assertFalse(activity.findViewById<View>(R.id.nextButton).isEnabled)

        // A wrong answer only shows a toast. The right one turns its button the correct-answer
        // colour, shows the solution text and fills the first progress bar.
        buttonsOf(R.id.buttonsView).first { it.text == "Lyon" }.performClick()
        settle()
        assertEquals("Wrong, try again", (ShadowToast.getLatestToast().view as TextView).text)
        val right = buttonsOf(R.id.buttonsView).first { it.text == "Paris" }
        right.performClick()
        settle()
        assertEquals("Correct!", (ShadowToast.getLatestToast().view as TextView).text)
        assertEquals(ContextCompat.getColor(activity, R.color.colorCorrectAnswer), (right.background as ColorDrawable).color)
        assertEquals(first.solutionText, activity.findViewById<TextView>(R.id.solutionText).text.toString())
        assertEquals(1f, activity.findViewById<ProgressView>(R.id.progressView1).progress)
        click(R.id.nextButton)
        playToTheEnd(1, from = 1)

        // Three correct answers and one wrong tap give 270 points, and that is what gets stored.
        assertEquals("Correct answers: 3", activity.findViewById<TextView>(R.id.correctAnswers).text)
        assertEquals("Wrong answers: 1", activity.findViewById<TextView>(R.id.wrongAnswers).text)
        assertEquals("Points: 270", activity.findViewById<TextView>(R.id.points).text)
        settle { storedPoints(1) == 270 }
        assertEquals(270, storedPoints(1))
        // The video reward raises the shown points from 270 to 351, and the stored result follows.
        click(R.id.videoButton)
        assertEquals("Points: 351", activity.findViewById<TextView>(R.id.points).text)
        settle { storedPoints(1) == 351 }
        assertEquals(351, storedPoints(1))
        // The screen made again from its saved state, as after a rotation.
        val saved = Bundle()
        // State is saved before teardown and passed to the new controller's setup. Afterward the
        // stored points stay at 351 and only one level_end event is logged, so recreation neither
        // scores nor reports the level again.
        controller!!.saveInstanceState(saved).pause().stop().destroy()
        controller = Robolectric.buildActivity(QuizActivity::class.java).setup(saved)
        activity = controller!!.get()
        settle()
        assertEquals(351, storedPoints(1))
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").count { it.msg.startsWith("level_end") })

        click(R.id.nextButton)
        assertEquals(R.id.levelSelectFragment, destination())
        openLevel(3)
        // Level 3 shows the first image section and hides the second.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageSection1).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imageSection2).visibility)
        // Leaving a level with back asks for confirmation before returning to level select.
        activity.onBackPressed()
        settle()
        confirm()
        assertEquals(R.id.levelSelectFragment, destination())

        openLevel(4)
        val images = listOf(R.id.imageSection1, R.id.imageSection2).map { activity.findViewById<View>(it).findViewById<View>(R.id.imageView) }
        // Level 4 shows both image sections. Tapping the first image, and the second too if next
        // is still disabled, must enable next, whichever image is the right one.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.imageSection1, R.id.imageSection2).map { activity.findViewById<View>(it).visibility })
        images[0].performClick()
        settle()
        if (!activity.findViewById<View>(R.id.nextButton).isEnabled) images[1].performClick()
        settle()
        assertTrue(activity.findViewById<View>(R.id.nextButton).isEnabled)
    }

    @Test
    fun theLastLevelOpensTheGameEndWhichShowsTheTotalAndIsMarkedSeen() {
        start()
        // Levels 1 to 5 are stored with 100 points each. The game end's 800 overall means the 500
        // stored points plus 300 from playing level 6.
        for (level in 1L..5L) QuizGamePersistence.save(app, QuizResult.newBuilder().setId(level).setPoints(100).build())
        openLevel(6)
        playToTheEnd(6)
        click(R.id.nextButton)
        settle { destination() == R.id.quizEndGameFragment }
        assertEquals(R.id.quizEndGameFragment, destination())
        settle { activity.findViewById<TextView>(R.id.points)?.text?.isNotEmpty() == true }
        assertEquals("Points overall: 800", activity.findViewById<TextView>(R.id.points).text)
        // The game end records level 6 in gameEndSeen.
        settle { QuizGamePersistence.gameStateLive.value?.gameEndSeen == 6L }
        assertEquals(6L, QuizGamePersistence.gameStateLive.value!!.gameEndSeen)
    }

    @Test
    fun backAtTheStartScreenShowsTheInterstitialOnceTheCooldownHasPassed() {
        // firstRun ten minutes back puts the install past the interstitial cooldown. Back on the
        // start screen then shows exactly one interstitial and finishes the activity.
        app.getSharedPreferences("settings", 0).edit().putLong("firstRun", System.currentTimeMillis() - 10 * 60_000L).commit()
        start()
        activity.onBackPressed()
        settle()
        assertEquals(1, activity.interstitial!!.shows)
        assertTrue(activity.isFinishing)
    }

    /**
     * Counts review_duration events logged under the Analytics tag.
     */
    private fun reviews() = ShadowLog.getLogsForTag("Analytics").count { it.msg.startsWith("review_duration") }

    /**
     * Reads 0 while no review attempt has been recorded.
     */
    private fun lastReviewAttempt() = app.getSharedPreferences("reviewLauncher", 0).getInt("last_review_attempt", 0)

    @Test
    fun theReviewIsAskedFromLevelThreeAtMostTwiceADayAndShownWhenLeaving() {
        start()
        openLevel(1)
        // Opening level 1 records no attempt.
        assertEquals(0, lastReviewAttempt())
        activity.onBackPressed()
        settle()
        confirm()

        openLevel(3)
        // Opening level 3 records a nonzero attempt. Finishing the level and going on logs one
        // review and returns to level select.
        val asked = lastReviewAttempt()
        assertTrue(asked > 0)
        playToTheEnd(3)
        click(R.id.nextButton)
        assertEquals(1, reviews())
        assertEquals(R.id.levelSelectFragment, destination())

        openLevel(3)
        // Playing level 3 again right away leaves the recorded attempt unchanged and logs no
        // second review.
        assertEquals(asked, lastReviewAttempt())
        playToTheEnd(3)
        click(R.id.nextButton)
        assertEquals(1, reviews())
        assertEquals(R.id.levelSelectFragment, destination())
    }

    @Test
    fun theFirstStartAsksForConsentThenShowsTheStartScreenWithSettingsProgressAndBanner() {
        // A game state holding level 1 at 200 points is written before start, so the start screen
        // must show it once consent is given.
        File(app.filesDir, "game_state.pb").outputStream().use {
            GameState.newBuilder().addQuiz(QuizResult.newBuilder().setId(1).setPoints(200).build()).build().writeTo(it)
        }
        // Without saved consent the activity starts ConsentActivity. agree opens it from that
        // intent and taps the consent button; the consent screen then finishes and ads load.
        start(consent = false)
        settle()
        val asked = shadowOf(activity).nextStartedActivity
        assertEquals(ConsentActivity::class.java.name, asked.component!!.className)
        val consent = agree(asked).get()
        settle { consent.isFinishing && activity.interstitialAds != null }
        assertTrue(consent.isFinishing)

        assertEquals(R.id.navigation_quiz_start, destination())
        for (button in listOf(R.id.startPlaying, R.id.share, R.id.buttonLeaderboard, R.id.buttonAchievements, R.id.settings)) {
            assertTrue(activity.findViewById<View>(button).isShown)
        }
        // All six levels are loaded into the content settings.
        assertEquals(6, LoadedContent.settingsLive.value!!.contentById.size)
        assertEquals(200, storedPoints(1))
        val banner = activity.findViewById<ViewGroup>(R.id.banner_placeholder)
        // Once ads are allowed, the banner placeholder gets one child, a TextView reading Ad.
        settle { banner.childCount == 1 }
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text)
    }

    @Test
    fun afterConsentOnTheFirstStartEachReturnToTheForegroundShowsTheWaitingOpenAd() {
        start(consent = false)
        settle()
        // The main activity is paused and stopped while the consent screen is in front, then
        // restarted and resumed as that screen closes.
        controller!!.pause().stop()
        val consent = agree(shadowOf(activity).nextStartedActivity)
        settle { consent.get().isFinishing }
        consent.pause()
        controller!!.restart().resume()
        consent.stop().destroy()
        settle { activity.interstitialAds != null }
        // openAds is a private field of MainActivity, so it is read by reflection.
        val openAds = MainActivity::class.java.getDeclaredField("openAds").apply { isAccessible = true }
        // On each of two trips to the background and back, loadedAd must become a different
        // object: the waiting ad is used and another takes its place.
        for (i in 1..2) {
            val waiting = (openAds.get(activity) as AdmobOpenAds).loadedAd
            controller!!.pause().stop().restart().resume()
            assertNotSame(waiting, (openAds.get(activity) as AdmobOpenAds).loadedAd)
        }
    }
}
