package app.experiment

import android.os.Bundle
import android.util.Log

/** Records app events; no analytics service is linked in, so each event goes to the log. */
object Analytics {
    /**
     * Lets Java code write Analytics.instance.
     */
    @JvmField
    val instance = this

    fun logEvent(name: String, bundle: Bundle?) {
        // A null bundle is logged as "null".
        Log.i("Analytics", "$name $bundle")
    }
}
