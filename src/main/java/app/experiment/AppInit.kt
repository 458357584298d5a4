/*
 * The last Application object seen is kept, so later activities of the same process return at
 * once. Otherwise it launches the experiment service's start in the app-wide scope. It then builds
 * remote-config settings, passes them through MinIntervalSetter, and hands a ConfigFetchTask
 * holding the current time to the config.
 */
package app.experiment

import android.app.Activity
import android.app.Application
import app.core.ApplicationScope
import app.quiz.experiment.ExperimentServiceHolder
import kotlinx.coroutines.launch
import d.g.d.t.f as RemoteConfig
import d.g.d.t.k_2 as RemoteConfigSettings

/** Starts, once per process, the experiment service and the remote-config fetch. */
object AppInit {
    private var application: Application? = null

    fun initialize(activity: Activity) {
        // An identity compare: the same Application object means this process has already run it.
        if (application === activity.application) return
        application = activity.application
        val service = ExperimentServiceHolder.service
        ApplicationScope.scope.launch { serviceStartupCoroutine(service) }
        val config = RemoteConfig.a(activity)
        val settings = RemoteConfigSettings.b().also { MinIntervalSetter.INSTANCE.invoke(it) }
        config.c(settings.a()).g(config.b, ConfigFetchTask<Any?, Any?>(System.currentTimeMillis(), config))
    }
}
