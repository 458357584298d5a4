/*
 * Pairs a numeric id (field 1) with at most one of two nested messages, a quiz (field 2) or steps
 * (field 3), as a protobuf-lite message with a oneof. contentCase_ records what content_ holds,
 * using that field number or 0 for none, and the getters, the merge in dynamicMethod and both
 * encoding methods branch on it. The Builder can set only the quiz; steps arrive through parsing
 * or merging.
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
 * One piece of content with its id: a single quiz, or the steps of a level.
 */
public final class AppSharedProto$Content extends GeneratedMessageLite<AppSharedProto$Content, AppSharedProto$Content.Builder> implements MessageLiteOrBuilder {
    private static final AppSharedProto$Content DEFAULT_INSTANCE;
    private static volatile Parser<AppSharedProto$Content> PARSER = null;
    /**
     * Only 0, 2 and 3 are ever stored here, so getContentCase never reaches the null branch of
     * forNumber; content_ must hold a Quiz when this is 2 and Steps when it is 3.
     */
    private int contentCase_ = 0;
    private Object content_;
    private long id_;

    /**
     * Which of the content messages is set; forNumber takes the field number of that message.
     */
    public enum ContentCase {
        QUIZ,
        STEPS,
        CONTENT_NOT_SET;

        /**
         * Unknown numbers give null rather than CONTENT_NOT_SET.
         */
        public static ContentCase forNumber(int value) {
            switch (value) {
                case 2:
                    return QUIZ;
                case 3:
                    return STEPS;
                case 0:
                    return CONTENT_NOT_SET;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppSharedProto$Content, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AppSharedProto$Content.DEFAULT_INSTANCE);
        }

        public Builder setQuiz(AppSharedProto$Quiz.Builder builderForValue) {
            copyOnWrite();
            instance.setQuiz(builderForValue);
            return this;
        }
    }

    private AppSharedProto$Content() {
    }

    public long getId() {
        return this.id_;
    }

    public AppSharedProto$Quiz getQuiz() {
        // Never null: when the case is not 2 the frozen default quiz comes back, so only
        // getContentCase tells an unset quiz from an empty one.
        return this.contentCase_ == 2 ? (AppSharedProto$Quiz) this.content_ : AppSharedProto$Quiz.getDefaultInstance();
    }

    private void setQuiz(AppSharedProto$Quiz.Builder builderForValue) {
        // Builds the value now and replaces whatever content was set, steps included, switching
        // the case to 2.
        this.content_ = builderForValue.build();
        this.contentCase_ = 2;
    }

    public AppSharedProto$Steps getSteps() {
        return this.contentCase_ == 3 ? (AppSharedProto$Steps) this.content_ : AppSharedProto$Steps.getDefaultInstance();
    }

    public ContentCase getContentCase() {
        return ContentCase.forNumber(this.contentCase_);
    }

    /**
     * Sets the quiz on a message that its builder has already copied; called from outside the builder.
     */
    public static void access$1900(AppSharedProto$Content message, AppSharedProto$Quiz.Builder builderForValue) {
        message.setQuiz(builderForValue);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppSharedProto$Content other = (AppSharedProto$Content) arg1;
                // An id of 0 counts as unset, so a merge keeps this id unless the other message's
                // id is nonzero.
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                // Only the message that the other side has set is visited; a merge takes its case.
                switch (other.getContentCase()) {
                    case QUIZ:
                        // With the merge visitor, matching cases merge the two quizzes; otherwise
                        // the other message's content is taken. Example: this holds steps and
                        // other a quiz, so the test is false, the quiz is taken and the case
                        // becomes 2 below.
                        this.content_ = visitor.visitOneofMessage(this.contentCase_ == 2, this.content_, other.content_);
                        break;
                    case STEPS:
                        this.content_ = visitor.visitOneofMessage(this.contentCase_ == 3, this.content_, other.content_);
                        break;
                    case CONTENT_NOT_SET:
                        visitor.visitOneofNotSet(this.contentCase_ != 0);
                        break;
                }
                // Other visitors, such as the equality check, must not change this message's case,
                // and an unset case on the other side leaves this one as it is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.contentCase_ != 0) {
                    this.contentCase_ = other.contentCase_;
                }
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
                            // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 with wire
                            // type 2, a length-prefixed nested message read by that type's parser.
                            this.id_ = input.readInt64();
                        } else if (tag == 18) {
                            // A later quiz or steps field replaces the earlier content instead of
                            // merging with it, and the case follows the last one read.
                            this.content_ = input.readMessage(AppSharedProto$Quiz.parser(), extensionRegistry);
                            this.contentCase_ = 2;
                        } else if (tag == 26) {
                            this.content_ = input.readMessage(AppSharedProto$Steps.parser(), extensionRegistry);
                            this.contentCase_ = 3;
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
                // There are no list fields here to freeze.
                return null;
            case 4: // new mutable instance
                return new AppSharedProto$Content();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (AppSharedProto$Content.class) {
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
        AppSharedProto$Content defaultInstance = new AppSharedProto$Content();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AppSharedProto$Content getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppSharedProto$Content> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.id_ != 0) {
            output.writeInt64(1, this.id_);
        }
        // The case decides which message is written, so at most one of fields 2 and 3 appears.
        if (this.contentCase_ == 2) {
            output.writeMessage(2, (AppSharedProto$Quiz) this.content_);
        }
        if (this.contentCase_ == 3) {
            output.writeMessage(3, (AppSharedProto$Steps) this.content_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the tests must match writeTo. Example: id 5 with no content
        // is 1 tag byte plus 1 varint byte, 2 in all; a set quiz adds a tag byte, its length
        // varint and its own size.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.id_ != 0) {
            size += CodedOutputStream.computeInt64Size(1, this.id_);
        }
        if (this.contentCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (AppSharedProto$Quiz) this.content_);
        }
        if (this.contentCase_ == 3) {
            size += CodedOutputStream.computeMessageSize(3, (AppSharedProto$Steps) this.content_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
