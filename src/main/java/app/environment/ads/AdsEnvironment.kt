/*
 * A process-wide flag, set before the set-up call, makes every later initialize return at once.
 */
package app.environment.ads

import android.content.Context
import d.g.b.c.i.a.ao2

/** Initialises the ads SDK, once. */
object AdsEnvironment {
    private var initialized = false

    fun initialize(context: Context) {
        if (initialized) return
        initialized = true
        // Passes the application context, not the caller's.
        ao2.f().c(context.applicationContext, null, null)
    }
}
