/*
 * Tests the gamesClient of a VelbeNexQuiz built on a plain FragmentActivity: sign-in,
 * achievements, the leaderboard score and the sign-in menu. Setup creates the quiz on the
 * activity's decor view, resumes the activity and runs InitVelbeNexAction directly. signInResult
 * starts sign-in and answers the activity-for-result request it launched, so each test decides
 * between an account and an error. LevelInfoObserver receives LevelInfo values; their solved count
 * and completion flag decide which achievements are unlocked and which score is sent.
 */
package app.velbenex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult
import com.briralix.ui.steps.QuizGameViewModel
import com.google.android.gms.auth.api.Auth
import dev.appfountain.worldquiz.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    private lateinit var activity: FragmentActivity
    private lateinit var quiz: VelbeNexQuiz

    @Before
    fun start() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        activity = controller.get()
        quiz = VelbeNexQuiz(activity, activity.window.decorView)
        controller.start().resume()
        // The init action's suspend body is called inside runBlocking with Unit as input, and the
        // looper is drained afterward so its posted work finishes.
        runBlocking { InitVelbeNexAction(quiz, null).invokeSuspend(Unit) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signInResult(data: Intent) {
        // Sign-in starts with IgnoreAccountAction as its follow-up. The request it launched is
        // then taken from the activity and answered with RESULT_OK and the given data.
        quiz.gamesClient.signIn(IgnoreAccountAction.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Holds results with ids 1 to solved and 100 points per solved level, so 16 solved levels give
     * 1600.
     */
    private fun levelInfo(solved: Int, allCompleted: Boolean) = QuizGameViewModel.LevelInfo(
        emptyList(), (1L..solved).associateWith { QuizResult.newBuilder().setId(it).build() }, false, allCompleted, 100 * solved)

    @Test
    fun achievementsAndScoreFollowTheSolvedLevelsOnceSignedIn() {
        assertFalse(quiz.gamesClient.isSignedIn())
        // An update sent before sign-in leaves nothing behind: once signed in, the account has no
        // unlocked achievements and no scores.
        LevelInfoObserver<Any>(quiz).onChanged(levelInfo(16, true))

        signInResult(Intent().putExtra(Auth.EXTRA_ACCOUNT, "player@example.com"))
        val account = quiz.gamesClient.getAccount()!!
        assertTrue(account.unlocked.isEmpty() && account.scores.isEmpty())

        // The four achievement ids are listed in unlock order: 1 solved level gives the first, 4
        // the second, 16 the third, and the allCompleted flag the fourth.
        val ids = listOf(R.string.achievement_first_step, R.string.achievement_star_is_rising,
            R.string.achievement_quiz_expert, R.string.achievement_quiz_master).map { activity.getString(it) }
        val observer = LevelInfoObserver<Any>(quiz)
        observer.onChanged(levelInfo(1, false))
        assertEquals(ids.take(1).toSet(), account.unlocked)
        observer.onChanged(levelInfo(4, false))
        assertEquals(ids.take(2).toSet(), account.unlocked)
        observer.onChanged(levelInfo(16, false))
        assertEquals(ids.take(3).toSet(), account.unlocked)
        observer.onChanged(levelInfo(16, true))
        assertEquals(ids.toSet(), account.unlocked)
        // The most-points leaderboard receives 100 × 16 = 1600 from the last LevelInfo.
        assertEquals(1600L, account.scores[activity.getString(R.string.leaderboard_most_points)])

        // While signed in, each signIn runs its action, and each action starts its show activity;
        // the two started intents are compared as a set, so their order does not matter.
        quiz.gamesClient.signIn(LoadLeaderboardsAction(quiz.gamesClient))
        quiz.gamesClient.signIn(LoadAchievementsAction(quiz.gamesClient))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("com.google.android.gms.games.SHOW_LEADERBOARDS", "com.google.android.gms.games.SHOW_ACHIEVEMENTS"),
            List(2) { shadowOf(activity).nextStartedActivity.action }.toSet())

        // A real PopupMenu supplies MenuItemImpl items. While signed in, the first item is the
        // sign-out entry, and invoking it signs the client out.
        val menu = PopupMenu(activity, activity.window.decorView).menu
        quiz.populateMenuWithSignin(menu, QuizGameViewModel())
        assertEquals(activity.getString(R.string.menu_games_sign_out), menu.getItem(0).title)
        (menu.getItem(0) as MenuItemImpl).invoke()
        assertFalse(quiz.gamesClient.isSignedIn())
    }

    @Test
    fun aFailedSignInShowsItsErrorAndStaysSignedOut() {
        // A result that carries only a status message leaves the client signed out and shows that
        // message in a toast after "Error: ".
        signInResult(Intent().putExtra(Auth.EXTRA_STATUS_MESSAGE, "network unreachable"))
        assertFalse(quiz.gamesClient.isSignedIn())
        assertEquals("Error: network unreachable", (ShadowToast.getLatestToast().view as TextView).text)
    }
}
