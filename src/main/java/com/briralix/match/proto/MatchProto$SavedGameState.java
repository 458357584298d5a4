/*
 * Holds a saved game, a list of LevelResult messages plus a last-saved timestamp and a coin
 * balance, and converts it to and from the protobuf wire format. Parsing runs from the static
 * parseFrom overloads into dynamicMethod case 2, which appends each embedded LevelResult by
 * parsing it with LevelResult.parser(). Output runs through getSerializedSize and writeTo, which
 * emit each list entry in order and skip the two scalars when they are zero. The list starts as
 * the shared immutable empty list and is replaced by a modifiable copy before any element is
 * added, set or removed. Case 3 freezes it again.
 */
package com.briralix.match.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import match.data.proto.model.BuilderAccess;
import match.data.proto.model.LevelResultOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class MatchProto$SavedGameState extends GeneratedMessageLite<MatchProto$SavedGameState, MatchProto$SavedGameState.Builder>
        implements MessageLiteOrBuilder {
    public static final int COIN_BALANCE_FIELD_NUMBER = 3;
    private static final MatchProto$SavedGameState DEFAULT_INSTANCE;
    public static final int LAST_SAVED_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<MatchProto$SavedGameState> PARSER = null;
    private int bitField0_;
    private int coinBalance_;
    private long lastSavedTimestamp_;
    /**
     * Starts as the shared empty list, which rejects changes, so any code that adds, sets or
     * removes must call ensureLevelIsMutable first.
     */
    private Internal.ProtobufList<MatchProto$LevelResult> level_ = emptyProtobufList();

    /**
     * Both constructors pass DEFAULT_INSTANCE to the base builder as its template; the
     * BuilderAccess argument is never read.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MatchProto$SavedGameState, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccess access) {
            super(MatchProto$SavedGameState.DEFAULT_INSTANCE);
        }

        public Builder() {
            super(MatchProto$SavedGameState.DEFAULT_INSTANCE);
        }
    }

    private MatchProto$SavedGameState() {
    }

    /**
     * Returns level_ itself rather than a copy; once makeImmutable has run, that list rejects
     * changes, and the same object backs getLevelOrBuilderList.
     */
    public List<MatchProto$LevelResult> getLevelList() {
        return this.level_;
    }

    public List<? extends LevelResultOrBuilder> getLevelOrBuilderList() {
        return this.level_;
    }

    /**
     * Both index getters throw IndexOutOfBoundsException for an index outside 0 to getLevelCount()
     * - 1.
     */
    public LevelResultOrBuilder getLevelOrBuilder(int index) {
        return this.level_.get(index);
    }

    public int getLevelCount() {
        return this.level_.size();
    }

    public MatchProto$LevelResult getLevel(int index) {
        return this.level_.get(index);
    }

    /**
     * Copies only when the current list is frozen, so repeated calls cost one check, and a frozen
     * list is replaced rather than changed in place.
     */
    private void ensureLevelIsMutable() {
        if (!this.level_.isModifiable()) {
            this.level_ = GeneratedMessageLite.mutableCopy(this.level_);
        }
    }

    /**
     * Null is rejected before any copy is made, so a failed call leaves level_ as it was.
     */
    private void setLevel(int index, MatchProto$LevelResult value) {
        if (value != null) {
            ensureLevelIsMutable();
            this.level_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * List.set does not grow the list: index must already exist, so index == getLevelCount()
     * throws.
     */
    private void setLevel(int index, MatchProto$LevelResult.Builder builderForValue) {
        ensureLevelIsMutable();
        this.level_.set(index, builderForValue.build());
    }

    private void addLevel(MatchProto$LevelResult value) {
        if (value != null) {
            ensureLevelIsMutable();
            this.level_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * index may equal getLevelCount() to append; later entries shift right, so adding x at 0 to
     * [a, b] gives [x, a, b].
     */
    private void addLevel(int index, MatchProto$LevelResult value) {
        if (value != null) {
            ensureLevelIsMutable();
            this.level_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addLevel(MatchProto$LevelResult.Builder builderForValue) {
        ensureLevelIsMutable();
        this.level_.add(builderForValue.build());
    }

    private void addLevel(int index, MatchProto$LevelResult.Builder builderForValue) {
        ensureLevelIsMutable();
        this.level_.add(index, builderForValue.build());
    }

    /**
     * AbstractMessageLite.addAll throws NullPointerException when it meets a null element.
     */
    private void addAllLevel(Iterable<? extends MatchProto$LevelResult> values) {
        ensureLevelIsMutable();
        AbstractMessageLite.addAll(values, this.level_);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a frozen list is never
     * touched; the next add copies again.
     */
    private void clearLevel() {
        this.level_ = emptyProtobufList();
    }

    /**
     * Later entries shift left, so removing index 0 from [a, b, c] gives [b, c].
     */
    private void removeLevel(int index) {
        ensureLevelIsMutable();
        this.level_.remove(index);
    }

    public long getLastSavedTimestamp() {
        return this.lastSavedTimestamp_;
    }

    /**
     * Like the other setters and clearers, private, so only this class's code changes the field.
     */
    private void setLastSavedTimestamp(long value) {
        this.lastSavedTimestamp_ = value;
    }

    private void clearLastSavedTimestamp() {
        this.lastSavedTimestamp_ = 0;
    }

    public int getCoinBalance() {
        return this.coinBalance_;
    }

    private void setCoinBalance(int value) {
        this.coinBalance_ = value;
    }

    private void clearCoinBalance() {
        this.coinBalance_ = 0;
    }

    public static MatchProto$SavedGameState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchProto$SavedGameState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchProto$SavedGameState parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchProto$SavedGameState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchProto$SavedGameState parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchProto$SavedGameState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchProto$SavedGameState parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchProto$SavedGameState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchProto$SavedGameState parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchProto$SavedGameState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MatchProto$SavedGameState prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                MatchProto$SavedGameState other = (MatchProto$SavedGameState) arg1;
                // Under the merge visitor other's entries are appended after this one's, so
                // merging [a] with [b, c] gives [a, b, c]; each scalar takes other's value only
                // when that value is nonzero.
                this.level_ = visitor.visitList(this.level_, other.level_);
                this.lastSavedTimestamp_ = visitor.visitLong(this.lastSavedTimestamp_ != 0, this.lastSavedTimestamp_, other.lastSavedTimestamp_ != 0, other.lastSavedTimestamp_);
                this.coinBalance_ = visitor.visitInt(this.coinBalance_ != 0, this.coinBalance_, other.coinBalance_ != 0, other.coinBalance_);
                // Only the merge visitor combines the bit fields, OR-ing other's bits into these.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case 2: { // merge from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length prefix and one
                // LevelResult, so each occurrence appends one entry; tags 16 and 24 are varints
                // for fields 2 and 3, and a repeated scalar tag overwrites.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Does what ensureLevelIsMutable does, needed because a fresh instance
                            // still holds the immutable empty list.
                            if (!this.level_.isModifiable()) {
                                this.level_ = GeneratedMessageLite.mutableCopy(this.level_);
                            }
                            // readMessage reads the length, limits input to that many bytes and
                            // parses them with LevelResult's parser, so an error in a nested entry
                            // aborts the whole parse.
                            this.level_.add(input.readMessage(MatchProto$LevelResult.parser(), extensionRegistry));
                        } else if (tag == 16) {
                            this.lastSavedTimestamp_ = input.readInt64();
                        } else if (tag == 24) {
                            this.coinBalance_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors are wrapped in
                        // RuntimeException; a plain IOException first becomes
                        // InvalidProtocolBufferException that keeps its message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                // Freezes the list so the finished message, and any caller holding getLevelList,
                // can no longer change it.
                this.level_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new MatchProto$SavedGameState();
            case 5: // new builder
                // Passing null is accepted because the Builder constructor never reads its
                // argument.
                return new Builder(null);
            case 6: // default instance
                break;
            case 7: // parser
                // The outer check skips the lock once the parser exists; the inner check stops two
                // threads that both saw null from building two parsers.
                if (PARSER == null) {
                    synchronized (MatchProto$SavedGameState.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after merge from stream, which filled this instance in place, and for the
        // default instance case.
        return DEFAULT_INSTANCE;
    }

    static {
        // Created and frozen once when the class loads; each builder, parse and parser() call
        // starts from this shared instance.
        MatchProto$SavedGameState defaultInstance = new MatchProto$SavedGameState();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static MatchProto$SavedGameState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MatchProto$SavedGameState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each entry is written as tag 10, its size as a varint, then its bytes; the size comes
        // from the entry's getSerializedSize, which LevelResult caches, so it is computed once per
        // entry.
        for (int i = 0; i < this.level_.size(); i++) {
            output.writeMessage(1, this.level_.get(i));
        }
        if (this.lastSavedTimestamp_ != 0) {
            output.writeInt64(2, this.lastSavedTimestamp_);
        }
        if (this.coinBalance_ != 0) {
            output.writeInt32(3, this.coinBalance_);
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
        for (int i = 0; i < this.level_.size(); i++) {
            // Each entry costs tag, length prefix and body: one whose only field is id 150 has a
            // 3-byte body, so it adds 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.level_.get(i));
        }
        if (this.lastSavedTimestamp_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.lastSavedTimestamp_);
        }
        if (this.coinBalance_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.coinBalance_);
        }
        // Stored so the next call, and writeTo's length prefixes in an enclosing message, skip the
        // loop.
        this.memoizedSerializedSize = size;
        return size;
    }
}
