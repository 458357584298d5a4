/*
 * Runs a store action under a time limit and returns its result, or null if the limit passes
 * first; the class wraps the same call so Java can start it as a coroutine.
 */
package app.experiment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

internal suspend fun blockingArmCoroutine(store: ExperimentStore, timeout: Long): Any? {
    // The Long overload reads the timeout as milliseconds, and a zero or negative value gives null
    // at once.
    return withTimeoutOrNull(timeout, BlockingArmAction(store))
}

/** blockingArmCoroutine as the coroutine class Java starts. */
class BlockingArmCoroutine(private val store: ExperimentStore, private val timeout: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = blockingArmCoroutine(store, timeout)
}
