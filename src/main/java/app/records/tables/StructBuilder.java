/*
 * Writes a two-slot FlatBuffers table: createStruct opens it, stores field1 as an offset in slot 1
 * and field0 as an int in slot 0, and returns the finished table's offset.
 */
package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class StructBuilder extends Table {
    public static int end(
            final FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addField1(
            final FlatBufferBuilder builder,
            final int field) {
        // field must be an offset this same builder already returned, for an object created before
        // startTable was called.
        builder.addOffset(1, field, 0);
    }

    public static void addField0(
            final FlatBufferBuilder builder,
            final int field) {
        builder.addInt(0, field, 0);
    }

    public static int createStruct(
            final FlatBufferBuilder builder,
            final int field0, // field 0
            final int field1  // field 1
    ) {
        builder.startTable(2);
        addField1(builder, field1);
        addField0(builder, field0);
        return end(builder);
    }
}
