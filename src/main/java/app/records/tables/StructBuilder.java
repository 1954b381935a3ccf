package app.records.tables;

import app.serial.buffers.BufferBuilder;
import app.serial.buffers.TableBase;

public final class StructBuilder extends TableBase {
    public static int end(
            final BufferBuilder builder) {
        return builder.endTable();
    }

    public static void addField1(
            final BufferBuilder builder,
            final int field) {
        builder.addOffsetField(1, field, 0);
    }

    public static void addField0(
            final BufferBuilder builder,
            final int field) {
        builder.addIntField(0, field, 0);
    }

    /**
     * This is a table with two slots. Slot 0 holds a plain int. Slot 1 is written as an offset, so
     * field1 must be a value this builder returned earlier.
     */
    public static int createStruct(
            final BufferBuilder builder,
            final int field0, // field 0
            final int field1  // field 1
    ) {
        builder.startTable(2);
        addField1(builder, field1);
        addField0(builder, field0);
        return end(builder);
    }
}
