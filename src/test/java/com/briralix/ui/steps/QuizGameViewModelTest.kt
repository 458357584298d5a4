/*
 * Tests how QuizGameViewModel.levelInfo combines the loaded settings with the saved game state,
 * and that markLevelCompleted logs to the "ConversionTracker" tag. Both inputs are shared static
 * LiveData that outlive a test, so each test sets the saved state before it builds its view model.
 * state() builds a saved game from (level id, points) pairs.
 */
package com.briralix.ui.steps

import app.content.LoadedContent
import app.content.Settings
import app.quiz.persistence.QuizGamePersistence
import com.briralix.generator.proto.`AppSharedProto$RuntimeSettings` as RuntimeSettings
import com.briralix.quiz.proto.`QuizProto$GameState` as GameState
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult
import dev.appfountain.worldquiz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class QuizGameViewModelTest {
    /**
     * Adds one QuizResult per pair, in the given order.
     */
    private fun state(gameEndSeen: Long, vararg solved: Pair<Long, Int>): GameState {
        val builder = GameState.newBuilder().setGameEndSeen(gameEndSeen)
        solved.forEach { builder.addQuiz(QuizResult.newBuilder().setId(it.first).setPoints(it.second).build()) }
        return builder.build()
    }

    @Test
    fun levelInfoFollowsSettingsAndSavedProgress() {
        val shipped = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.settings).use { RuntimeSettings.parseFrom(it) }
        // Clears saved state left by another test, because gameStateLiveData is static.
        QuizGamePersistence.gameStateLiveData.value = null
        val viewModel = QuizGameViewModel()
        // An active observer keeps levelInfo computing as its sources change.
        viewModel.levelInfo.observeForever {}

        LoadedContent.settingsState.value = Settings(shipped, true)
        // Settings alone are not enough: with no saved game there is no level info.
        assertNull(viewModel.levelInfo.value)

        // Two levels solved give 300 + 170 = 470 points. The shipped settings define 6 levels.
        QuizGamePersistence.gameStateLiveData.value = state(0, 1L to 300, 2L to 170)
        var info = viewModel.levelInfo.value!!
        assertEquals(setOf(1L, 2L), info.solvedLevelIds)
        assertFalse(info.allLevelsCompleted)
        assertFalse(info.showGameEndScreen)
        assertEquals(470, info.totalPoints)
        assertEquals(6, info.levels.size)

        // Each of levels 1 to 6 solved with 100 points.
        val all = (1L..6L).map { it to 100 }.toTypedArray()
        QuizGamePersistence.gameStateLiveData.value = state(0, *all)
        info = viewModel.levelInfo.value!!
        assertTrue(info.allLevelsCompleted)
        assertTrue(info.showGameEndScreen)

        // The same results with gameEndSeen at 6 no longer ask for the end screen.
        QuizGamePersistence.gameStateLiveData.value = state(6, *all)
        assertFalse(viewModel.levelInfo.value!!.showGameEndScreen)
    }

    @Test
    fun onlyTheFirstCompletionOfAMilestoneLevelIsTracked() {
        // Level 2 already counts as solved before the view model exists.
        QuizGamePersistence.gameStateLiveData.value = state(0, 2L to 100)
        val viewModel = QuizGameViewModel()
        viewModel.markLevelCompleted(1, 300)
        viewModel.markLevelCompleted(2, 100)
        viewModel.markLevelCompleted(3, 100)
        // Only level 1 is logged; level 2 was already solved and level 3 adds no entry.
        assertEquals(listOf("level1=300"), ShadowLog.getLogsForTag("ConversionTracker").map { it.msg })
    }
}
