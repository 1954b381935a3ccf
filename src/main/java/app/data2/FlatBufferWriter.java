/*
 * Writes a table with one int field in slot 0 and returns its offset.
 */
package app.data2;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class FlatBufferWriter extends Table {

    public static int writeSingleInt(FlatBufferBuilder builder, int value) {
        builder.startTable(1);
        builder.addInt(0, value, 0);
        return builder.endTable();
    }
}
