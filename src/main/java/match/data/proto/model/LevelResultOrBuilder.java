package match.data.proto.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by a level result and its builder; no caller reads a field through it.
 */
public interface LevelResultOrBuilder extends MessageLiteOrBuilder {
}
