package app.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.Context
import com.briralix.generator.proto.`AppSharedProto$RuntimeSettings` as RuntimeSettings
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

/**
 * Every member here is shared process-wide, so each value is seen by all collectors and observers.
 */
internal object LoadedContent : CoroutineScope by GlobalScope {
    init {
        // The created instance is not kept.
        Job()
    }

    @JvmField val settingsState = MutableLiveData<Settings>()
    @JvmField val settingsLive : LiveData<Settings> = settingsState

    @JvmField val settingsSource = MutableStateFlow(Settings(RuntimeSettings.getDefaultInstance(), false))
    val settingsFlow : StateFlow<Settings> = settingsSource
    val filteredSettings : Flow<Settings> = settingsFlow.filter { it.isInitialized }

    val settingsReady = MutableLiveData(false)

    @JvmField val settingsError = MutableLiveData<String?>()

    /**
     * True once loading the settings failed: the activity then offers a retry, which calls load.
     */
    val needsRetry = MutableLiveData(false)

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

    /**
     * Reads the shipped settings in the background (LoadSettingsAction) and keeps the job that
     * settings() waits for.
     */
    fun load(context: Context) {
        @Suppress("UNCHECKED_CAST")
        val action = LoadSettingsAction(context.applicationContext, null) as suspend CoroutineScope.() -> Unit
        needsRetry.postValue(false)
        job = launch(CoroutineExceptionHandler { _, _ -> needsRetry.postValue(true) }, block = action)
    }
}
