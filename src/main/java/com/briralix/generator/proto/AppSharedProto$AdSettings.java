/*
 * Holds one integer setting, the interstitial delay, as a protobuf-lite message with field number
 * 1. The constructor is private, so instances come from dynamicMethod, the parser or the frozen
 * default instance. dynamicMethod is the single entry the protobuf runtime calls to parse, merge,
 * freeze and create instances, while writeTo and getSerializedSize encode the field and leave it
 * out when it is zero. Builder offers no setters, so a built message carries the default delay of
 * 0.
 */
package com.briralix.generator.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Ad timing that ships with the settings.
 */
public final class AppSharedProto$AdSettings extends GeneratedMessageLite<AppSharedProto$AdSettings, AppSharedProto$AdSettings.Builder> implements MessageLiteOrBuilder {
    private static final AppSharedProto$AdSettings DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod under the class lock; volatile lets the double check there
     * see a fully built parser.
     */
    private static volatile Parser<AppSharedProto$AdSettings> PARSER = null;
    private int interstitialDelayS_;

    public static final class Builder extends GeneratedMessageLite.Builder<AppSharedProto$AdSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AppSharedProto$AdSettings.DEFAULT_INSTANCE);
        }
    }

    private AppSharedProto$AdSettings() {
    }

    public int getInterstitialDelayS() {
        return this.interstitialDelayS_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 answers the initialization check: a non-null result means initialized, and with
        // no required field every instance passes.
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppSharedProto$AdSettings other = (AppSharedProto$AdSettings) arg1;
                // A value of 0 counts as unset, so in a merge another message's 0 leaves this
                // delay unchanged, while, say, 45 replaces it.
                this.interstitialDelayS_ = visitor.visitInt(this.interstitialDelayS_ != 0, this.interstitialDelayS_, other.interstitialDelayS_ != 0, other.interstitialDelayS_);
                return this;
            }
            case 2: { // merge from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.interstitialDelayS_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave
                        // wrapped in RuntimeException, a plain IOException first turned into
                        // InvalidProtocolBufferException with its message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                return null;
            case 4: // new mutable instance
                return new AppSharedProto$AdSettings();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (AppSharedProto$AdSettings.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        AppSharedProto$AdSettings defaultInstance = new AppSharedProto$AdSettings();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AppSharedProto$AdSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppSharedProto$AdSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.interstitialDelayS_ != 0) {
            output.writeInt32(1, this.interstitialDelayS_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the test below must match writeTo. Example: a
        // delay of 30 is 1 tag byte plus 1 varint byte, 2 in all, while -1 takes 11 because
        // negative int32 values are written as ten-byte varints.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.interstitialDelayS_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.interstitialDelayS_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
