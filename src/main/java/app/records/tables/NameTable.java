/*
 * Reads and builds a three-slot FlatBuffers table with an int in slot 0, a string reference in
 * slot 1 and a long in slot 2. Getters resolve each slot through the vtable, and createRecord
 * writes the same slots.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class NameTable extends Table {
    public static NameTable getRootAs(ByteBuffer buffer) {
        return getRootAs(buffer, new NameTable());
    }
    public static NameTable getRootAs(ByteBuffer buffer, NameTable table) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The four bytes at the current position hold the table's offset relative to that
        // position, so a stored 12 at position 0 puts the table at 12.
        return table.initAt(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }
    public NameTable initAt(int position, ByteBuffer buffer) {
      bb_pos = position; bb = buffer; return this;
    }

    /**
     * Vtable offset 4 is slot 0. An absent field reads as 0.
     */
    public int getInt4() { int offset = __offset(4); return offset != 0 ? bb.getInt(offset + bb_pos) : 0; }
    public long getLong8() { int offset = __offset(8); return offset != 0 ? bb.getLong(offset + bb_pos) : 0L; }
    public String getString6() { int offset = __offset(6); return offset != 0 ? __string(offset + bb_pos) : null; }

    public static int createRecord(FlatBufferBuilder builder, int pin, int bankId, long balance) {
        builder.startTable(3);
        addLong2(builder, balance);
        addInt1(builder, bankId);
        addInt0(builder, pin);
        return endTable(builder);
    }

    public static void addInt0(FlatBufferBuilder builder, int temperature) { builder.addInt(0, temperature, 0); }
    /**
     * Slot 1 is written with addOffset, so the value must be a builder offset. getString6 reads it
     * back as a string.
     */
    public static void addInt1(FlatBufferBuilder builder, int temperature) { builder.addOffset(1, temperature, 0); }
    public static void addLong2(FlatBufferBuilder builder, long temperature) { builder.addLong(2, temperature, 0L); }
    public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }
}
