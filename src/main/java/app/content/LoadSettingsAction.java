/*
 * Loads the runtime settings from the raw settings resource as a coroutine body. invokeSuspend
 * parses the protobuf from a buffered stream and stores it in LoadedContent.settings. It then
 * wraps it in a Settings marked as initialized and hands that to both settingsSource and
 * settingsState. invoke and create each build a fresh instance with the same context and the given
 * continuation, and invoke runs the body right away.
 */
package app.content;

import android.content.Context;

import com.briralix.generator.proto.AppSharedProto$RuntimeSettings;

import java.io.BufferedInputStream;
import java.io.InputStream;

import dev.appfountain.worldquiz.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.briralix.content.LoadedContent$load$1", f = "LoadedContent.kt", l = {}, m = "invokeSuspend")
public final class LoadSettingsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance is made for each call so that the passed continuation is attached to it;
        // the first argument is not used.
        LoadSettingsAction action = new LoadSettingsAction($context, completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        InputStream inputStream = $context.getResources().openRawResource(R.raw.settings);
        Intrinsics.checkNotNullExpressionValue(inputStream, "context.resources.openRawResource(R.raw.settings)");
        BufferedInputStream buffer;
        // A stream that is already buffered is used as it is; any other stream is wrapped with an
        // 8192-byte buffer.
        if (inputStream instanceof BufferedInputStream) {
            buffer = (BufferedInputStream) inputStream;
        } else {
            buffer = new BufferedInputStream(inputStream, 8192);
        }
        Unit load;
        try {
            LoadedContent loadedContent = LoadedContent.INSTANCE;
            AppSharedProto$RuntimeSettings parseFrom = AppSharedProto$RuntimeSettings.parseFrom(buffer);
            Intrinsics.checkNotNullExpressionValue(parseFrom, "RuntimeSettings.parseFrom(it)");
            LoadedContent.settings = parseFrom;
            load = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                // rethrow the original error after closing the stream
                throw LoadSettingsAction.<RuntimeException>rethrow(th);
            } finally {
                CloseableKt.closeFinally(buffer, th);
            }
        }
        // Reached only on success, so each path closes the stream exactly once.
        CloseableKt.closeFinally(buffer, null);
        AppSharedProto$RuntimeSettings runtimeSettings = LoadedContent.settings;
        // Reading a settings field that was never set throws an uninitialized-property error; the
        // throw null after it is never reached.
        if (runtimeSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        Settings settings = new Settings(runtimeSettings, true);
        LoadedContent.settingsSource.setValue(settings);
        LoadedContent.settingsState.postValue(settings);
        return load;
    }

    public LoadSettingsAction(Context context, Continuation completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new LoadSettingsAction(this.$context, completion);
    }

    // The cast to the type parameter lets a checked Throwable leave a method that declares none.
    // The RuntimeException return type only lets callers write throw in front of the call.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
