/*
 * Gets a value for the store through callService, turns it into an Int and passes it to the
 * consumer on the main dispatcher; the class wraps this so Java can start it as a coroutine.
 */
package app.experiment

import androidx.core.util.Consumer
import app.quiz.persistence.callService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal suspend fun consumeCoroutine(store: ExperimentStore, provider: Consumer<Int>) {
    val arm = callService(store)
    // The service call and the conversion run in the caller's context, and only the callback moves
    // to the main thread.
    val result = arm.toInt()
    // The consumer is notified on the main thread
    withContext(Dispatchers.Main) {
        provider.accept(result)
    }
}

/** consumeCoroutine as the coroutine class Java starts. */
class ConsumeCoroutine(private val store: ExperimentStore, private val provider: Consumer<Int>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = consumeCoroutine(store, provider)
}
