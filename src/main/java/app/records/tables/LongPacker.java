/*
 * Builds a five-slot FlatBuffers table holding four longs and one short. packLongs opens the
 * table, calls one put helper per slot, and then finish closes the table and returns its offset
 * within the builder.
 */
package app.records.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class LongPacker extends Table {
    public static int finish(final FlatBufferBuilder output) {
        return output.endTable();
    }
    public static void putLongB(final FlatBufferBuilder output, final long value) {
        output.addLong(2, value, 0L);
    }
    public static void putShortA(final FlatBufferBuilder output, final short value) {
        output.addShort(1, value, 0);
    }
    public static void putLong3(final FlatBufferBuilder output, final long value) {
        output.addLong(3, value, 0L);
    }
    public static void putLongA(final FlatBufferBuilder output, final long value) {
        output.addLong(0, value, 0L);
    }
    public static void putLongC(final FlatBufferBuilder output, final long value) {
        output.addLong(4, value, 0L);
    }
    public static int packLongs(final FlatBufferBuilder output, final long field0, final short field1, final long field2, final long field3, final long field4) {
        output.startTable(5);
        // The 8-byte longs are written before the 2-byte short so the builder's alignment needs
        // less padding. A value equal to its default 0 is left out of the table.
        putLongC(output, field4);
        putLong3(output, field3);
        putLongB(output, field2);
        putLongA(output, field0);
        putShortA(output, field1);
        return finish(output);
    }
}
