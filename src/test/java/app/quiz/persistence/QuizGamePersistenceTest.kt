/*
 * Checks that QuizGamePersistence stores quiz results, replaces a result saved again under the
 * same id, removes a cleared result and records the game-end level. Every write is joined inside
 * runBlocking before the next one starts. gameState is set to null before each load, so the checks
 * run on what load builds once the held state is dropped. gameStateLive must then equal the
 * reloaded state.
 */
package app.quiz.persistence

import android.os.Looper
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuizGamePersistenceTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each result has 2 stars, 3 correct and 1 wrong answer; only the id and points vary, so the
     * order and replacement checks rest on those two values.
     */
    private fun result(id: Long, points: Int) =
        QuizResult.newBuilder().setId(id).setPoints(points).setStars(2).setCorrectAnswers(3).setWrongAnswers(1).build()

    @Test
    fun resultsAreStoredInTheFileClearedAndTheGameEndMarked() {
        runBlocking {
            // The game state is initialized before any save, and each call is joined so its write
            // has finished before the next begins.
            QuizGamePersistence.launch(InitGameStateCoroutine(context, null)).join()
            QuizGamePersistence.save(context, result(1, 270)).join()
            QuizGamePersistence.save(context, result(2, 100)).join()
            // the same id again replaces the stored result
            QuizGamePersistence.save(context, result(1, 300)).join()
        }
        QuizGamePersistence.gameState = null
        val stored = QuizGamePersistence.load(context).build()
        // Id 1 keeps its first position but carries the later 300 points, so a repeated save
        // replaces the entry in place rather than appending a new one.
        assertEquals(listOf(1L to 300, 2L to 100), stored.quizList.map { it.id to it.points })
        assertEquals(3, stored.quizList[0].correctAnswers)

        runBlocking {
            QuizGamePersistence.clearQuizResult(context, 1).join()
            QuizGamePersistence.setGameEndSeen(context, 6).join()
        }
        // Draining the main looper lets any update posted to the main thread reach gameStateLive
        // before it is compared.
        shadowOf(Looper.getMainLooper()).idle()
        QuizGamePersistence.gameState = null
        val cleared = QuizGamePersistence.load(context).build()
        assertEquals(listOf(2L), cleared.quizList.map { it.id })
        assertEquals(6L, cleared.gameEndSeen)
        assertEquals(cleared, QuizGamePersistence.gameStateLive.value)
    }
}
