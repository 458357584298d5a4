/*
 * Converts the stored ConsentState proto to and from bytes. writeTo streams a state out, readFrom
 * parses one in, and getDefaultValue supplies the proto's default instance, which is cached once
 * in a static field.
 */
package app.consent;

import androidx.datastore.core.CorruptionException;

import com.briralix.generator.proto.AppSharedProto$ConsentState;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentStateSerializer {
    public static final ConsentStateSerializer instance = new ConsentStateSerializer();
    public static final AppSharedProto$ConsentState defaultState;

    static {
        AppSharedProto$ConsentState defaultInstance = AppSharedProto$ConsentState.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "ConsentState.getDefaultInstance()");
        defaultState = defaultInstance;
    }

    /**
     * The Object parameter is cast to ConsentState, so passing anything else fails with
     * ClassCastException before the null checks run.
     */
    public void writeTo(Object obj, OutputStream outputStream) throws java.io.IOException {
        AppSharedProto$ConsentState consentState = (AppSharedProto$ConsentState) obj;
        Intrinsics.checkNotNullParameter(consentState, "t");
        Intrinsics.checkNotNullParameter(outputStream, "output");
        consentState.writeTo(outputStream);
    }

    public AppSharedProto$ConsentState getDefaultValue() {
        return defaultState;
    }

    public AppSharedProto$ConsentState readFrom(InputStream inputStream) throws CorruptionException {
        Intrinsics.checkNotNullParameter(inputStream, "input");
        try {
            AppSharedProto$ConsentState parsed = AppSharedProto$ConsentState.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(parsed, "ConsentState.parseFrom(input)");
            return parsed;
        } catch (InvalidProtocolBufferException exception) {
            throw new CorruptionException("Cannot read proto.", exception);
        }
    }
}
