/*
 * Holds one level's result as a protobuf lite message of five numbers: a 64-bit id (field 1) and
 * four 32-bit counts (fields 2 to 5). A Builder from newBuilder() sets each field through
 * copyOnWrite and a private setter. There are no checks, so any value, negative included, is
 * stored as given. writeTo and getSerializedSize skip each zero field and handle the rest in field
 * order. Parsing accepts the fields in any order and lets a repeated field overwrite, so zero and
 * unset read back the same.
 */
package com.briralix.quiz.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The stored result of one solved level.
 */
public final class QuizProto$QuizResult extends GeneratedMessageLite<QuizProto$QuizResult, QuizProto$QuizResult.Builder> implements MessageLiteOrBuilder {
    private static final QuizProto$QuizResult DEFAULT_INSTANCE;
    private static volatile Parser<QuizProto$QuizResult> PARSER = null;
    /**
     * Each field stands alone: nothing here limits stars or ties the answer counts to points.
     */
    private long id_;
    private int points_;
    private int stars_;
    private int correctAnswers_;
    private int wrongAnswers_;

    public static final class Builder extends GeneratedMessageLite.Builder<QuizProto$QuizResult, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(QuizProto$QuizResult.DEFAULT_INSTANCE);
        }

        public Builder setId(long value) {
            // copyOnWrite gives this Builder its own instance first, so a message it already built
            // is not changed.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setPoints(int value) {
            copyOnWrite();
            instance.setPoints(value);
            return this;
        }

        public Builder setStars(int value) {
            copyOnWrite();
            instance.setStars(value);
            return this;
        }

        public Builder setCorrectAnswers(int value) {
            copyOnWrite();
            instance.setCorrectAnswers(value);
            return this;
        }

        public Builder setWrongAnswers(int value) {
            copyOnWrite();
            instance.setWrongAnswers(value);
            return this;
        }
    }

    private QuizProto$QuizResult() {
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    public int getPoints() {
        return this.points_;
    }

    private void setPoints(int value) {
        this.points_ = value;
    }

    public int getStars() {
        return this.stars_;
    }

    private void setStars(int value) {
        this.stars_ = value;
    }

    public int getCorrectAnswers() {
        return this.correctAnswers_;
    }

    private void setCorrectAnswers(int value) {
        this.correctAnswers_ = value;
    }

    public int getWrongAnswers() {
        return this.wrongAnswers_;
    }

    private void setWrongAnswers(int value) {
        this.wrongAnswers_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                QuizProto$QuizResult other = (QuizProto$QuizResult) arg1;
                // Presence is taken from a non-zero value, so during a merge a zero on the other
                // side counts as unset and cannot reset this field to zero.
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.points_ = visitor.visitInt(this.points_ != 0, this.points_, other.points_ != 0, other.points_);
                this.stars_ = visitor.visitInt(this.stars_ != 0, this.stars_, other.stars_ != 0, other.stars_);
                this.correctAnswers_ = visitor.visitInt(this.correctAnswers_ != 0, this.correctAnswers_, other.correctAnswers_ != 0, other.correctAnswers_);
                this.wrongAnswers_ = visitor.visitInt(this.wrongAnswers_ != 0, this.wrongAnswers_, other.wrongAnswers_ != 0, other.wrongAnswers_);
                return this;
            }
            case 2: { // merge from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Each tag is the field number times 8 with wire type 0 for varints, so 8,
                        // 16, 24, 32 and 40 are fields 1 to 5.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.id_ = input.readInt64();
                        } else if (tag == 16) {
                            this.points_ = input.readInt32();
                        } else if (tag == 24) {
                            this.stars_ = input.readInt32();
                        } else if (tag == 32) {
                            this.correctAnswers_ = input.readInt32();
                        } else if (tag == 40) {
                            this.wrongAnswers_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            // Tags for other fields are skipped and not kept. A false skipField
                            // ends the loop.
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
                // With no lists or sub-messages there is nothing to freeze.
                return null;
            case 4: // new mutable instance
                return new QuizProto$QuizResult();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (QuizProto$QuizResult.class) {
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
        QuizProto$QuizResult defaultInstance = new QuizProto$QuizResult();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static QuizProto$QuizResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QuizProto$QuizResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.id_ != 0) {
            // Negative values are written as ten-byte varints, because int32 and int64 both
            // sign-extend to 64 bits.
            output.writeInt64(1, this.id_);
        }
        if (this.points_ != 0) {
            output.writeInt32(2, this.points_);
        }
        if (this.stars_ != 0) {
            output.writeInt32(3, this.stars_);
        }
        if (this.correctAnswers_ != 0) {
            output.writeInt32(4, this.correctAnswers_);
        }
        if (this.wrongAnswers_ != 0) {
            output.writeInt32(5, this.wrongAnswers_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 means not yet computed. After the first call the cached total is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.id_ != 0) {
            // For example, id 300 and points 5 with the rest zero: computeInt64Size(1, 300) is 1
            // tag byte plus 2 varint bytes, and computeInt32Size(2, 5) is 2, for 5 bytes in all.
            size += CodedOutputStream.computeInt64Size(1, this.id_);
        }
        if (this.points_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.points_);
        }
        if (this.stars_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.stars_);
        }
        if (this.correctAnswers_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.correctAnswers_);
        }
        if (this.wrongAnswers_ != 0) {
            // For example, wrongAnswers of -1 alone costs 11 bytes: one tag byte and a ten-byte
            // varint.
            size += CodedOutputStream.computeInt32Size(5, this.wrongAnswers_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
