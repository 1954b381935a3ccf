/*
 * Builds a FlatBuffers table with one int in slot 0: packSingleInt opens a one-slot table, writes
 * the value and returns the finished table's offset.
 */
package app.records.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class IntPacker extends Table {
    public static int finish(final FlatBufferBuilder output) {
        return output.endTable();
    }
    public static void putIntA(final FlatBufferBuilder output, final int value) {
        output.addInt(0, value, 0);
    }
    public static int packSingleInt(final FlatBufferBuilder output, final int field0) {
        output.startTable(1);
        putIntA(output, field0);
        return finish(output);
    }
}
