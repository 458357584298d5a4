/*
 * Holds one level's outcome as five numeric protobuf fields and converts it to and from the
 * protobuf wire format. The static parseFrom and parseDelimitedFrom overloads hand the input and
 * DEFAULT_INSTANCE to GeneratedMessageLite, and the runtime then calls dynamicMethod to create a
 * fresh instance and fill it in the tag loop. Output runs through getSerializedSize and writeTo,
 * and both skip any field equal to zero, so a zero value and an absent one read back the same. The
 * setters and clearers are private, so code outside the class can only read values.
 */
package com.briralix.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import match.data.proto.model.BuilderAccess;
import match.data.proto.model.LevelResultOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Instances come only from the private constructor: the shared DEFAULT_INSTANCE, or the empty
 * instances that dynamicMethod case 4 hands to the parser and builder.
 */
public final class MatchProto$LevelResult extends GeneratedMessageLite<MatchProto$LevelResult, MatchProto$LevelResult.Builder>
        implements LevelResultOrBuilder {
    /**
     * Each *_FIELD_NUMBER must match the number used in writeTo, getSerializedSize and the tag
     * tests in dynamicMethod, where a tag is the field number shifted left three bits plus the
     * wire type.
     */
    public static final int ATTEMPTS_FIELD_NUMBER = 3;
    private static final MatchProto$LevelResult DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Built lazily by dynamicMethod case 7 under double-checked locking; volatile so a thread that
     * sees it non-null also sees a fully built parser.
     */
    private static volatile Parser<MatchProto$LevelResult> PARSER = null;
    public static final int POINTS_FIELD_NUMBER = 5;
    public static final int SOLVED_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TIME_FIELD_NUMBER = 4;
    /**
     * Every field starts at zero, which is also the proto3 default, so an unset field and one set
     * to zero cannot be told apart.
     */
    private int attempts_;
    private long id_;
    private int points_;
    private long solvedTimestamp_;
    private long time_;

    /**
     * Both constructors pass DEFAULT_INSTANCE to the base builder as its template; the
     * BuilderAccess argument is never read.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MatchProto$LevelResult, Builder> implements LevelResultOrBuilder {
        public Builder(BuilderAccess access) {
            super(MatchProto$LevelResult.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(MatchProto$LevelResult.DEFAULT_INSTANCE);
        }
    }

    private MatchProto$LevelResult() {
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    /**
     * Resetting to zero has the same effect on output as never setting the field, because writeTo
     * leaves zero fields out; the other clear methods work the same way.
     */
    private void clearId() {
        this.id_ = 0;
    }

    public long getSolvedTimestamp() {
        return this.solvedTimestamp_;
    }

    private void setSolvedTimestamp(long value) {
        this.solvedTimestamp_ = value;
    }

    private void clearSolvedTimestamp() {
        this.solvedTimestamp_ = 0;
    }

    public int getAttempts() {
        return this.attempts_;
    }

    private void setAttempts(int value) {
        this.attempts_ = value;
    }

    private void clearAttempts() {
        this.attempts_ = 0;
    }

    public long getTime() {
        return this.time_;
    }

    private void setTime(long value) {
        this.time_ = value;
    }

    private void clearTime() {
        this.time_ = 0;
    }

    public int getPoints() {
        return this.points_;
    }

    private void setPoints(int value) {
        this.points_ = value;
    }

    private void clearPoints() {
        this.points_ = 0;
    }

    /**
     * Each parseFrom overload throws InvalidProtocolBufferException on malformed bytes; empty
     * input yields a message whose five fields are all zero.
     */
    public static MatchProto$LevelResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchProto$LevelResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchProto$LevelResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchProto$LevelResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; it returns null when the stream is already at its end.
     */
    public static MatchProto$LevelResult parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchProto$LevelResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchProto$LevelResult parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchProto$LevelResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchProto$LevelResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchProto$LevelResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges in prototype, so each nonzero field of prototype is
     * copied and its zero fields stay zero.
     */
    public static Builder newBuilder(MatchProto$LevelResult prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each case number is the ordinal of a MethodToInvoke constant, so the mapping from number
        // to operation must follow that enum's order.
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                MatchProto$LevelResult other = (MatchProto$LevelResult) arg1;
                // Under the merge visitor a nonzero value in other replaces this one and a zero
                // leaves it unchanged: with this.id_ = 5, other.id_ = 0 keeps 5, while other.id_ =
                // 9 gives 9.
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.solvedTimestamp_ = visitor.visitLong(this.solvedTimestamp_ != 0, this.solvedTimestamp_, other.solvedTimestamp_ != 0, other.solvedTimestamp_);
                this.attempts_ = visitor.visitInt(this.attempts_ != 0, this.attempts_, other.attempts_ != 0, other.attempts_);
                this.time_ = visitor.visitLong(this.time_ != 0, this.time_, other.time_ != 0, other.time_);
                this.points_ = visitor.visitInt(this.points_ != 0, this.points_, other.points_ != 0, other.points_);
                return this;
            }
            case 2: { // merge from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input, or until skipField returns false
                // for an end-group tag; tags are field << 3 | 0 for varints, so field 3 gives 24.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A tag seen twice simply overwrites, so the last value for a field in
                            // the stream wins.
                            this.id_ = input.readInt64();
                        } else if (tag == 16) {
                            this.solvedTimestamp_ = input.readInt64();
                        } else if (tag == 24) {
                            this.attempts_ = input.readInt32();
                        } else if (tag == 32) {
                            this.time_ = input.readInt64();
                        } else if (tag == 40) {
                            this.points_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors leave wrapped in
                        // RuntimeException; a plain IOException is first turned into
                        // InvalidProtocolBufferException that keeps its message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                // Nothing to freeze: every field is a primitive.
                return null;
            case 4: // new mutable instance
                return new MatchProto$LevelResult();
            case 5: // new builder
                // Passing null is accepted because the Builder constructor never reads its
                // argument.
                return new Builder(null);
            case 6: // default instance
                // Falls through to the final return, as merge from stream does after filling this
                // instance in place.
                break;
            case 7: // parser
                // The outer check skips the lock once the parser exists; the inner check stops two
                // threads that both saw null from building two parsers.
                if (PARSER == null) {
                    synchronized (MatchProto$LevelResult.class) {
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
        // Created and frozen once when the class loads; every builder, parse and parser() call
        // starts from this shared instance.
        MatchProto$LevelResult defaultInstance = new MatchProto$LevelResult();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static MatchProto$LevelResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MatchProto$LevelResult> parser() {
        // Returns the same PARSER that dynamicMethod case 7 builds.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order and zero fields are left out; id 150 becomes tag
        // byte 8 followed by the varint bytes 0x96 0x01.
        if (this.id_ != 0) {
            output.writeInt64(1, this.id_);
        }
        if (this.solvedTimestamp_ != 0) {
            output.writeInt64(2, this.solvedTimestamp_);
        }
        if (this.attempts_ != 0) {
            output.writeInt32(3, this.attempts_);
        }
        if (this.time_ != 0) {
            output.writeInt64(4, this.time_);
        }
        if (this.points_ != 0) {
            output.writeInt32(5, this.points_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the first call sums it and later calls return the
        // stored value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.id_ != 0) {
            // Each term is tag bytes plus varint bytes: id 150 costs 1 + 2 = 3, and a negative
            // int64 or int32 costs 1 + 10 = 11 because negatives are sign-extended to 64 bits.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.id_);
        }
        if (this.solvedTimestamp_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.solvedTimestamp_);
        }
        if (this.attempts_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.attempts_);
        }
        if (this.time_ != 0) {
            size += CodedOutputStream.computeInt64Size(4, this.time_);
        }
        if (this.points_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.points_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
