/*
 * Writes a FlatBuffers table of three int slots into a builder: createRecord opens it with
 * startTable(3), adds c, r and w to slots 0, 1 and 2 through the addIntN helpers, and returns the
 * endTable offset; a 0 is omitted as the default unless the builder forces defaults.
 */
package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ThreeIntCreator extends Table {
    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addInt0(FlatBufferBuilder builder, int v) {
        builder.addInt(0, v, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int v) {
        builder.addInt(1, v, 0);
    }

    public static void addInt2(FlatBufferBuilder builder, int v) {
        builder.addInt(2, v, 0);
    }

    public static int createRecord(FlatBufferBuilder builder,
            int c,
            int r,
            int w) {
        builder.startTable(3);
        addInt2(builder, w);
        addInt1(builder, r);
        addInt0(builder, c);
        return endTable(builder);
    }
}
