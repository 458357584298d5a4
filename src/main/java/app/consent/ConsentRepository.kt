package app.consent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.briralix.generator.proto.`AppSharedProto$ConsentState` as ConsentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/** The stored consent choice, in the app's files. */
object ConsentRepository {
    /**
     * DataStore allows one instance per file in a process, so initialize must run once, and before
     * flow or save.
     */
    private lateinit var dataStore: DataStore<ConsentState?>

    /**
     * The default scope does file IO on Dispatchers.IO; SupervisorJob keeps one failure from
     * cancelling the scope.
     */
    fun initialize(context: Context, scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
        // A CorruptionException while reading is replaced by the default provider's state, which
        // is then written back.
        dataStore = DataStoreFactory.create(ConsentStore, ReplaceFileCorruptionHandler(DefaultConsentStateProvider.instance), scope = scope) {
            File(context.filesDir, "consent_state.pb")
        }
    }

    /** Nothing stored: unknown; else the stored choice (unreadable bytes read as the default state). */
    val flow: Flow<ConsentResult>
        get() = dataStore.data.map { state ->
            when {
                state == null -> ConsentUnknown.instance
                // When both are granted, the shared instance is used; any other mix, both off
                // included, keeps its flags.
                state.consentAds && state.consentAnalytics -> ConsentGranted.instance
                else -> ConsentHandled(state.consentAds, state.consentAnalytics)
            }
        }

    suspend fun save(state: ConsentState) {
        // Replaces the whole stored state; the current value is ignored.
        dataStore.updateData { state }
    }

    /** ConsentStateSerializer in DataStore's suspend form; null stands for nothing stored, so a stored "both off" is a choice. */
    private object ConsentStore : Serializer<ConsentState?> {
        override val defaultValue: ConsentState? = null
        override suspend fun readFrom(input: InputStream): ConsentState? = ConsentStateSerializer.instance.readFrom(input)
        override suspend fun writeTo(t: ConsentState?, output: OutputStream) = ConsentStateSerializer.instance.writeTo(t, output)
    }
}
