/*
 * Helpers for experiment data: merging server definitions into a stored builder, forwarding a
 * store to the shared ExperimentService, and a default-argument bridge for ExperimentClient calls.
 * The functions share no state besides the service held in ExperimentServiceHolder.
 */
package app.quiz.persistence;

import android.os.Bundle;

import com.briralix.service.proto.ExperimentStorage$ExperimentData;
import com.briralix.service.proto.ExperimentStorage$ExperimentSetup;

import app.quiz.experiment.ExperimentClient;
import app.quiz.experiment.ExperimentClientImpl;
import app.experiment.ExperimentService;
import app.quiz.experiment.ExperimentServiceHolder;
import app.experiment.ExperimentStore;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ExperimentUtilsKt {
    // Adds only the definitions the builder does not have yet, each carrying tag 3
    public static final void mergeDefinitions(ExperimentStorage$ExperimentData.Builder builder, ExperimentStorage$ExperimentData experimentData) {
        for (Map.Entry<Long, ExperimentStorage$ExperimentSetup> entry : experimentData.getExperimentDefinitionMap().entrySet()) {
            Long key = entry.getKey();
            ExperimentStorage$ExperimentSetup value = entry.getValue();
            // A key already in the builder keeps its current definition and the incoming one is
            // dropped, so existing entries are never overwritten.
            if (Collections.unmodifiableMap(builder.getExperimentDefinitionMap()).get(key) != null) {
                continue;
            } else {
                Intrinsics.checkNotNullExpressionValue(value, "definition");
                if (value.getTagList().contains(3)) {
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    builder.putExperimentDefinition(key, value);
                } else {
                    // Protobuf messages are immutable, so the tag is added on a copy; for example,
                    // key 2 with tags [5] is stored with tags [5, 3], while a definition already
                    // tagged 3 is stored as is.
                    ExperimentStorage$ExperimentSetup.Builder setupBuilder = value.toBuilder();
                    setupBuilder.addTag(3);
                    value = setupBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    builder.putExperimentDefinition(key, value);
                }
            }
        }
        // Set even when every key was already present or the incoming map was empty.
        builder.setWasRetrievedFromServer(true);
    }

    /**
     * Requires ExperimentServiceHolder.service to be assigned first; otherwise an
     * UninitializedPropertyAccessException is thrown and the throw below is never reached.
     */
    public static final Object callService(ExperimentStore experimentStore, Continuation<? super Integer> continuation) {
        ExperimentService experimentService = ExperimentServiceHolder.service;
        if (experimentService != null) {
            return experimentService.call(experimentStore, continuation);
        }
        Intrinsics.throwUninitializedPropertyAccessException("service");
        throw null;
    }

    /**
     * Only client and name are used: the bundle, mask and marker are ignored and null is always
     * passed in the bundle's place. The client must be an ExperimentClientImpl or the cast throws.
     */
    public static void callWithDefault$default(ExperimentClient client, String name, Bundle bundle, int mask, Object marker) {
        int bundleDefaultBit = mask & 2;
        ((ExperimentClientImpl) client).callWithDefault(name, null);
    }
}
