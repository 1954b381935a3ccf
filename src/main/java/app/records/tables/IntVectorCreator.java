package app.records.tables;

import lib.buffers.table.Builder;
import lib.buffers.table.TableBase;

public final class IntVectorCreator extends TableBase {

    public static int endTable(Builder builder) {
        return builder.endTable();
    }

    public static void addInt0(Builder builder, int v) {
        builder.addInt(0, v, 0);
    }

    public static void addInt1(Builder builder, int v) {
        builder.addInt(1, v, 0);
    }

    public static void addInt2(Builder builder, int v) {
        builder.addInt(2, v, 0);
    }

    public static void addInt3(Builder builder, int v) {
        builder.addInt(3, v, 0);
    }

    public static void addInt4(Builder builder, int v) {
        builder.addInt(4, v, 0);
    }

    public static void addInt5(Builder builder, int v) {
        builder.addInt(5, v, 0);
    }

    public static void addInt6(Builder builder, int v) {
        builder.addInt(6, v, 0);
    }

    public static void addInt7(Builder builder, int v) {
        builder.addInt(7, v, 0);
    }

    /**
     * 8 is the slot count for slots 0 through 7. Fields are added from slot 7 down to slot 0.
     */
    public static int createRecord(Builder builder,
            int c,
            int r,
            int w,
            int nTrm,
            int wTrm,
            int wCond,
            int wRec,
            int nRec) {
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
     * Each element is 4 bytes and the count is data.length, so {1, 2, 3} takes 12 bytes of
     * elements. An empty array starts a zero-length vector and adds nothing. A null array throws
     * NullPointerException when data.length is read.
     */
    public static int createIntVector1(Builder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // Elements are pushed last to first, so {1, 2, 3} is pushed as 3, 2, 1. Reversing this
        // loop reverses the stored order.
        for (int i = data.length - 1; i >= 0; i--)
            builder.addIntElement(data[i]);
        return builder.endVector();
    }

    /**
     * createIntVector2 through createIntVector8 have the same body as createIntVector1.
     */
    public static int createIntVector2(Builder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addIntElement(data[i]);
        return builder.endVector();
    }

    public static int createIntVector3(Builder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addIntElement(data[i]);
        return builder.endVector();
    }

    public static int createIntVector4(Builder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addIntElement(data[i]);
        return builder.endVector();
    }

    public static int createIntVector5(Builder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addIntElement(data[i]);
        return builder.endVector();
    }

    public static int createIntVector6(Builder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addIntElement(data[i]);
        return builder.endVector();
    }

    public static int createIntVector7(Builder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addIntElement(data[i]);
        return builder.endVector();
    }

    public static int createIntVector8(Builder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
            builder.addIntElement(data[i]);
        return builder.endVector();
    }
}
