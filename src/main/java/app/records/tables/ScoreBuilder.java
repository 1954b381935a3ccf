/*
 * Writes a FlatBuffers table of ten int slots, along with standalone int vectors. createScore
 * opens the table, adds every argument to its slot and returns the table's offset. Each
 * createIntVector method returns a vector offset and, like any nested object, must be finished
 * before a table is opened. All fields default to 0, so zero values are not stored unless the
 * builder forces defaults.
 */
package app.records.tables;

import com.google.flatbuffers.Table;

public final class ScoreBuilder
extends Table {
    /**
     * Builds an int vector with element size 4, length nArray.length and 4-byte alignment; the
     * builder grows toward the front, so adding from the last element down leaves nArray[0] first.
     * Each other createIntVector method repeats this body.
     */
    public static int createIntVectorA(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        // An empty array gives a vector of length 0, which still has its length word.
        builder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }

    public static void addIntC(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(2, n, 0);
    }

    /**
     * Closes the table opened by startTable, writing its vtable, and returns the table's offset
     * for use as a root or as a reference.
     */
    public static int endScore(com.google.flatbuffers.FlatBufferBuilder builder) {
        return builder.endTable();
    }

    /**
     * Slot 7, which createScore fills from n8; a 0 equals the default and is skipped.
     */
    public static void addIntF(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(7, n, 0);
    }

    public static int createIntVectorB(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        builder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }

    public static int createIntVectorC(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        builder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }

    public static void addIntE(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(5, n, 0);
    }

    public static int createIntVectorD(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        builder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }

    public static void addIntJ(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(8, n, 0);
    }

    public static void addIntA(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(0, n, 0);
    }

    public static void addIntD(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(3, n, 0);
    }

    public static int createIntVectorE(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        builder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }

    public static void addIntG(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        // Writes slot 1, which createScore fills from n2.
        builder.addInt(1, n, 0);
    }

    public static void addIntK(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(9, n, 0);
    }

    public static int createIntVectorF(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        builder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }

    public static int createIntVectorG(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        builder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }

    public static int createScore(com.google.flatbuffers.FlatBufferBuilder builder, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9, int n10) {
        // Ten slots, 0 to 9; fields are added from slot 9 down to 0, and since all of them are 4
        // bytes this order adds no padding.
        builder.startTable(10);
        // Arguments follow slot order, not letter order: n to slot 0 (addIntA), n2 to 1 (addIntG),
        // n3 to 2 (addIntC), n4 to 3 (addIntD), n5 to 4 (addIntH), n6 to 5 (addIntE), n7 to 6
        // (addIntI), n8 to 7 (addIntF), n9 to 8 (addIntJ), n10 to 9 (addIntK).
        ScoreBuilder.addIntK(builder, n10);
        ScoreBuilder.addIntJ(builder, n9);
        ScoreBuilder.addIntF(builder, n8);
        ScoreBuilder.addIntI(builder, n7);
        ScoreBuilder.addIntE(builder, n6);
        ScoreBuilder.addIntH(builder, n5);
        ScoreBuilder.addIntD(builder, n4);
        ScoreBuilder.addIntC(builder, n3);
        ScoreBuilder.addIntG(builder, n2);
        ScoreBuilder.addIntA(builder, n);
        return ScoreBuilder.endScore(builder);
    }

    public static void addIntI(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(6, n, 0);
    }

    public static void addIntH(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(4, n, 0);
    }

    public static int createIntVectorH(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        builder.startVector(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }
}
