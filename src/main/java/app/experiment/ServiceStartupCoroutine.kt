/*
 * Runs the service's initialize step from inside a suspending function.
 */
package app.experiment

internal suspend fun serviceStartupCoroutine(service: ExperimentService) {
    service.initialize()
}
