/*
 * Passes the setup and store to the service's arm assigner from a suspending call.
 */
package app.experiment

import com.briralix.service.proto.`ExperimentStorage$ExperimentSetup` as ExperimentSetup

internal suspend fun armSetupCoroutine(service: ExperimentService, setup: ExperimentSetup, store: ExperimentStore) {
    service.armAssigner.assign(store, setup)
}
