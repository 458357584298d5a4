/*
 * Builds protobuf wire bytes by hand with CodedOutputStream and checks how the generated
 * MatchProto$SavedGameState and MatchProto$LevelResult classes parse them and serialize them back.
 * bytes runs a Writer lambda against a stream over a byte buffer and returns the buffer's
 * contents. The first test nests two level messages under field 1 of the state; the parse must
 * keep every field and serialize back to identical bytes. The second test shows that zeros written
 * explicitly are gone after a parse and reserialize.
 */
package com.briralix.match.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class MatchProtoTest {
    private interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] bytes(Writer writer) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(buffer);
        writer.write(out);
        // CodedOutputStream keeps writes in its own buffer, so without flush the returned bytes
        // would be incomplete.
        out.flush();
        return buffer.toByteArray();
    }

    @Test
    public void savedGameStateParsesAndSerializesToTheSameBytes() throws IOException {
        // Field numbers match the getters checked below: 1 id, 2 solved timestamp, 3 attempts, 4
        // time, 5 points.
        byte[] first = bytes(out -> {
            out.writeInt64(1, 7);
            out.writeInt64(2, 1700000000000L);
            out.writeInt32(3, 2);
            out.writeInt64(4, 45000);
            out.writeInt32(5, 170);
        });
        // zero attempts, time and points are left off the wire
        byte[] second = bytes(out -> {
            out.writeInt64(1, 8);
            out.writeInt64(2, 1700000100000L);
        });
        byte[] state = bytes(out -> {
            // Writing field 1 twice as length-delimited bytes gives a repeated level field with
            // two entries, in the order written.
            out.writeByteArray(1, first);
            out.writeByteArray(1, second);
            out.writeInt64(2, 1700000200000L);
            out.writeInt32(3, 40);
        });

        MatchProto$SavedGameState parsed = MatchProto$SavedGameState.parseFrom(state);
        assertEquals(2, parsed.getLevelCount());
        MatchProto$LevelResult level = parsed.getLevel(0);
        assertEquals(7, level.getId());
        assertEquals(1700000000000L, level.getSolvedTimestamp());
        assertEquals(2, level.getAttempts());
        assertEquals(45000, level.getTime());
        assertEquals(170, level.getPoints());
        assertEquals(8, parsed.getLevel(1).getId());
        // The second level never wrote points, so they read back as the default 0.
        assertEquals(0, parsed.getLevel(1).getPoints());
        assertEquals(1700000200000L, parsed.getLastSavedTimestamp());
        assertEquals(40, parsed.getCoinBalance());

        // The bytes come out identical because every field was written in number order and none
        // holds zero.
        assertArrayEquals(state, parsed.toByteArray());
        assertArrayEquals(state, MatchProto$SavedGameState.newBuilder(parsed).build().toByteArray());
    }

    @Test
    public void zeroFieldsWrittenExplicitlyAreDroppedOnSerialization() throws IOException {
        byte[] withZeros = bytes(out -> {
            out.writeInt64(1, 3);
            // Zeros for attempts and points parse as defaults and are not written back, so the
            // output equals the message that holds only id 3.
            out.writeInt32(3, 0);
            out.writeInt32(5, 0);
        });
        byte[] withoutZeros = bytes(out -> out.writeInt64(1, 3));
        assertArrayEquals(withoutZeros, MatchProto$LevelResult.parseFrom(withZeros).toByteArray());
    }
}
