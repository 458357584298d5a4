/*
 * Process-wide holder for the latest remote-config map. configFlow starts as an empty map, and
 * ConfigFetchCallback overwrites it in both of its branches.
 */
package app.experiment;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigStateHolder {
    public static final kotlinx.coroutines.flow.MutableStateFlow<Map<String, String>> configFlow;
    public static final ConfigStateHolder instance;

    static {
        instance = new ConfigStateHolder();
        configFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }
}
