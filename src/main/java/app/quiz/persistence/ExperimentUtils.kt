@file:JvmName("ExperimentUtilsBridge")

package app.quiz.persistence

import app.experiment.ExperimentStore
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin's form of ExperimentUtilsKt.callService: the experiment's arm, once the service has started. */
suspend fun callService(store: ExperimentStore): Int =
    suspendCoroutineUninterceptedOrReturn { ExperimentUtilsKt.callService(store, it) }

/**
 * The extension compiles to the same JVM signature as callService(ExperimentStore, Continuation),
 * so it needs another name.
 */
@JvmName("callServiceOn")
suspend fun ExperimentStore.callService(): Int = callService(this)
