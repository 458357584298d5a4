/*
 * Describes one question as a protobuf-lite message: the question text (field 1), a list of answer
 * strings (2), a solution text (3), image address, license and website strings (4 to 6) and a list
 * of nested QuizImage answers (7). Both lists start as the shared empty list and are copied into
 * modifiable lists before their first addition, whether the Builder adds answers or the parser
 * reads them; the make-immutable step freezes them again. Empty strings and empty lists are left
 * out of the encoding, and getSerializedSize mirrors writeTo field by field.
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
 * One question: the answers with the right one first, an optional solution text, and
 * either a question image or image answers.
 */
public final class AppSharedProto$Quiz extends GeneratedMessageLite<AppSharedProto$Quiz, AppSharedProto$Quiz.Builder> implements MessageLiteOrBuilder {
    private static final AppSharedProto$Quiz DEFAULT_INSTANCE;
    private static volatile Parser<AppSharedProto$Quiz> PARSER = null;
    private String question_ = "";
    /**
     * Starts as the shared immutable empty list; ensureAnswerIsMutable copies it before any
     * change.
     */
    private Internal.ProtobufList<String> answer_ = emptyProtobufList();
    private String solutionText_ = "";
    private String imageUrl_ = "";
    private String imageLicense_ = "";
    private String imageWebsite_ = "";
    private Internal.ProtobufList<AppSharedProto$QuizImage> imageAnswer_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<AppSharedProto$Quiz, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AppSharedProto$Quiz.DEFAULT_INSTANCE);
        }

        public int getAnswerCount() {
            return instance.getAnswerCount();
        }

        /**
         * Wrapped unmodifiable so callers cannot change the builder's instance around copyOnWrite.
         */
        public List<String> getAnswerList() {
            return Collections.unmodifiableList(instance.getAnswerList());
        }

        public Builder clearAnswer() {
            // copyOnWrite gives the builder its own instance first, so messages built earlier keep
            // their answers.
            copyOnWrite();
            instance.clearAnswer();
            return this;
        }

        public Builder addAllAnswer(Iterable<String> values) {
            copyOnWrite();
            instance.addAllAnswer(values);
            return this;
        }
    }

    private AppSharedProto$Quiz() {
    }

    public String getQuestion() {
        return this.question_;
    }

    public List<String> getAnswerList() {
        return this.answer_;
    }

    public int getAnswerCount() {
        return this.answer_.size();
    }

    private void ensureAnswerIsMutable() {
        // A frozen list, including the shared empty one, is copied into a modifiable list; one
        // already modifiable is kept, so repeated additions copy only once.
        if (!this.answer_.isModifiable()) {
            this.answer_ = GeneratedMessageLite.mutableCopy(this.answer_);
        }
    }

    private void addAllAnswer(Iterable<? extends String> values) {
        ensureAnswerIsMutable();
        // Appends in the order the Iterable yields, after any answers already present; call
        // clearAnswer first to replace the list.
        AbstractMessageLite.addAll(values, this.answer_);
    }

    private void clearAnswer() {
        // Replaces the list instead of clearing it, since the current list may be frozen and
        // shared with built messages.
        this.answer_ = emptyProtobufList();
    }

    public String getSolutionText() {
        return this.solutionText_;
    }

    public String getImageUrl() {
        return this.imageUrl_;
    }

    public String getImageLicense() {
        return this.imageLicense_;
    }

    public String getImageWebsite() {
        return this.imageWebsite_;
    }

    public List<AppSharedProto$QuizImage> getImageAnswerList() {
        // Returns the list itself; once the message is frozen it rejects changes.
        return this.imageAnswer_;
    }

    public int getImageAnswerCount() {
        return this.imageAnswer_.size();
    }

    public AppSharedProto$QuizImage getImageAnswer(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getImageAnswerCount() - 1.
        return this.imageAnswer_.get(index);
    }

    public static AppSharedProto$Quiz parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // The whole array must hold one message; malformed bytes or invalid UTF-8 in a string
        // throw InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppSharedProto$Quiz other = (AppSharedProto$Quiz) arg1;
                // An empty string counts as unset, so a merge keeps this text unless the other one
                // is non-empty; the two lists are concatenated, so merging answers [A] with [B, C]
                // gives [A, B, C].
                this.question_ = visitor.visitString(!this.question_.isEmpty(), this.question_, !other.question_.isEmpty(), other.question_);
                this.answer_ = visitor.visitList(this.answer_, other.answer_);
                this.solutionText_ = visitor.visitString(!this.solutionText_.isEmpty(), this.solutionText_, !other.solutionText_.isEmpty(), other.solutionText_);
                this.imageUrl_ = visitor.visitString(!this.imageUrl_.isEmpty(), this.imageUrl_, !other.imageUrl_.isEmpty(), other.imageUrl_);
                this.imageLicense_ = visitor.visitString(!this.imageLicense_.isEmpty(), this.imageLicense_, !other.imageLicense_.isEmpty(), other.imageLicense_);
                this.imageWebsite_ = visitor.visitString(!this.imageWebsite_.isEmpty(), this.imageWebsite_, !other.imageWebsite_.isEmpty(), other.imageWebsite_);
                this.imageAnswer_ = visitor.visitList(this.imageAnswer_, other.imageAnswer_);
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
                            this.question_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            // Each answer arrives as its own field 2 entry and is appended,
                            // keeping the stream's order.
                            if (!this.answer_.isModifiable()) {
                                this.answer_ = GeneratedMessageLite.mutableCopy(this.answer_);
                            }
                            this.answer_.add(input.readStringRequireUtf8());
                        } else if (tag == 26) {
                            this.solutionText_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.imageUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.imageLicense_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.imageWebsite_ = input.readStringRequireUtf8();
                        } else if (tag == 58) {
                            if (!this.imageAnswer_.isModifiable()) {
                                this.imageAnswer_ = GeneratedMessageLite.mutableCopy(this.imageAnswer_);
                            }
                            // Each nested image answer is read from its length-prefixed bytes by
                            // the QuizImage parser and appended.
                            this.imageAnswer_.add(input.readMessage(AppSharedProto$QuizImage.parser(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave
                        // wrapped in RuntimeException, a plain IOException first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                // Freezes both lists so a built or parsed message cannot be changed through
                // getAnswerList or getImageAnswerList.
                this.answer_.makeImmutable();
                this.imageAnswer_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new AppSharedProto$Quiz();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (AppSharedProto$Quiz.class) {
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
        // Created at class load and frozen, so its lists stay empty; the Builder and the parser
        // both start from it.
        AppSharedProto$Quiz defaultInstance = new AppSharedProto$Quiz();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AppSharedProto$Quiz getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppSharedProto$Quiz> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.question_.isEmpty()) {
            output.writeString(1, this.question_);
        }
        // Every answer is written, empty strings included, one field 2 entry each; single strings
        // are skipped when empty.
        for (int i = 0; i < this.answer_.size(); i++) {
            output.writeString(2, this.answer_.get(i));
        }
        if (!this.solutionText_.isEmpty()) {
            output.writeString(3, this.solutionText_);
        }
        if (!this.imageUrl_.isEmpty()) {
            output.writeString(4, this.imageUrl_);
        }
        if (!this.imageLicense_.isEmpty()) {
            output.writeString(5, this.imageLicense_);
        }
        if (!this.imageWebsite_.isEmpty()) {
            output.writeString(6, this.imageWebsite_);
        }
        for (int i = 0; i < this.imageAnswer_.size(); i++) {
            output.writeMessage(7, this.imageAnswer_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Example: question "Where?" is 1 tag byte, 1 length byte and 6
        // text bytes, 8 in all, and answers ["a", "bc"] add 3 and 4, giving 15.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.question_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.question_);
        }
        for (int i = 0; i < this.answer_.size(); i++) {
            size += CodedOutputStream.computeStringSize(2, this.answer_.get(i));
        }
        if (!this.solutionText_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.solutionText_);
        }
        if (!this.imageUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.imageUrl_);
        }
        if (!this.imageLicense_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.imageLicense_);
        }
        if (!this.imageWebsite_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.imageWebsite_);
        }
        for (int i = 0; i < this.imageAnswer_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, this.imageAnswer_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
