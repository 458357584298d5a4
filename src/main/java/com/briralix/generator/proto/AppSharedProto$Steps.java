/*
 * Holds an ordered list of Content messages, field 1, as a protobuf lite message that a Builder
 * can fill. The Builder reads through to its instance. Before clearContent or addAllContent it
 * calls copyOnWrite, then a private mutator swaps in a mutable list where needed. Parsing appends
 * entries in stream order, and writeTo and getSerializedSize emit them in list order, so the order
 * survives a round trip. The static block creates and freezes the default instance the Builder
 * starts from.
 */
package com.briralix.generator.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The ordered items of one level.
 */
public final class AppSharedProto$Steps extends GeneratedMessageLite<AppSharedProto$Steps, AppSharedProto$Steps.Builder> implements MessageLiteOrBuilder {
    private static final AppSharedProto$Steps DEFAULT_INSTANCE;
    private static volatile Parser<AppSharedProto$Steps> PARSER = null;
    /**
     * Stays the shared immutable empty list until something is added. Callers of getContentList
     * may receive this very object.
     */
    private Internal.ProtobufList<AppSharedProto$Content> content_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<AppSharedProto$Steps, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AppSharedProto$Steps.DEFAULT_INSTANCE);
        }

        public int getContentCount() {
            return instance.getContentCount();
        }

        public AppSharedProto$Content getContent(int index) {
            return instance.getContent(index);
        }

        public List<AppSharedProto$Content> getContentList() {
            // Wrapped so callers cannot add to the instance list and skip copyOnWrite.
            return Collections.unmodifiableList(instance.getContentList());
        }

        public Builder clearContent() {
            // copyOnWrite gives the Builder its own instance before any change, so a message
            // already built is left as it was.
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        public Builder addAllContent(Iterable<? extends AppSharedProto$Content> values) {
            copyOnWrite();
            instance.addAllContent(values);
            return this;
        }
    }

    private AppSharedProto$Steps() {
    }

    public List<AppSharedProto$Content> getContentList() {
        return this.content_;
    }

    public int getContentCount() {
        return this.content_.size();
    }

    public AppSharedProto$Content getContent(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getContentCount() minus 1.
        return this.content_.get(index);
    }

    private void ensureContentIsMutable() {
        // Copies only while the list is frozen or is the shared empty list. Once it is mutable,
        // later adds reuse it.
        if (!this.content_.isModifiable()) {
            this.content_ = GeneratedMessageLite.mutableCopy(this.content_);
        }
    }

    private void addAllContent(Iterable<? extends AppSharedProto$Content> values) {
        ensureContentIsMutable();
        // Appends after any existing entries instead of replacing them. To replace the list, call
        // clearContent first.
        AbstractMessageLite.addAll(values, this.content_);
    }

    private void clearContent() {
        // Replaces the reference instead of clearing in place, so a list returned earlier by
        // getContentList keeps its entries.
        this.content_ = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppSharedProto$Steps other = (AppSharedProto$Steps) arg1;
                // In a merge the visitor receives both lists, so the other message's entries join
                // this one's.
                this.content_ = visitor.visitList(this.content_, other.content_);
                return this;
            }
            case 2: { // merge from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) + 2).
                        // Other tags are skipped, and tag 0 or a false skipField ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            if (!this.content_.isModifiable()) {
                                this.content_ = GeneratedMessageLite.mutableCopy(this.content_);
                            }
                            this.content_.add(input.readMessage(AppSharedProto$Content.parser(), extensionRegistry));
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
                // Freezes the list so the default instance cannot be changed through
                // getContentList.
                this.content_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new AppSharedProto$Steps();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (AppSharedProto$Steps.class) {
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
        AppSharedProto$Steps defaultInstance = new AppSharedProto$Steps();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AppSharedProto$Steps getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppSharedProto$Steps> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.content_.size(); i++) {
            output.writeMessage(1, this.content_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.content_.size(); i++) {
            // For example, two entries with 3-byte bodies give 2 × (1 tag byte + 1 length byte +
            // 3) = 10 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.content_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
