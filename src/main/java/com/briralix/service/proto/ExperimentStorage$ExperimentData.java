/*
 * Holds saved experiment state as a protobuf-lite message: a map from a long id to an
 * ExperimentStorage$ExperimentSetup (field 1) and a boolean flag (field 2). Callers change it only
 * through Builder, whose setters call copyOnWrite and then the private mutators on the builder's
 * own instance. The lite runtime parses, merges, freezes and creates instances through
 * dynamicMethod. Parsing reads each map entry as a nested key/value message, and writeTo and
 * getSerializedSize produce that same layout. The shared default instance is frozen in the static
 * block, so any change must first copy.
 */
package com.briralix.service.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Stored experiment state: the definitions by experiment id, and whether they came
 * from the server.
 */
public final class ExperimentStorage$ExperimentData extends GeneratedMessageLite<ExperimentStorage$ExperimentData, ExperimentStorage$ExperimentData.Builder> implements MessageLiteOrBuilder {
    private static final ExperimentStorage$ExperimentData DEFAULT_INSTANCE;
    /**
     * Built lazily in case 7; volatile lets the unlocked check there see a fully built parser.
     */
    private static volatile Parser<ExperimentStorage$ExperimentData> PARSER = null;
    /**
     * Starts as the shared empty map, which is immutable, so each writer in this class checks
     * isMutable and copies before its first put.
     */
    private MapFieldLite<Long, ExperimentStorage$ExperimentSetup> experimentDefinition_ = MapFieldLite.emptyMapField();
    private boolean wasRetrievedFromServer_;

    /**
     * Each setter calls copyOnWrite before touching instance, which swaps a shared or already
     * built message for a private copy, so messages built earlier keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ExperimentStorage$ExperimentData, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ExperimentStorage$ExperimentData.DEFAULT_INSTANCE);
        }

        public Map<Long, ExperimentStorage$ExperimentSetup> getExperimentDefinitionMap() {
            return instance.getExperimentDefinitionMap();
        }

        public Builder putExperimentDefinition(long key, ExperimentStorage$ExperimentSetup value) {
            copyOnWrite();
            instance.putExperimentDefinition(key, value);
            return this;
        }

        public Builder setWasRetrievedFromServer(boolean value) {
            copyOnWrite();
            instance.setWasRetrievedFromServer(value);
            return this;
        }
    }

    private ExperimentStorage$ExperimentData() {
    }

    /**
     * Read-only view: a put through it throws UnsupportedOperationException.
     */
    public Map<Long, ExperimentStorage$ExperimentSetup> getExperimentDefinitionMap() {
        return Collections.unmodifiableMap(this.experimentDefinition_);
    }

    /**
     * The map is copied before its first change, so a shared or frozen map is never altered.
     */
    private void putExperimentDefinition(long key, ExperimentStorage$ExperimentSetup value) {
        // A null value is rejected before the map is copied, so a failed put leaves the message
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        if (!this.experimentDefinition_.isMutable()) {
            this.experimentDefinition_ = this.experimentDefinition_.mutableCopy();
        }
        this.experimentDefinition_.put(key, value);
    }

    public boolean getWasRetrievedFromServer() {
        return this.wasRetrievedFromServer_;
    }

