/*
 * Builds and reads a four-slot FlatBuffers record. createValues writes an int vector, createRecord
 * stores offsets and a timestamp in one table, and getRootAsRecord or initRecord place an instance
 * on a finished buffer for the getters. Slot 0 from addId comes back through getName, slot 1 from
 * addKind through getValue and getCount, slot 2 through getTimestamp, and slot 3 from addCount
 * through getLabel.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class RecordTable
extends Table {
    public static void addCount(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addOffset(3, n, 0);
    }

    public static int createValues(com.google.flatbuffers.FlatBufferBuilder builder, int[] nArray) {
        // Element size and alignment are both 4 bytes, and endVector writes the length prefix, so
        // an empty array gives a vector whose count reads back as 0.
        builder.startVector(4, nArray.length, 4);
        // vector elements are written back to front
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.addInt(nArray[n]);
            --n;
        }
        return builder.endVector();
    }

    public static void addTimestamp(com.google.flatbuffers.FlatBufferBuilder builder, long l) {
        builder.addLong(2, l, 0L);
    }

    public static void addId(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addOffset(0, n, 0);
    }

    public static RecordTable getRootAsRecord(ByteBuffer byteBuffer) {
        RecordTable recordTable = new RecordTable();
        return RecordTable.initRecord(byteBuffer, recordTable);
    }

    public static int createRecord(com.google.flatbuffers.FlatBufferBuilder builder, int n, int n2, long l, int n3) {
        // The timestamp goes first as the only 8-byte field; the vector and strings must already
        // exist, since the builder refuses new objects while a table is open.
        builder.startTable(4);
        RecordTable.addTimestamp(builder, l);
        RecordTable.addCount(builder, n3);
        RecordTable.addKind(builder, n2);
        RecordTable.addId(builder, n);
        return RecordTable.endRecord(builder);
    }

    public static RecordTable initRecord(ByteBuffer byteBuffer, RecordTable recordTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // order() changes the caller's buffer; the table starts at position plus the little-endian
        // root offset stored there.
        return recordTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static int endRecord(com.google.flatbuffers.FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addKind(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addOffset(1, n, 0);
    }

    public String getName() {
        int n = this.__offset(4);
        return n != 0 ? this.__string(n + this.bb_pos) : null;
    }

    public int getValue(int n) {
        int n2 = this.__offset(6);
        // __vector skips the length prefix to the first element, so index 2 sits at +8; n is not
        // checked, and callers keep it below getCount().
        return n2 != 0 ? this.bb.getInt(this.__vector(n2) + n * 4) : 0;
    }

    public String getLabel() {
        int n = this.__offset(10);
        return n != 0 ? this.__string(n + this.bb_pos) : null;
    }

    public int getCount() {
        int n = this.__offset(6);
        // Reads the same slot 1 as getValue and returns the vector's length prefix, or 0 when the
        // slot is absent.
        return n != 0 ? this.__vector_len(n) : 0;
    }

    public RecordTable init(int n, ByteBuffer byteBuffer) {
        this.bb_pos = n;
        this.bb = byteBuffer;
        return this;
    }

    public long getTimestamp() {
        int n = this.__offset(8);
        return n != 0 ? this.bb.getLong(n + this.bb_pos) : 0L;
    }
}
