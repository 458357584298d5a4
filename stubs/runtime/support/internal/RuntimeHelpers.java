// Alias of the Kotlin runtime's Result helper (kotlin.ResultKt.throwOnFailure) under the name the coroutines use.
package runtime.support.internal;

import kotlin.ResultKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
