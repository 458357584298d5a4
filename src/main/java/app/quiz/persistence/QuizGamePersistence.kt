package app.quiz.persistence

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briralix.quiz.proto.`QuizProto$GameState` as GameState
import com.briralix.quiz.proto.`QuizProto$QuizResult` as QuizResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The saved progress: a file in the app's files dir, the cached builder of its state, and the
 * LiveData that publishes built snapshots of it.
 */
object QuizGamePersistence {
    private const val FILE_NAME = "game_state.pb"

    // One change runs at a time, so a read, change and write never interleave with another.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    /**
     * Null until the first load; after that it holds the builder that save last wrote.
     */
    @JvmField
    var gameState: GameState.Builder? = null

    @JvmField
    val gameStateLiveData = MutableLiveData<GameState>()

    val gameStateLive: LiveData<GameState> = gameStateLiveData

    /**
     * Reads the stored state; nothing stored yet gives an empty one.
     */
    fun load(context: Context): GameState.Builder {
        val file = File(context.filesDir, FILE_NAME)
        if (!file.exists()) return GameState.newBuilder()
        // Bad bytes throw InvalidProtocolBufferException to the caller; use closes the stream
        // either way.
        return file.inputStream().use { GameState.parseFrom(it) }.toBuilder()
    }

    /**
     * Writes the state and makes it the cached one.
     */
    fun save(context: Context, builder: GameState.Builder) {
        // Overwrites the whole file; the cache changes only after the write succeeds.
        File(context.filesDir, FILE_NAME).writeBytes(builder.build().toByteArray())
        gameState = builder
    }

    /**
     * Runs one of the persistence coroutines (InitGameStateCoroutine, SetGameEndSeenCoroutine, ...).
     */
    fun launch(coroutine: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job {
        // A suspend CoroutineScope lambda compiles to this Function2 shape, which is why the
        // persistence coroutines pass the cast.
        @Suppress("UNCHECKED_CAST")
        return scope.launch(block = coroutine as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Adds the result, or replaces the stored one with the same id, then saves and publishes.
     */
    fun save(context: Context, result: QuizResult): Job = scope.launch {
        // Uses applicationContext so the job, which can outlive the screen, holds no activity.
        val builder = gameState ?: load(context.applicationContext)
        val index = builder.quizList.indexOfFirst { it.id == result.id }
        // A result with an existing id replaces the old one in place, keeping the list order.
        if (index == -1) builder.addQuiz(result) else builder.setQuiz(index, result)
        save(context.applicationContext, builder)
        // postValue because this runs on IO; several posts before the main thread runs deliver
        // only the last. The built copy is unaffected by later changes to the builder.
        gameStateLiveData.postValue(builder.build())
    }

    fun clearQuizResult(context: Context, quizId: Long): Job =
        launch(ClearQuizResultCoroutine(context.applicationContext, quizId, context, null))

    fun setGameEndSeen(context: Context, gameEndId: Long): Job =
        launch(SetGameEndSeenCoroutine(gameEndId, context.applicationContext, null))
}
