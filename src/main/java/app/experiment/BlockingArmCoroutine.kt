package app.experiment

import h.a.g

/**
 * Runs the arm action bounded by the given timeout and returns its result.
 */
internal suspend fun blockingArmCoroutine(store: ExperimentStore, timeout: Long): Any? {
    return g.b(timeout, BlockingArmAction(store))
}
