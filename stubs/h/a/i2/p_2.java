// Alias of kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow(value) as a) under its shrunk name.
package h.a.i2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class p_2 {
    private p_2() {
    }

    public static <T> MutableStateFlow<T> a(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
