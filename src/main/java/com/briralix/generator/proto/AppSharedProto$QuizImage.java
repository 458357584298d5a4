/*
 * Holds two text values, a URL and a licence, as a protobuf lite message with field numbers 1 and
 * 2, and moves them to and from the wire format. The library calls dynamicMethod to parse, merge,
 * create builders and get the parser. Parsing fills the fields, and writeTo and getSerializedSize
 * emit them. Both skip an empty string, so empty and unset read back the same. No setters are
 * shown, so values come only from parsing or merging into the frozen default instance made in the
 * static block.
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
 * An image with its licence text, shown as one of two image answers.
 */
public final class AppSharedProto$QuizImage extends GeneratedMessageLite<AppSharedProto$QuizImage, AppSharedProto$QuizImage.Builder> implements MessageLiteOrBuilder {
    /**
     * Frozen empty instance made in the static block. The Builder, parser() and the
     * default-instance case all start from it, so it must exist before any of them runs.
     */
    private static final AppSharedProto$QuizImage DEFAULT_INSTANCE;
    /**
     * Built once under the class lock in the parser case. It is volatile so a thread that sees it
     * non-null also sees a fully built parser.
     */
    private static volatile Parser<AppSharedProto$QuizImage> PARSER = null;
    /**
     * Starts as the empty string, and every path that sets it assigns a read string or a visitor
     * result, never null. Empty counts as unset in the visit case, writeTo and getSerializedSize.
     */
    private String url_ = "";
    private String license_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<AppSharedProto$QuizImage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AppSharedProto$QuizImage.DEFAULT_INSTANCE);
        }
    }

    private AppSharedProto$QuizImage() {
    }

    public String getUrl() {
        return this.url_;
    }

    public String getLicense() {
        return this.license_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppSharedProto$QuizImage other = (AppSharedProto$QuizImage) arg1;
                // The visitor gets presence flags taken from emptiness, so in a merge an empty
                // string on the other side counts as absent and this side keeps its value.
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                this.license_ = visitor.visitString(!this.license_.isEmpty(), this.license_, !other.license_.isEmpty(), other.license_);
                return this;
            }
            case 2: { // merge from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0 marks the end of input or skipField reports an end-group
                // tag. A tag is the field number shifted left three bits plus the wire type, so 10
                // is field 1 and 18 is field 2, both length-delimited.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.url_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.license_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // A plain IOException is first wrapped as InvalidProtocolBufferException,
                        // so both failure kinds leave as the same unchecked exception.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                return null;
            case 4: // new mutable instance
                return new AppSharedProto$QuizImage();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (AppSharedProto$QuizImage.class) {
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
        AppSharedProto$QuizImage defaultInstance = new AppSharedProto$QuizImage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AppSharedProto$QuizImage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppSharedProto$QuizImage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.url_.isEmpty()) {
            output.writeString(1, this.url_);
        }
        if (!this.license_.isEmpty()) {
            output.writeString(2, this.license_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 in memoizedSerializedSize means not yet computed. Any other value is
        // returned at once.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.url_.isEmpty()) {
            // For example, url "ab" adds 4 bytes: one for tag 10, one for the length 2, and two
            // for the characters.
            size += CodedOutputStream.computeStringSize(1, this.url_);
        }
        if (!this.license_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.license_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