    private void setWasRetrievedFromServer(boolean value) {
        this.wasRetrievedFromServer_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinals follow the MethodToInvoke order named in each case; the cases that break
        // fall through to the final return of DEFAULT_INSTANCE.
        switch (method.ordinal()) {
            // A non-null result tells the runtime the message is initialized; no field here is
            // required.
            case 0: // is initialized
                return DEFAULT_INSTANCE;
            case 1: { // visit
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ExperimentStorage$ExperimentData other = (ExperimentStorage$ExperimentData) arg1;
                // For a merge, the visitor puts other's entries into this map, so a key present in
                // both ends with other's value.
                this.experimentDefinition_ = visitor.visitMap(this.experimentDefinition_, other.experimentDefinition_);
                this.wasRetrievedFromServer_ = visitor.visitBoolean(this.wasRetrievedFromServer_, this.wasRetrievedFromServer_, other.wasRetrievedFromServer_, other.wasRetrievedFromServer_);
                return this;
            }
            case 2: { // merge from stream
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs field number and wire type as field << 3 | type: 0 means end
                        // of input, 10 is field 1 length-delimited (one map entry), and 16 is
                        // field 2 as a varint.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Each entry is a nested message of key (1) and value (2).
                            if (!this.experimentDefinition_.isMutable()) {
                                this.experimentDefinition_ = this.experimentDefinition_.mutableCopy();
                            }
                            // The entry's length bounds the inner reads; pushLimit returns the
                            // outer limit so popLimit below can restore it.
                            int limit = input.pushLimit(input.readRawVarint32());
                            // An entry without a key is stored under 0, and one without a value
                            // gets the default setup; for example, an empty entry of length 0 puts
                            // 0 → default.
                            long key = 0;
                            ExperimentStorage$ExperimentSetup value = ExperimentStorage$ExperimentSetup.getDefaultInstance();
                            // Inside an entry, 8 is the key (field 1, varint) and 18 is the value
                            // (field 2, length-delimited); any other field is skipped.
                            for (int entryTag = input.readTag(); entryTag != 0; entryTag = input.readTag()) {
                                if (entryTag == 8) {
                                    key = input.readInt64();
                                } else if (entryTag == 18) {
                                    value = input.readMessage(ExperimentStorage$ExperimentSetup.parser(), extensionRegistry);
                                } else if (!input.skipField(entryTag)) {
                                    // skipField returns false on an end-group tag, which ends only
                                    // this entry's loop.
                                    break;
                                }
                            }
                            input.popLimit(limit);
                            // A repeated key replaces the earlier value, so the last entry for an
                            // id wins.
                            this.experimentDefinition_.put(key, value);
                        } else if (tag == 16) {
                            this.wasRetrievedFromServer_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException; an IOException is first turned into an
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 3: // make immutable
                // Only the map is a mutable object; once it is frozen a put on it throws, which is
                // why writers copy first.
                this.experimentDefinition_.makeImmutable();
                return null;
            case 4: // new mutable instance
                return new ExperimentStorage$ExperimentData();
            case 5: // new builder
                return new Builder();
            case 6: // default instance
                break;
            case 7: // parser
                if (PARSER == null) {
                    synchronized (ExperimentStorage$ExperimentData.class) {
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
        // Freezing right after creation means every builder starts from an immutable message and
        // copies before its first change.
        ExperimentStorage$ExperimentData defaultInstance = new ExperimentStorage$ExperimentData();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static ExperimentStorage$ExperimentData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExperimentStorage$ExperimentData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each entry goes out as field 1 with wire type 2, then its length, then the key as field
        // 1 and the value as field 2; the key is written even when it is 0.
        for (Map.Entry<Long, ExperimentStorage$ExperimentSetup> entry : this.experimentDefinition_.entrySet()) {
            output.writeTag(1, 2);
            output.writeUInt32NoTag(entrySize(entry));
            output.writeInt64(1, entry.getKey());
            output.writeMessage(2, entry.getValue());
        }
        // false is the default, so it is left out and reads back as false.
        if (this.wasRetrievedFromServer_) {
            output.writeBool(2, this.wasRetrievedFromServer_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, the size is cached on the message and
        // returned as is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Map.Entry<Long, ExperimentStorage$ExperimentSetup> entry : this.experimentDefinition_.entrySet()) {
            int entrySize = entrySize(entry);
            // For example, key 5 with an empty setup: the key takes 2 bytes and the value's tag
            // and zero length take 2, so entrySize is 4, and the outer tag and length add 2 for 6.
            size += CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(entrySize) + entrySize;
        }
        if (this.wasRetrievedFromServer_) {
            size += CodedOutputStream.computeBoolSize(2, this.wasRetrievedFromServer_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Size of one entry's body, used by both writeTo and getSerializedSize so the length prefix
     * and the total agree.
     */
    private static int entrySize(Map.Entry<Long, ExperimentStorage$ExperimentSetup> entry) {
        return CodedOutputStream.computeInt64Size(1, entry.getKey()) + CodedOutputStream.computeMessageSize(2, entry.getValue());
    }
}
