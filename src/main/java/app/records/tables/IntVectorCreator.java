/*
 * Writes FlatBuffers data into a caller-supplied FlatBufferBuilder: one table with eight int
 * slots, and flat int vectors. Each call returns the builder offset of what it finished.
 * createRecord opens the table, fills slots 7 down to 0 through the addIntN helpers, and closes it
 * with endTable. The same helpers can also be called by hand between builder.startTable(8) and
 * endTable. The builder refuses startVector while a table is open, so vectors are built before or
 * after a record, never inside one.
 */
package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntVectorCreator extends Table {

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    /**
     * The third argument is the default: a value of 0 is skipped unless the builder forces
     * defaults, and a reader sees the absent slot as 0 anyway.
     */
    public static void addInt0(FlatBufferBuilder builder, int v) {
        builder.addInt(0, v, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int v) {
        builder.addInt(1, v, 0);
    }

    public static void addInt2(FlatBufferBuilder builder, int v) {
        builder.addInt(2, v, 0);
    }

    public static void addInt3(FlatBufferBuilder builder, int v) {
        builder.addInt(3, v, 0);
    }

    public static void addInt4(FlatBufferBuilder builder, int v) {
        builder.addInt(4, v, 0);
    }

    public static void addInt5(FlatBufferBuilder builder, int v) {
        builder.addInt(5, v, 0);
    }

    public static void addInt6(FlatBufferBuilder builder, int v) {
        builder.addInt(6, v, 0);
    }

    public static void addInt7(FlatBufferBuilder builder, int v) {
        builder.addInt(7, v, 0);
    }

    public static int createRecord(FlatBufferBuilder builder,
            int c,
            int r,
            int w,
            int nTrm,
            int wTrm,
            int wCond,
            int wRec,
            int nRec) {
        // Slots are filled from 7 down to 0. Each addInt records its slot's position in the
        // vtable, so the call order changes only the byte layout, not which value lands in which
        // slot.
        builder.startTable(8);
        addInt7(builder, nRec);
        addInt6(builder, wRec);
        addInt5(builder, wCond);
        addInt4(builder, wTrm);
        addInt3(builder, nTrm);
        addInt2(builder, w);
        addInt1(builder, r);
        addInt0(builder, c);
        return endTable(builder);
    }

    /**
     * Elements are added last to first because the builder grows toward lower addresses: for {1,
     * 2, 3} it adds 3, 2, 1, and the buffer holds 1, 2, 3. An empty array yields a zero-length
     * vector, and a null array throws NullPointerException at data.length.
     */
    public static int createIntVector1(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }

    /**
     * Same steps and layout as createIntVector1, with element size and alignment both 4 bytes.
     */
    public static int createIntVector2(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }

    public static int createIntVector3(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }

    public static int createIntVector4(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }

    public static int createIntVector5(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }

    public static int createIntVector6(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }

    public static int createIntVector7(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }

    public static int createIntVector8(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addInt(data[i]);
        return builder.endVector();
    }
}
