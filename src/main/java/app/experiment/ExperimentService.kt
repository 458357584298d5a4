package app.experiment

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.quiz.persistence.ExperimentUtilsKt
import com.briralix.service.proto.`ExperimentStorage$ExperimentData` as ExperimentData
import com.briralix.service.proto.`ExperimentStorage$ExperimentSetup` as ExperimentSetup
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.random.Random

/**
 * Gives every experiment of ExperimentStore an arm, drawn at random among its arms the first time
 * and kept in the app's files, so that every later read, also after a restart, gives the same arm.
 */
class ExperimentService(context: Context, scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
    /**
     * DataStore allows one instance per file in a process, so only one service may exist.
     */
    val dataStore: DataStore<ExperimentData> = DataStoreFactory.create(ExperimentDataSerializer, scope = scope) {
        File(context.filesDir, "experiments.pb")
    }
    val armAssigner = ArmAssigner()
    private val started = CompletableDeferred<Unit>()
    /**
     * initialize replaces the whole builder; the volatile write makes the new builder visible to
     * other threads.
     */
    @Volatile
    private var data: ExperimentData.Builder = ExperimentData.getDefaultInstance().toBuilder()

    inner class ArmAssigner {
        fun assign(store: ExperimentStore, setup: ExperimentSetup) {
            // nextInt(arms) gives 0 to arms - 1; with 3 arms the result is 0, 1 or 2.
            data.putExperimentDefinition(store.id, setup.toBuilder().setArm(Random.nextInt(store.arms)).build())
        }
    }

    /** Reads the stored arms, adds the experiments that are new, draws their arms and stores them. */
    suspend fun initialize() {
        val definitions = ExperimentData.getDefaultInstance().toBuilder()
        for (store in ExperimentStore.values()) {
            // -1 marks "no arm yet"; any entry still negative after the merge gets an arm drawn
            // below.
            definitions.putExperimentDefinition(store.id, ExperimentSetup.getDefaultInstance().toBuilder().setArm(-1).build())
        }
        val builder = dataStore.data.first().toBuilder()
        ExperimentUtilsKt.mergeDefinitions(builder, definitions.build())
        // data must be this builder before arms are drawn: ArmAssigner writes into data, and
        // builder is what gets stored.
        data = builder
        for (store in ExperimentStore.values()) {
            val setup = builder.experimentDefinitionMap.getValue(store.id)
            if (setup.arm < 0) armSetupCoroutine(this, setup, store)
        }
        persistDataCoroutine(this, builder.build())
        // Completed only after arms are drawn and stored, so call never sees a -1 placeholder; if
        // initialize throws before this line, callers wait for ever.
        started.complete(Unit)
    }

    /** The experiment's arm, once the service has started. */
    suspend fun call(store: ExperimentStore): Int {
        started.await()
        return getAssignment(store).arm
    }

    /** The experiment's arm as it stands now: arm 0 until the service has started. */
    fun getAssignment(store: ExperimentStore): ExperimentSetup =
        data.experimentDefinitionMap[store.id] ?: ExperimentSetup.getDefaultInstance()
}

object ExperimentDataSerializer : Serializer<ExperimentData> {
    /**
     * A missing file reads as this empty data.
     */
    override val defaultValue: ExperimentData = ExperimentData.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ExperimentData = try {
        ExperimentData.parser().parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        // No corruption handler is given to the factory, so readers of dataStore receive this
        // exception.
        throw CorruptionException("stored experiments unreadable", e)
    }

    override suspend fun writeTo(t: ExperimentData, output: OutputStream) = t.writeTo(output)
}
