/*
 * Writes a two-field FlatBuffers table with the value in field 0 and the key in field 1, then
 * returns the table's offset.
 */
package app.data2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PairWriter extends Table {

    public static int writePair(FlatBufferBuilder builder, int value, int key) {
        builder.startTable(2);
        builder.addInt(1, key, 0);
        builder.addInt(0, value, 0);
        return builder.endTable();
    }
}
