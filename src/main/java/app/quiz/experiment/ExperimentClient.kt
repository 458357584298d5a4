/*
 * callWithDefault hands the event name and optional bundle to Analytics.logEvent, which only logs
 * them.
 */
package app.quiz.experiment

import android.os.Bundle
import app.experiment.Analytics

/** Reports experiment events. */
interface ExperimentClient

class ExperimentClientImpl : ExperimentClient {
    fun callWithDefault(name: String, bundle: Bundle? = null) = Analytics.logEvent(name, bundle)
}
