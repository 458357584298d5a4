package app.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briralix.generator.proto.AppSharedProto.RuntimeSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

/**
 * Every member here is shared process-wide, so each value is seen by all collectors and observers.
 */
internal object LoadedContent : CoroutineScope by m.a.a.a.b {
    init {
        // The created instance is not kept.
        q.f()
    }

    val settingsState = MutableLiveData<Settings>()
    val settingsLive : LiveData<Settings> = settingsState

    val settingsSource = MutableStateFlow(Settings(RuntimeSettings.getDefaultInstance(), false))
    val settingsFlow : StateFlow<Settings> = settingsSource
    val filteredSettings : Flow<Settings> = settingsFlow.filter { it.isInitialized }

    val settingsReady = MutableLiveData(false)

    val settingsError = MutableLiveData<String?>()

    /**
     * Reading this before assignment throws; use settings() to wait for it.
     */
    lateinit var settings: RuntimeSettings
    lateinit var job : Job

    /**
     * Suspends until job finishes, then returns the assigned settings. job must be assigned before
     * any call, or this throws.
     */
    suspend fun settings(): RuntimeSettings {
        job.join()
        return settings
    }
}
