/*
 * Writes a two-slot FlatBuffers table: createRecord stores id in slot 0 and age in slot 1,
 * omitting each when it is 0 (the default), and returns the table's offset from endTable.
 */
package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TwoIntCreator extends Table {
    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addInt0(FlatBufferBuilder builder, int v) {
        builder.addInt(0, v, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int v) {
        builder.addInt(1, v, 0);
    }

    public static int createRecord(FlatBufferBuilder builder,
            int id,
            int age) {
        builder.startTable(2);
        addInt1(builder, age);
        addInt0(builder, id);
        return endTable(builder);
    }
}
