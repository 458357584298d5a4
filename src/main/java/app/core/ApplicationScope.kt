package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope, for work that outlives any screen. */
object ApplicationScope {
    /**
     * With SupervisorJob a failing child never cancels its siblings or the scope; nothing shown
     * here cancels it.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
