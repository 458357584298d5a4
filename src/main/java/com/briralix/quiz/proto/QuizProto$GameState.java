/*
 * Holds saved progress as a protobuf lite message: a list of QuizResult messages (field 1) and one
 * 64-bit number (field 2). It is read by parseFrom and changed through newBuilder(). Each Builder
 * setter calls copyOnWrite and then a private mutator on the instance. The list mutators first
 * swap the frozen list for a mutable copy. Parsing appends results in stream order and keeps the
 * last field-2 value. writeTo and getSerializedSize leave out a zero gameEndSeen_, so zero and
 * unset read back the same.
 */
package com.briralix.quiz.proto;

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
import java.util.Collections;
import java.util.List;

/**
 * Saved progress: one result per solved level, and the highest level id whose game end
 * screen was seen.
 */
public final class QuizProto$GameState extends GeneratedMessageLite<QuizProto$GameState, QuizProto$GameState.Builder> implements MessageLiteOrBuilder {
    private static final QuizProto$GameState DEFAULT_INSTANCE;
    private static volatile Parser<QuizProto$GameState> PARSER = null;
    /**
     * Nothing here checks ids, so two results with the same id can both be stored and both are
     * written.
     */
    private Internal.ProtobufList<QuizProto$QuizResult> quiz_ = emptyProtobufList();
    /**
     * Zero means not set: it is neither written nor counted in the size.
     */
    private long gameEndSeen_;

    public static final class Builder extends GeneratedMessageLite.Builder<QuizProto$GameState, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(QuizProto$GameState.DEFAULT_INSTANCE);
        }

        public List<QuizProto$QuizResult> getQuizList() {
            // Wrapped so callers cannot change the instance list and skip copyOnWrite.
            return Collections.unmodifiableList(instance.getQuizList());
        }

        public Builder setQuiz(int index, QuizProto$QuizResult value) {
            copyOnWrite();
            instance.setQuiz(index, value);
            return this;
        }

        public Builder addQuiz(QuizProto$QuizResult value) {
            copyOnWrite();
            instance.addQuiz(value);
            return this;
        }

        public Builder removeQuiz(int index) {
            copyOnWrite();
            instance.removeQuiz(index);
            return this;
        }

        public Builder setGameEndSeen(long value) {
            copyOnWrite();
            instance.setGameEndSeen(value);
            return this;
        }
    }

    private QuizProto$GameState() {
    }

    public List<QuizProto$QuizResult> getQuizList() {
        return this.quiz_;
    }

    private void ensureQuizIsMutable() {
        if (!this.quiz_.isModifiable()) {
            this.quiz_ = GeneratedMessageLite.mutableCopy(this.quiz_);
        }
    }

    private void setQuiz(int index, QuizProto$QuizResult value) {
        // Null is rejected before the list is touched, so a failed call leaves the list unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureQuizIsMutable();
        // Replaces an existing entry and throws IndexOutOfBoundsException for an index not yet in
        // the list. Use addQuiz to append.
        this.quiz_.set(index, value);
    }

    private void addQuiz(QuizProto$QuizResult value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureQuizIsMutable();
        this.quiz_.add(value);
    }

    private void removeQuiz(int index) {
        ensureQuizIsMutable();
        // Later results move down one index, so indexes saved before this call are off by one for
        // entries after it.
        this.quiz_.remove(index);
    }

    public long getGameEndSeen() {
        return this.gameEndSeen_;
    }

    private void setGameEndSeen(long value) {
        this.gameEndSeen_ = value;
    }

    public static QuizProto$GameState parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        // The builder starts with no results and gameEndSeen 0.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                QuizProto$GameState other = (QuizProto$GameState) arg1;
                this.quiz_ = visitor.visitList(this.quiz_, other.quiz_);
                // Presence is taken from a non-zero value, so a merge cannot set gameEndSeen back
                // to zero.
                this.gameEndSeen_ = visitor.visitLong(this.gameEndSeen_ != 0, this.gameEndSeen_, other.gameEndSeen_ != 0, other.gameEndSeen_);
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
                            if (!this.quiz_.isModifiable()) {
                                this.quiz_ = GeneratedMessageLite.mutableCopy(this.quiz_);
                            }
                            // Tag 10 (field 1, length-delimited) appends one result. The first
                            // append copies the frozen empty list.
                            this.quiz_.add(input.readMessage(QuizProto$QuizResult.parser(), extensionRegistry));
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as a varint. A repeated entry overwrites the
                            // earlier one, so the last one wins.
                            this.gameEndSeen_ = input.readInt64();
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
                // Freezing the list stops the default instance from being changed through
                // getQuizList.
                this.quiz_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new QuizProto$GameState();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (QuizProto$GameState.class) {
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
        QuizProto$GameState defaultInstance = new QuizProto$GameState();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static QuizProto$GameState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QuizProto$GameState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.quiz_.size(); i++) {
            output.writeMessage(1, this.quiz_.get(i));
        }
        if (this.gameEndSeen_ != 0) {
            // A negative value still takes ten varint bytes here, because int64 is not zigzag
            // encoded.
            output.writeInt64(2, this.gameEndSeen_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.quiz_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.quiz_.get(i));
        }
        if (this.gameEndSeen_ != 0) {
            // For example, one result with a 4-byte body plus gameEndSeen_ 5 gives (1 + 1 + 4) +
            // (1 + 1) = 8 bytes.
            size += CodedOutputStream.computeInt64Size(2, this.gameEndSeen_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
