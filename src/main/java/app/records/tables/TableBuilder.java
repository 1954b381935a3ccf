/*
 * Builds one FlatBuffers table with 29 slots. Callers first make any vectors with the createVector
 * methods, since no other object can be written while a table is open. They then call createTable,
 * which opens the table with startTable(29), writes each slot through its add method and returns
 * the offset from end. The add methods store ints or bytes with a default of 0, so zero values are
 * normally skipped and read back as 0. Slot numbers must stay below the count given to startTable;
 * the highest used here is 28.
 */
package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TableBuilder extends Table {
    public static void addField6(
            final FlatBufferBuilder builder,
            final int field) {
        // Stores field in slot 6 only if it differs from the default 0 or the builder forces
        // defaults.
        builder.addInt(6, field, 0);
    }

    public static void addField21(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(21, field, 0);
    }

    public static void addField1(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(1, field, 0);
    }

    public static int end(
            final FlatBufferBuilder builder) {
        // Returns the finished table's offset; it is only valid after a startTable call on the
        // same builder.
        return builder.endTable();
    }

    public static void addField10(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(10, field, 0);
    }

    public static void addField7(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(7, field, 0);
    }

    public static void addField4(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(4, field, 0);
    }

    public static void addField11(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(11, field, 0);
    }

    public static void addField2(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(2, field, 0);
    }

    public static void addField23(
            final FlatBufferBuilder builder,
            final byte field) {
        // A byte takes one byte in the table, so createTable adds the byte slots after all ints to
        // limit padding.
        builder.addByte(23, field, 0);
    }

    public static void addField12(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(12, field, 0);
    }

    public static void addField19(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(19, field, 0);
    }

    public static void addField0(
            final FlatBufferBuilder builder,
            final int field) {
        // Slot 0 is added last among the ints in createTable, just before the byte slots.
        builder.addInt(0, field, 0);
    }

    public static void addField18(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(18, field, 0);
    }

    public static void addField28(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(28, field, 0);
    }

    public static void addField25(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(25, field, 0);
    }

    public static void addField8(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(8, field, 0);
    }

    public static void addField22(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(22, field, 0);
    }

    public static void addField14(
            final FlatBufferBuilder builder,
            final byte field) {
        builder.addByte(14, field, 0);
    }

    public static void addField16(
            final FlatBufferBuilder builder,
            final byte field) {
        builder.addByte(16, field, 0);
    }

    public static int createVectorA(
            final FlatBufferBuilder builder,
            final int[] data) {
        // Element size and alignment are both 4 bytes; the loop runs backwards because the builder
        // writes from the back, leaving data[0] first in the finished vector.
        builder.startVector(4, data.length, 4);
        // addInt stores each value as is, while createVectorB and createVectorC use addOffset,
        // which turns each offset of an earlier object into one relative to its own slot.
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }

    public static int createVectorB(
            final FlatBufferBuilder builder,
            final int[] data) {
        builder.startVector(4, data.length, 4);
        // data must hold offsets this builder already returned for earlier objects; an empty array
        // gives a zero-length vector.
        for (int i = data.length - 1; i >= 0; i--)
            builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static void addField9(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(9, field, 0);
    }

    public static int createVectorC(
            final FlatBufferBuilder builder,
            final int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static void addField24(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(24, field, 0);
    }

    public static void addField15(
            final FlatBufferBuilder builder,
            final byte field) {
        builder.addByte(15, field, 0);
    }

    public static int createTable(
            final FlatBufferBuilder builder,
            final int field0,
            final int field1,
            final int field2,
            final int field3,
            final int field4,
            final int field5,
            final int field6, // field 6
            final int field7, // field 7
            final int field8, // field 8
            final int field9, // field 9
            final int field10,
            final int field11,
            final int field12,
            final int field13,
            final byte field14,
            final byte field15,
            final byte field16,
            final byte field17,
            final int field18,
            final int field19,
            final int field20,
            final int field21,
            final int field22,
            final byte field23,
            final int field24,
            final int field25,
            final int field26,
            final int field27,
            final int field28) {
        // The table needs one vtable entry per slot, 29 here for slots 0 to 28.
        builder.startTable(29);

        // All 24 int slots come first, from 28 down to 0 except 23, then the five byte slots 23,
        // 17, 16, 15 and 14, so the 4-byte values sit together and padding stays low.
        addField28(builder, field28);
        addField27(builder, field27);
        addField26(builder, field26);
        addField25(builder, field25);
        addField24(builder, field24);
        addField22(builder, field22);
        addField21(builder, field21);
        addField20(builder, field20);
        addField19(builder, field19);
        addField18(builder, field18);
        addField13(builder, field13);
        addField12(builder, field12);
        addField11(builder, field11);
        addField10(builder, field10);
        addField9(builder, field9);
        addField8(builder, field8);
        addField7(builder, field7);
        addField6(builder, field6);
        addField5(builder, field5);
        addField4(builder, field4);
        addField3(builder, field3);
        addField2(builder, field2);
        addField1(builder, field1);
        addField0(builder, field0);
        // Slot 23 is a byte, so it is written here with the other bytes rather than in order with
        // its neighbours 22 and 24.
        addField23(builder, field23);
        addField17(builder, field17);
        addField16(builder, field16);
        addField15(builder, field15);
        addField14(builder, field14);
        // Returns the table's offset, which a caller can store with addOffset in a parent table or
        // pass to the builder's finish.
        return end(builder);
    }

    public static void addField13(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(13, field, 0);
    }

    public static void addField20(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(20, field, 0);
    }

    public static void addField5(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(5, field, 0);
    }

    public static void addField27(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(27, field, 0);
    }

    public static void addField17(
            final FlatBufferBuilder builder,
            final byte field) {
        builder.addByte(17, field, 0);
    }

    public static void addField26(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(26, field, 0);
    }

    public static void addField3(
            final FlatBufferBuilder builder,
            final int field) {
        // Slot 3 holds an int here and is written in createTable together with the other 4-byte
        // fields.
        builder.addInt(3, field, 0);
    }
}
