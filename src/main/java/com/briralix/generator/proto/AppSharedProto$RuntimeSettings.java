/*
 * Holds a list of Content messages (field 1) and one AdSettings message (field 2) as a protobuf
 * lite message, read from an InputStream by parseFrom. Parsing appends each field-1 entry in
 * stream order and replaces the ad settings on each field-2 entry. writeTo and getSerializedSize
 * walk the list first, then the ad settings, in that same order. The static block creates and
 * freezes the default instance; its shared empty list forces a mutable copy when the first entry
 * is parsed.
 */
package com.briralix.generator.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Everything the app ships in res/raw/settings: the content and the ad settings.
 */
public final class AppSharedProto$RuntimeSettings extends GeneratedMessageLite<AppSharedProto$RuntimeSettings, AppSharedProto$RuntimeSettings.Builder> implements MessageLiteOrBuilder {
    private static final AppSharedProto$RuntimeSettings DEFAULT_INSTANCE;
    private static volatile Parser<AppSharedProto$RuntimeSettings> PARSER = null;
    /**
     * Stays the shared immutable empty list until the first element arrives. Any code that adds
     * must first swap in a mutable copy, as the parse loop does.
     */
    private Internal.ProtobufList<AppSharedProto$Content> content_ = emptyProtobufList();
    /**
     * Null means absent. A parsed but empty ad settings message is non-null, so it is written back
     * out.
     */
    private AppSharedProto$AdSettings adSettings_;

    public static final class Builder extends GeneratedMessageLite.Builder<AppSharedProto$RuntimeSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AppSharedProto$RuntimeSettings.DEFAULT_INSTANCE);
        }
    }

    private AppSharedProto$RuntimeSettings() {
    }

    public List<AppSharedProto$Content> getContentList() {
        return this.content_;
    }

    /**
     * Never null: an unset message reads as its default instance.
     */
    public AppSharedProto$AdSettings getAdSettings() {
        return this.adSettings_ == null ? AppSharedProto$AdSettings.getDefaultInstance() : this.adSettings_;
    }

    public static AppSharedProto$RuntimeSettings parseFrom(InputStream input) throws IOException {
        // Reads the whole stream as one message, filling a new instance through the
        // merge-from-stream case below.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppSharedProto$RuntimeSettings other = (AppSharedProto$RuntimeSettings) arg1;
                // Lists go to the visitor whole, so a merge combines both content lists instead of
                // picking one.
                this.content_ = visitor.visitList(this.content_, other.content_);
                // Null marks the ad settings as unset, so a merge from a message without them
                // keeps this one's value.
                this.adSettings_ = visitor.visitMessage(this.adSettings_, other.adSettings_);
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
                        } else if (tag == 10) {
                            // The first entry finds the shared immutable list, so it is copied
                            // before the add. Later entries reuse that copy.
                            if (!this.content_.isModifiable()) {
                                this.content_ = GeneratedMessageLite.mutableCopy(this.content_);
                            }
                            this.content_.add(input.readMessage(AppSharedProto$Content.parser(), extensionRegistry));
                        } else if (tag == 18) {
                            // A second field-2 entry in the stream replaces the earlier ad
                            // settings rather than merging into them.
                            this.adSettings_ = input.readMessage(AppSharedProto$AdSettings.parser(), extensionRegistry);
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                // Freezing the list means the default instance cannot be changed through the list
                // that getContentList returns.
                this.content_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new AppSharedProto$RuntimeSettings();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (AppSharedProto$RuntimeSettings.class) {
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
        AppSharedProto$RuntimeSettings defaultInstance = new AppSharedProto$RuntimeSettings();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AppSharedProto$RuntimeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppSharedProto$RuntimeSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.content_.size(); i++) {
            output.writeMessage(1, this.content_.get(i));
        }
        // Tested on the field, not on getAdSettings(), which never returns null. Ad settings that
        // are present but empty are still written as two bytes: tag 18 and length 0.
        if (this.adSettings_ != null) {
            output.writeMessage(2, getAdSettings());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry costs one tag byte, a varint length and its body. The total is cached in
        // memoizedSerializedSize, where -1 means not yet computed.
        for (int i = 0; i < this.content_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.content_.get(i));
        }
        if (this.adSettings_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getAdSettings());
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
