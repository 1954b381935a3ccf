/*
 * Builds and reads one FlatBuffers table of ten slots in a little-endian ByteBuffer. Writers first
 * build vectors with createVectorA, B or C, then call createTable, which wraps startTable, the
 * addFieldN calls and endTable, and keep the returned offset. Readers call getRootAsTable on the
 * finished buffer, then the getters, which find each slot through the vtable and return 0 or null
 * when it was not written. Getter names use vtable byte offsets, 4 + 2 × slot id, so getField20
 * reads the long stored by addField8.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * TABLE表
 */

public final class Table extends com.google.flatbuffers.Table {
    /**
     * Offsets are added last to first because the builder fills its buffer back to front, so
     * data[0] ends up as element 0; element size and alignment are both 4 bytes. Call this before
     * startTable, as the builder rejects nesting.
     */
    public static int createVectorA(
            final FlatBufferBuilder builder,
            final int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static void addField3(
            final FlatBufferBuilder builder,
            final byte field) {
        // A value equal to the default 0 is skipped unless the builder forces defaults, and
        // readers then get 0 anyway.
        builder.addByte(3, field, 0);
    }

    public static void addField6(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addOffset(6, field, 0);
    }

    public static void addField8(
            final FlatBufferBuilder builder,
            final long field) {
        builder.addLong(8, field, 0);
    }

    public static void addField9(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addOffset(9, field, 0);
    }

    public static void addField4(
            final FlatBufferBuilder builder,
            final byte field) {
        builder.addByte(4, field, 0);
    }

    /**
     * Same layout as createVectorA.
     */
    public static int createVectorB(
            final FlatBufferBuilder builder,
            final int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static void addField0(
            final FlatBufferBuilder builder,
            final int field) {
       builder.addInt(0, field, 0);
    }

    public static void addField2(
            final FlatBufferBuilder builder,
            final byte field) {
       builder.addByte(2, field, 0);
    }

    /**
     * Reads the root offset at the buffer's current position.
     */
    public static Table getRootAsTable(final ByteBuffer _bb) {
        // 新建一个Table
        return initRoot(_bb, new Table());
    }

    public static void addField5(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addOffset(5, field, 0);
    }

    public static int createTable(
            final FlatBufferBuilder builder,
            final int for_field_0,  // field 0
            final int for_field_1,  // field 1
            final byte for_field_2, // field 2
            final byte for_field_3, // field 3
            final byte for_field_4, // field 4
            final int for_field_5,  // field 5
            final int for_field_6,  // field 6
            final int for_field_7,  // field 7
            final long for_field_8, // field 8
            final int for_field_9   // field 9
    ) {
        // Ten vtable slots, ids 0 to 9.
        builder.startTable(10);
        // Fields go in by size: the 8-byte long first, then 4-byte ints and offsets, then bytes,
        // so alignment needs little padding.
        addField8(builder, for_field_8);
        addField9(builder, for_field_9);
        addField7(builder, for_field_7);
        addField6(builder, for_field_6);
        addField5(builder, for_field_5);
        addField1(builder, for_field_1);
        addField0(builder, for_field_0);
        addField4(builder, for_field_4);
        addField3(builder, for_field_3);
        addField2(builder, for_field_2);
        return endTable(builder);
    }

    public static Table initRoot(final ByteBuffer _bb, final Table obj) {
        // Sets the order on the caller's buffer itself, not a copy.
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The first four bytes hold the root table's offset relative to the position; position 8
        // with stored 12 puts the table at 20.
        return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public byte getField10() {
        final int o = __offset(10);
        // Slot 3; a vtable entry of 0 means the slot is absent.
        return o != 0 ? bb.get(o + bb_pos) : (byte) 0;
    }

    public long getField20() {
        // Slot 8, written by addField8.
        final int o = __offset(20);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public static int endTable(
            final FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public String getField6(final int j) {
        final int o = __offset(6);
        // Slot 1 as a vector of string offsets, 4 bytes each, so entry j is j * 4 past the vector
        // start; j must be below getField6Length().
        return o != 0 ? __string(__vector(o) + j * 4) : null;
    }

    public int getField6Length() {
        final int o = __offset(6);
        // 0 when slot 1 is absent, so loops over getField6 run zero times.
        return o != 0 ? __vector_len(o) : 0;
    }

    public byte getField12() {
        final int o = __offset(12);
        // Slot 4.
        return o != 0 ? bb.get(o + bb_pos) : (byte) 0;
    }

    public static void addField7(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addOffset(7, field, 0);
    }

    public static void addField1(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addOffset(1, field, 0);
    }

    /**
     * Same layout as createVectorA.
     */
    public static int createVectorC(
            final FlatBufferBuilder builder,
            final int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addOffset(data[i]);
        return builder.endVector();
    }

    public String getField14(final int j) {
        final int o = __offset(14);
        // Slot 5, read like getField6.
        return o != 0 ? __string(__vector(o) + j * 4) : null;
    }

    public int getField14Length() {
        final int o = __offset(14);
        return o != 0 ? __vector_len(o) : 0;
    }

    public Table init(final int i, final ByteBuffer _bb) {
        // Points this object at the table at absolute position i; one instance can be reused for
        // many tables.
        bb_pos = i;
        bb = _bb;
        return this;
    }

    public String getField16() {
        final int o = __offset(16);
        // Slot 6; __string follows the stored offset and decodes UTF-8.
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getField22() {
        final int o = __offset(22);
        // Slot 9.
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getField18() {
        final int o = __offset(18);
        // Slot 7.
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public byte getField8() {
        // Slot 2, written by addField2.
        final int o = __offset(8);
        return o != 0 ? bb.get(o + bb_pos) : (byte) 0;
    }
}
