/*
 * Maps any CorruptionException to the ConsentState proto's default instance, the same value that
 * ConsentStateSerializer gives as its default. A caller holding this function can replace
 * unreadable data with that state instead of failing.
 */
package app.consent;

import androidx.datastore.core.CorruptionException;

import com.briralix.generator.proto.AppSharedProto$ConsentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultConsentStateProvider extends Lambda<AppSharedProto$ConsentState> implements Function1<CorruptionException, AppSharedProto$ConsentState> {
    public static final DefaultConsentStateProvider instance = new DefaultConsentStateProvider();

    public DefaultConsentStateProvider() {
        super(1);
    }

    @Override
    public final AppSharedProto$ConsentState invoke(CorruptionException exception) {
        // The exception is only null-checked; its message and cause never affect the result.
        Intrinsics.checkNotNullParameter(exception, "it");
        AppSharedProto$ConsentState defaultInstance = AppSharedProto$ConsentState.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "ConsentState.getDefaultInstance()");
        return defaultInstance;
    }
}
