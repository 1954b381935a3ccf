/*
 * Reads and writes the device id record as a FlatBuffers table with four fields. Writing runs
 * begin, then the add calls, then toBytes, all inside one builder session. Reading starts from
 * fromBuffer on the finished buffer.
 */
package app.device.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The device id record: system byte, package CRC, random key and the signed id (FlatBuffers table).
 */
public final class BufferTable extends Table {

    public static BufferTable fromBuffer(ByteBuffer bb) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        BufferTable table = new BufferTable();
        // The first int at the buffer's position is the root offset, counted from that position.
        // The absolute get leaves the position unchanged, but the order call above changes the
        // caller's buffer.
        table.__reset(bb.getInt(bb.position()) + bb.position(), bb);
        return table;
    }

    public byte readOs() {
        int o = __offset(4);
        return o != 0 ? bb.get(o + bb_pos) : 0;
    }

    public long readCrc() {
        int o = __offset(6);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public String readKey() {
        int o = __offset(8);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    /**
     * The signed id.
     */
    public String readString() {
        int o = __offset(10);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public static void begin(FlatBufferBuilder builder) {
        builder.startTable(4);
    }

    public static void addByte(FlatBufferBuilder builder, byte os) {
        // Builder slot n is read back through vtable offset 4 + 2n, so slot 0 is readOs and slot 3
        // is readString.
        builder.addByte(0, os, 0);
    }

    public static void addLong(FlatBufferBuilder builder, long crc) {
        builder.addLong(1, crc, 0L);
    }

    public static void addInt(FlatBufferBuilder builder, int keyOffset) {
        builder.addOffset(2, keyOffset, 0);
    }

    public static void addIndex(FlatBufferBuilder builder, int idOffset) {
        builder.addOffset(3, idOffset, 0);
    }

    public static int toBytes(FlatBufferBuilder builder) {
        return builder.endTable();
    }
}
