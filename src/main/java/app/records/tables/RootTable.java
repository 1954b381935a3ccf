/*
 * Reads and builds an eight-slot FlatBuffers table holding seven longs in slots 0 to 6 and a
 * string reference in slot 7. getRootAs places a reusable instance on the buffer, and each getter
 * maps its vtable offset to a slot, where the offset is 4 plus twice the slot index. createRecord
 * writes all eight slots between startTable and endTable and returns the finished table's offset.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RootTable extends Table {
    public static RootTable getRootAs(ByteBuffer buffer) {
        return getRootAs(buffer, new RootTable());
    }

    public static RootTable getRootAs(ByteBuffer buffer, RootTable table) {
        // FlatBuffers data is little-endian, so the byte order is set before any read.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer starts with the relative offset of the root table.
        table.initAt(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }

    public RootTable initAt(int position, ByteBuffer buffer) {
        this.bb_pos = position;
        this.bb = buffer;
        return this;
    }

    /**
     * Vtable offset 14 is slot 5, which addLong5 writes. An offset of 0 means the field is absent,
     * as happens when it equalled the default and defaults were not forced, so 0 is returned.
     */
    public long getLong14() {
        int offset = __offset(14);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public long getLong12() {
        int offset = __offset(12);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public long getLong10() {
        int offset = __offset(10);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public long getLong8() {
        int offset = __offset(8);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public long getLong6() {
        int offset = __offset(6);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public long getLong4() {
        int offset = __offset(4);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    /**
     * Offset 18 is slot 7, the reference stored by addInt7. A missing field yields null.
     */
    public String getString18() {
        int offset = __offset(18);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public long getLong16() {
        int offset = __offset(16);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public static int createRecord(FlatBufferBuilder builder, long field0, long field1, long field2, long field3, long field4, long field5, long field6, int field7) {
        // The slot count 8 must exceed the highest index used, which is 7. The longs are added
        // first, so the 8-byte values need less alignment padding.
        builder.startTable(8);
        addLong6(builder, field6);
        addLong5(builder, field5);
        addLong4(builder, field4);
        addLong3(builder, field3);
        addLong2(builder, field2);
        addLong1(builder, field1);
        addLong0(builder, field0);
        // field7 goes through addOffset, so it must be an offset from this builder, such as one
        // from createString. It has to be made before startTable, because objects cannot be nested
        // while a table is being built.
        addInt7(builder, field7);
        return endTable(builder);
    }

    public static void addLong0(FlatBufferBuilder builder, long value) {
        builder.addLong(0, value, 0L);
    }

    public static void addLong1(FlatBufferBuilder builder, long value) {
        builder.addLong(1, value, 0L);
    }

    public static void addLong2(FlatBufferBuilder builder, long value) {
        builder.addLong(2, value, 0L);
    }

    public static void addLong3(FlatBufferBuilder builder, long value) {
        builder.addLong(3, value, 0L);
    }

    public static void addLong4(FlatBufferBuilder builder, long value) {
        builder.addLong(4, value, 0L);
    }

    public static void addLong5(FlatBufferBuilder builder, long value) {
        builder.addLong(5, value, 0L);
    }

    public static void addLong6(FlatBufferBuilder builder, long value) {
        builder.addLong(6, value, 0L);
    }

    public static void addInt7(FlatBufferBuilder builder, int value) {
        builder.addOffset(7, value, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }
}
