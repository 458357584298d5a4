package app.experiment

import com.briralix.service.proto.`ExperimentStorage$ExperimentData` as ExperimentData

/**
 * Overwrites stored experiment data wholesale; concurrent changes to the current value are
 * discarded.
 */
internal suspend fun persistDataCoroutine(service: ExperimentService, data: ExperimentData) {
    // The stored value is replaced by the already built data, ignoring the current one
    service.dataStore.updateData { data }
}
