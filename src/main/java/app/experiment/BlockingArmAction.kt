package app.experiment

import app.quiz.persistence.callService
import kotlinx.coroutines.CoroutineScope

/** Waits for the experiment's arm from the service. */
class BlockingArmAction(private val store: ExperimentStore) : suspend (CoroutineScope) -> Int {
    /**
     * Suspends until the service has started, then returns the arm.
     */
    override suspend fun invoke(scope: CoroutineScope): Int = callService(store)
}
