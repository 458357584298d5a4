/*
 * Turns the loaded settings and the stored quiz game state into progress data for the quiz
 * screens, and sends conversion events. `levels` keeps only STEPS content, and `totalPoints` sums
 * the stored points. `levelInfo` merges both sources into one `LevelInfo`. `markLevelCompleted`
 * treats a level as new only if its id is missing from the stored quiz list, so it must run before
 * that result is saved.
 */
package com.briralix.ui.steps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import app.analytics.ConversionTracker
import app.content.LoadedContent
import app.quiz.persistence.QuizGamePersistence as QuizStorage
import com.briralix.generator.proto.`AppSharedProto$Content` as Content
import com.briralix.quiz.proto.`QuizProto$GameState` as GameState
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult

class QuizGameViewModel : ViewModel() {

    val levels = Transformations.map(LoadedContent.settingsLive) {
        it.runtimeSettings.contentList.filter {
            it.contentCase == Content.ContentCase.STEPS
        }
    }

    val totalPoints = Transformations.map(QuizStorage.gameStateLive) { it.quizList.sumOf { it.points } }.distinctUntilChanged()

    val levelInfo = object : MediatorLiveData<LevelInfo>() {
        var levels: List<Content>? = null
        var gameState: GameState? = null

        init {
            addSource(levels@ this@QuizGameViewModel.levels) {
                levels = it
                update()
            }
            addSource(QuizStorage.gameStateLive) {
                gameState = it
                update()
            }
        }

        private fun update() {
            val levels = levels
            val gameState = gameState
            // No value is emitted until both sources have delivered at least once; after that,
            // every change on either side rebuilds the whole `LevelInfo`.
            if (levels == null || gameState == null) return

            val solvedLevelsMap = gameState.quizList.associateBy { it.id }
            val solvedLevelIds = solvedLevelsMap.keys
            val levelIds = levels.map { it.id }
            // Solved ids that are not among the levels do not matter here, and an empty level list
            // counts as all completed.
            val allLevelsCompleted = solvedLevelIds.containsAll(levelIds)

            // `associateBy` keeps list order, so `lastOrNull` is the id of the last stored result;
            // for example, last id 12 with `gameEndSeen` 0 gives true.
            val showGameEndScreen =
                if (allLevelsCompleted) {
                    ((solvedLevelIds.lastOrNull() ?: 0L) > gameState.gameEndSeen)
                } else false
            val totalPoints = gameState.quizList.sumOf { it.points }
            value = LevelInfo(
                levels,
                solvedLevelsMap,
                showGameEndScreen,
                allLevelsCompleted,
                totalPoints
            )
        }
    }.distinctUntilChanged()

    // Conversion events are sent only for the first completion of milestone levels
    fun markLevelCompleted(levelId: Long, points: Int) {
        val state = QuizStorage.gameStateLive.value ?: return
        val isNewLevel = state.quizList.firstOrNull { it.id == levelId } == null
        // The milestone check compares `levelId.toInt()`, so only the ids 1, 5, 10 and 20 qualify.
        if (isNewLevel && listOf(1, 5, 10, 20).contains(levelId.toInt())) {
            sendConversionEvent("level$levelId", points)
        }
    }

    fun sendConversionEvent(label: String, value: Int) {
        ConversionTracker.getInstance().trackConversion(label, value)
    }

    fun trackEndOfGame() {
        // Before data loads, both values fall back to 0, giving the label "game_completed_0" with
        // value 0.
        sendConversionEvent("game_completed_${levels.value?.size ?: 0}", totalPoints.value ?: 0)
    }

    data class LevelInfo(val levels: List<Content>, val solvedLevels: Map<Long, QuizResult>, val showGameEndScreen: Boolean, val allLevelsCompleted: Boolean, val totalPoints: Int) {
        val solvedLevelIds: Set<Long> get() = solvedLevels.keys
    }
}
