/*
 * Writes one 21-slot FlatBuffers table from scalar values and two offsets, and returns the
 * finished table's offset.
 */
package app.data2;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class ParamsBuilder extends Table {
    public static int build(FlatBufferBuilder writer, int field0, long field2, short field3, int field4, int field5, int field6, int field7, int field8, long field9, long field10, int field11, int field12, int field13, byte field14, int field15, int field16, int field17, int field18, int field19, int field20) {
        // A scalar equal to its default of 0 is not stored, and readers get 0 for it either way;
        // longs are added first, then 4-byte values, then the short, then the byte, which keeps
        // alignment padding small.
        writer.startTable(21);
        writer.addLong(10, field10, 0L);
        writer.addLong(9, field9, 0L);
        writer.addLong(2, field2, 0L);
        writer.addInt(20, field20, 0);
        writer.addInt(19, field19, 0);
        writer.addInt(18, field18, 0);
        writer.addInt(17, field17, 0);
        writer.addInt(16, field16, 0);
        writer.addInt(15, field15, 0);
        // field13 and field7 are offsets, so the objects they point to must already be finished in
        // this writer before build is called, because FlatBuffers does not allow nested building.
        writer.addOffset(13, field13, 0);
        writer.addInt(12, field12, 0);
        writer.addInt(11, field11, 0);
        writer.addInt(8, field8, 0);
        writer.addOffset(7, field7, 0);
        writer.addInt(6, field6, 0);
        writer.addInt(5, field5, 0);
        writer.addInt(4, field4, 0);
        writer.addInt(1, 0, 0);
        writer.addInt(0, field0, 0);
        writer.addShort(3, field3, 0);
        writer.addByte(14, field14, 0);
        return writer.endTable();
    }
}
