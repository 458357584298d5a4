/*
 * Holds one experiment's setup as a protobuf-lite message: a repeated int list (field 1) and an
 * int arm (field 2). Builder setters call copyOnWrite and then change the builder's instance
 * directly. dynamicMethod parses the list in both its packed and its one-tag-per-value form.
 * writeTo and getSerializedSize always write one tag per element and leave out an arm of zero.
 */
package com.briralix.service.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * How one experiment is set up; its tags mark where the definition came from, and its arm is the
 * group the player is in (-1 while none is assigned).
 */
public final class ExperimentStorage$ExperimentSetup extends GeneratedMessageLite<ExperimentStorage$ExperimentSetup, ExperimentStorage$ExperimentSetup.Builder> implements MessageLiteOrBuilder {
    private static final ExperimentStorage$ExperimentSetup DEFAULT_INSTANCE;
    private static volatile Parser<ExperimentStorage$ExperimentSetup> PARSER = null;
    /**
     * Starts as the shared empty list; addTag and the parser copy it the first time they write.
     */
    private Internal.IntList tag_ = emptyIntList();
    private int arm_;

    public static final class Builder extends GeneratedMessageLite.Builder<ExperimentStorage$ExperimentSetup, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ExperimentStorage$ExperimentSetup.DEFAULT_INSTANCE);
        }

        /**
         * Appends, so earlier values stay and the same value can appear twice.
         */
        public Builder addTag(int value) {
            copyOnWrite();
            instance.addTag(value);
            return this;
        }

        public Builder setArm(int value) {
            copyOnWrite();
            // Writes the field directly; an arm of 0 is not serialized and reads back as 0.
            instance.arm_ = value;
            return this;
        }
    }

    private ExperimentStorage$ExperimentSetup() {
    }

    /**
     * Returns the field itself, not a copy; after make immutable it refuses changes.
     */
    public List<Integer> getTagList() {
        return this.tag_;
    }

    public int getArm() {
        return this.arm_;
    }

    private void addTag(int value) {
        // isModifiable is false for the shared empty list and after freezing, so the first add
        // makes a private copy.
        if (!this.tag_.isModifiable()) {
            this.tag_ = GeneratedMessageLite.mutableCopy(this.tag_);
        }
        this.tag_.addInt(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ExperimentStorage$ExperimentSetup other = (ExperimentStorage$ExperimentSetup) arg1;
                this.tag_ = visitor.visitIntList(this.tag_, other.tag_);
                // A zero arm counts as unset, so in a merge a non-zero arm from other replaces
                // this one, while a zero from other leaves it as it is.
                this.arm_ = visitor.visitInt(this.arm_ != 0, this.arm_, other.arm_ != 0, other.arm_);
                return this;
            }
            case 2: { // merge from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 8 is field 1 as a single varint, 10 is field 1 packed
                        // (length-delimited), and 16 is the arm as a varint; both list forms are
                        // accepted.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            if (!this.tag_.isModifiable()) {
                                this.tag_ = GeneratedMessageLite.mutableCopy(this.tag_);
                            }
                            this.tag_.addInt(input.readInt32());
                        } else if (tag == 10) {
                            // packed form: one length, then the values
                            if (!this.tag_.isModifiable()) {
                                this.tag_ = GeneratedMessageLite.mutableCopy(this.tag_);
                            }
                            int limit = input.pushLimit(input.readRawVarint32());
                            // For example, a packed run of length 2 holding 3 and 7 adds 3 and
                            // then 7; reading stops at the pushed limit, and popLimit restores the
                            // outer one.
                            while (input.getBytesUntilLimit() > 0) {
                                this.tag_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                        } else if (tag == 16) {
                            // A later arm in the input overwrites an earlier one.
                            this.arm_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked errors are wrapped as unchecked because dynamicMethod declares
                        // none.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                // Only the list is an object; freezing it makes later addInt calls fail, which is
                // why writers check isModifiable.
                this.tag_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new ExperimentStorage$ExperimentSetup();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (ExperimentStorage$ExperimentSetup.class) {
                        if (PARSER == null) {
                            // Created once under the class lock; the volatile field lets the
                            // unlocked check see it.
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
        ExperimentStorage$ExperimentSetup defaultInstance = new ExperimentStorage$ExperimentSetup();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen at once, so builders, which start from it, copy before writing.
        defaultInstance.makeImmutable();
    }

    public static ExperimentStorage$ExperimentSetup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExperimentStorage$ExperimentSetup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.tag_.size(); i++) {
            // Written one tag per value, never packed; for example, tags 3 and 7 take 2 bytes
            // each, 4 bytes in all.
            output.writeInt32(1, this.tag_.getInt(i));
        }
        // Zero is the default and is left out; a negative arm such as -1 is written as a 10-byte
        // varint, 11 bytes with its tag.
        if (this.arm_ != 0) {
            output.writeInt32(2, this.arm_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call; -1 means not yet computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.tag_.size(); i++) {
            size += CodedOutputStream.computeInt32Size(1, this.tag_.getInt(i));
        }
        if (this.arm_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.arm_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
