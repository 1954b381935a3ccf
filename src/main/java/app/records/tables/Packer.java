/*
 * Writes a 30-slot FlatBuffers record table and the 4-byte vectors that can sit alongside it. Each
 * vector helper builds one vector in the builder and returns its offset. Offsets like these are
 * the values that putIntA and putIntC store, in slots 27 and 1. packRecord opens the table, calls
 * one put helper for each slot and closes it through finish. Any object whose offset goes into the
 * record has to be finished before packRecord starts, because the builder cannot build two objects
 * at once.
 */
package app.records.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Every member is static and writes into a builder that the caller passes in; none of them reads a
 * buffer.
 */
public final class Packer extends Table {
    public static int packIntsA(final FlatBufferBuilder output, final int[] input) {
        // Arguments are the element size (4 bytes), the element count and the alignment (4 bytes).
        // An empty array gives a zero-length vector because the loop never runs, and a null array
        // throws on input.length.
        output.startVector(4, input.length, 4);
        // The builder fills its buffer from the back, so the last element goes in first. For {1,
        // 2, 3} the loop adds 3, 2 and then 1, and a reader sees 1, 2, 3.
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntA(final FlatBufferBuilder output, final int value) {
        // addOffset stores the value as an offset to an object already in the builder. It is not a
        // plain int, so value must come from an earlier finished vector or table.
        output.addOffset(27, value, 0);
    }
    public static void putIntB(final FlatBufferBuilder output, final int value) {
        // addInt skips the field when value equals the default 0 unless the builder forces
        // defaults. A reader gets 0 either way.
        output.addInt(12, value, 0);
    }
    public static void putIntC(final FlatBufferBuilder output, final int value) {
        // Like putIntA, this stores an offset, here in slot 1, so it has the same need for an
        // already finished object.
        output.addOffset(1, value, 0);
    }
    public static int finish(final FlatBufferBuilder output) {
        // Closes the table that startTable opened, writes its vtable and returns the table's
        // offset. It must come after startTable and all the puts for that table.
        return output.endTable();
    }
    public static void putIntE(final FlatBufferBuilder output, final int value) {
        output.addInt(18, value, 0);
    }
    public static int packIntsD(final FlatBufferBuilder output, final int[] input) {
        // Builds the same kind of vector as packIntsA. Its returned offset is the kind of value
        // that putIntA and putIntC accept.
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntF(final FlatBufferBuilder output, final int value) {
        output.addInt(7, value, 0);
    }
    public static void putIntH(final FlatBufferBuilder output, final int value) {
        output.addInt(22, value, 0);
    }
    public static int packIntsC(final FlatBufferBuilder output, final int[] input) {
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntG(final FlatBufferBuilder output, final int value) {
        output.addInt(9, value, 0);
    }
    public static void putIntI(final FlatBufferBuilder output, final int value) {
        output.addInt(26, value, 0);
    }
    public static void putIntJ(final FlatBufferBuilder output, final int value) {
        output.addInt(28, value, 0);
    }
    public static void putIntK(final FlatBufferBuilder output, final int value) {
        output.addInt(4, value, 0);
    }
    public static void putIntL(final FlatBufferBuilder output, final int value) {
        output.addInt(25, value, 0);
    }
    public static void putIntM(final FlatBufferBuilder output, final int value) {
        output.addInt(5, value, 0);
    }
    public static int packIntsL(final FlatBufferBuilder output, final int[] input) {
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntO(final FlatBufferBuilder output, final int value) {
        output.addInt(21, value, 0);
    }
    public static void putIntP(final FlatBufferBuilder output, final int value) {
        output.addInt(11, value, 0);
    }
    public static void putIntD(final FlatBufferBuilder output, final int value) {
        output.addInt(0, value, 0);
    }
    public static int packIntsG(final FlatBufferBuilder output, final int[] input) {
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntR(final FlatBufferBuilder output, final int value) {
        output.addInt(15, value, 0);
    }
    public static int packIntsF(final FlatBufferBuilder output, final int[] input) {
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static int packIntsH(final FlatBufferBuilder output, final int[] input) {
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntU(final FlatBufferBuilder output, final int value) {
        output.addInt(16, value, 0);
    }
    public static int packBytesA(final FlatBufferBuilder output, final int[] input) {
        // Each element goes in through addOffset, which stores it relative to its own position.
        // Every entry must therefore be an offset to an object finished before startVector is
        // called.
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addOffset(input[i]);
        }
        return output.endVector();
    }
    public static void putByteA(final FlatBufferBuilder output, final byte value) {
        // Byte fields take one byte each. Writing them after every 4-byte field lets them fill the
        // end of the table without padding between the ints.
        output.addByte(2, value, 0);
    }
    public static void putByteB(final FlatBufferBuilder output, final byte value) {
        output.addByte(20, value, 0);
    }
    public static int packIntsJ(final FlatBufferBuilder output, final int[] input) {
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static int packIntsI(final FlatBufferBuilder output, final int[] input) {
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntV(final FlatBufferBuilder output, final int value) {
        output.addInt(8, value, 0);
    }
    public static int packIntsK(final FlatBufferBuilder output, final int[] input) {
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntQ(final FlatBufferBuilder output, final int value) {
        output.addInt(24, value, 0);
    }
    public static void putIntS(final FlatBufferBuilder output, final int value) {
        output.addInt(13, value, 0);
    }
    public static void putIntT(final FlatBufferBuilder output, final int value) {
        output.addInt(17, value, 0);
    }
    public static void putByteC(final FlatBufferBuilder output, final byte value) {
        output.addByte(3, value, 0);
    }
    // Parameters are numbered by their field slot; the fields are written from the highest int slot down, bytes last.
    public static int packRecord(final FlatBufferBuilder output, final int field0, final int field1, final byte field2, final byte field3, final int field4, final int field5, final int field6, final int field7, final int field8, final int field9, final int field10, final int field11, final int field12, final int field13, final int field14, final int field15, final int field16, final int field17, final int field18, final int field19, final byte field20, final int field21, final int field22, final int field23, final int field24, final int field25, final int field26, final int field27, final int field28, final byte field29) {
        // Thirty slots cover indices 0 through 29. Every slot index used by the put helpers is
        // below 30, and each slot is set exactly once below. Because field1 and field27 are
        // offsets, the objects they point to must be complete before this call.
        output.startTable(30);
        putIntJ(output, field28);
        putIntA(output, field27);
        putIntI(output, field26);
        putIntL(output, field25);
        putIntQ(output, field24);
        putIntY(output, field23);
        putIntH(output, field22);
        putIntO(output, field21);
        putIntX(output, field19);
        putIntE(output, field18);
        putIntT(output, field17);
        putIntU(output, field16);
        putIntR(output, field15);
        putIntAA(output, field14);
        putIntS(output, field13);
        putIntB(output, field12);
        putIntP(output, field11);
        putIntW(output, field10);
        putIntG(output, field9);
        putIntV(output, field8);
        putIntF(output, field7);
        putIntZ(output, field6);
        putIntM(output, field5);
        putIntK(output, field4);
        // field1 lands in slot 1 as an offset. Passing a plain number here would make readers
        // follow it as a reference.
        putIntC(output, field1);
        putIntD(output, field0);
        // The four byte fields are written from the highest slot down, like the ints above them.
        putByteD(output, field29);
        putByteB(output, field20);
        putByteC(output, field3);
        putByteA(output, field2);
        // The returned offset locates the record inside the builder. That is the value another
        // table's offset field or the builder's root finish call takes.
        return finish(output);
    }
    public static void putIntW(final FlatBufferBuilder output, final int value) {
        output.addInt(10, value, 0);
    }
    public static void putIntX(final FlatBufferBuilder output, final int value) {
        output.addInt(19, value, 0);
    }
    public static int packBytesB(final FlatBufferBuilder output, final int[] input) {
        // Built the same way as packBytesA, so each entry must likewise already be a finished
        // object's offset.
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addOffset(input[i]);
        }
        return output.endVector();
    }
    public static void putIntZ(final FlatBufferBuilder output, final int value) {
        output.addInt(6, value, 0);
    }
    public static void putIntY(final FlatBufferBuilder output, final int value) {
        output.addInt(23, value, 0);
    }
    public static int packBytesC(final FlatBufferBuilder output, final int[] input) {
        // Same construction as packBytesA. Entries are offsets and are added last first.
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addOffset(input[i]);
        }
        return output.endVector();
    }
    public static int packIntsM(final FlatBufferBuilder output, final int[] input) {
        // Same construction as packIntsA. For an empty array it returns a zero-length vector.
        output.startVector(4, input.length, 4);
        for (int i = input.length - 1; i >= 0; --i) {
            output.addInt(input[i]);
        }
        return output.endVector();
    }
    public static void putIntAA(final FlatBufferBuilder output, final int value) {
        output.addInt(14, value, 0);
    }
    public static void putByteD(final FlatBufferBuilder output, final byte value) {
        // Slot 29 is the highest slot in the record, which is why packRecord opens the table with
        // 30 slots.
        output.addByte(29, value, 0);
    }
}
