/*
 * Serializes values into FlatBuffers: one 29-slot table and three identical helpers that write int
 * vectors. Every table field is added with a default of 0. Under FlatBufferBuilder's default
 * settings, a value equal to its default is not written, and readers see 0 for it.
 */
package app.data2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntArgPacker extends Table {
    // Writes a 29-slot table; wider values are added before narrower ones, slot 1 is always zero.
    public static int packFields(
            FlatBufferBuilder builder,
            int field0,
            long field2,
            short field3,
            int field4,
            int field5,
            int field6,
            int field7,
            int field8,
            int field9,
            long field10,
            long field11,
            int field12,
            int field13,
            int field14,
            int field15,
            int field16,
            int field17,
            int field18,
            int field19,
            int field20,
            int field21,
            int field22,
            int field23,
            int field24,
            int field25,
            int field26,
            int field27,
            int field28) {
        // The count sets the vtable size, so slot indices 0 through 28 are valid. Each argument
        // goes to the slot matching its number.
        builder.startTable(29);

        // The 8-byte longs go first, so later 4- and 2-byte values need little alignment padding.
        builder.addLong(11, field11, 0L);
        builder.addLong(10, field10, 0L);
        builder.addLong(2, field2, 0L);

        builder.addInt(28, field28, 0);
        builder.addInt(27, field27, 0);
        builder.addInt(26, field26, 0);
        builder.addInt(25, field25, 0);
        builder.addInt(24, field24, 0);
        builder.addInt(23, field23, 0);
        builder.addInt(22, field22, 0);
        builder.addInt(21, field21, 0);
        builder.addInt(20, field20, 0);
        builder.addInt(19, field19, 0);
        builder.addInt(18, field18, 0);
        builder.addInt(17, field17, 0);
        builder.addInt(16, field16, 0);
        builder.addInt(15, field15, 0);
        builder.addInt(14, field14, 0);
        builder.addInt(13, field13, 0);
        builder.addInt(12, field12, 0);
        builder.addInt(9, field9, 0);
        builder.addInt(8, field8, 0);
        builder.addInt(7, field7, 0);
        builder.addInt(6, field6, 0);
        builder.addInt(5, field5, 0);
        builder.addInt(4, field4, 0);
        // The value equals the default, so under the builder's default settings slot 1 is left out
        // of the buffer.
        builder.addInt(1, 0, 0);
        builder.addInt(0, field0, 0);
        builder.addShort(3, field3, 0);

        // The returned offset has to be referenced from a parent table or passed to finish before
        // the buffer is usable.
        return builder.endTable();
    }

    /**
     * Vectors are built back to front, so adding from the last index keeps the stored order equal
     * to the array order. For example, {7, 8, 9} is added as 9, 8, 7 and reads back as 7, 8, 9. An
     * empty array gives a zero-length vector.
     */
    public static int createIntArray3(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    /**
     * Same layout as createIntArray3: 4-byte elements, 4-byte alignment, written in reverse.
     */
    public static int createIntArray2(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    /**
     * Same layout again; the three helpers produce byte-identical vectors for the same input.
     */
    public static int createIntArray(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }
}
