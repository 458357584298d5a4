/*
 * Stores two yes/no choices, consent for ads (field 1) and for analytics (field 2), as a
 * protobuf-lite message. Callers create one through newBuilder and its two setters, or read a
 * stored one with parseFrom or the parser; dynamicMethod handles the runtime's requests to parse,
 * merge and create instances. A false choice is never written, so a message with both choices
 * false encodes as zero bytes.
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
import java.io.InputStream;

/**
 * The stored consent choice: personalised ads and analytics.
 */
public final class AppSharedProto$ConsentState extends GeneratedMessageLite<AppSharedProto$ConsentState, AppSharedProto$ConsentState.Builder> implements MessageLiteOrBuilder {
    private static final AppSharedProto$ConsentState DEFAULT_INSTANCE;
    private static volatile Parser<AppSharedProto$ConsentState> PARSER = null;
    private boolean consentAds_;
    private boolean consentAnalytics_;

    public static final class Builder extends GeneratedMessageLite.Builder<AppSharedProto$ConsentState, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AppSharedProto$ConsentState.DEFAULT_INSTANCE);
        }

        public Builder setConsentAds(boolean value) {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from this builder keep their values.
            copyOnWrite();
            instance.setConsentAds(value);
            return this;
        }

        public Builder setConsentAnalytics(boolean value) {
            copyOnWrite();
            instance.setConsentAnalytics(value);
            return this;
        }
    }

    private AppSharedProto$ConsentState() {
    }

    public boolean getConsentAds() {
        return this.consentAds_;
    }

    private void setConsentAds(boolean value) {
        this.consentAds_ = value;
    }

    public boolean getConsentAnalytics() {
        return this.consentAnalytics_;
    }

    private void setConsentAnalytics(boolean value) {
        this.consentAnalytics_ = value;
    }

    /**
     * Reads the whole stream as one message; a malformed stream throws
     * InvalidProtocolBufferException.
     */
    public static AppSharedProto$ConsentState parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so both choices are false until set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppSharedProto$ConsentState other = (AppSharedProto$ConsentState) arg1;
                // The values double as presence flags, so in a merge only true is taken from the
                // other message: this true with other false stays true, this false with other true
                // becomes true.
                this.consentAds_ = visitor.visitBoolean(this.consentAds_, this.consentAds_, other.consentAds_, other.consentAds_);
                this.consentAnalytics_ = visitor.visitBoolean(this.consentAnalytics_, this.consentAnalytics_, other.consentAnalytics_, other.consentAnalytics_);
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
                            this.consentAds_ = input.readBool();
                        } else if (tag == 16) {
                            this.consentAnalytics_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave wrapped in RuntimeException because dynamicMethod
                        // declares no checked exceptions; a plain IOException is first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                // There are no list fields, so there is nothing to freeze.
                return null;
            case 4: // new mutable instance
                return new AppSharedProto$ConsentState();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                // Double-checked creation under the class lock; the volatile field makes the
                // unlocked first test see a finished parser.
                if (PARSER == null) {
                    synchronized (AppSharedProto$ConsentState.class) {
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
        AppSharedProto$ConsentState defaultInstance = new AppSharedProto$ConsentState();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AppSharedProto$ConsentState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppSharedProto$ConsentState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.consentAds_) {
            output.writeBool(1, this.consentAds_);
        }
        if (this.consentAnalytics_) {
            output.writeBool(2, this.consentAnalytics_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the tests below must stay in step with writeTo. Each true
        // choice costs a tag byte and a value byte, so both true give 4 bytes and one true gives
        // 2.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.consentAds_) {
            size += CodedOutputStream.computeBoolSize(1, this.consentAds_);
        }
        if (this.consentAnalytics_) {
            size += CodedOutputStream.computeBoolSize(2, this.consentAnalytics_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
