package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

public final class RecordTable
extends u915u94bu93e {
    public static void addCount(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(3, n, 0);
    }

    /**
     * With an empty array the loop never runs, but a zero-length vector is still created.
     */
    public static int createValues(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        // vector elements are written back to front
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.ललोलद(nArray[n]);
            --n;
        }
        return builder.सस();
    }

    public static void addTimestamp(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, long l) {
        builder.लसस(2, l, 0L);
    }

    public static void addId(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(0, n, 0);
    }

    /**
     * Allocates a fresh wrapper on every call. To reuse one wrapper across buffers, pass it to
     * initRecord instead.
     */
    public static RecordTable getRootAsRecord(ByteBuffer byteBuffer) {
        RecordTable recordTable = new RecordTable();
        return RecordTable.initRecord(byteBuffer, recordTable);
    }

    public static int createRecord(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n, int n2, long l, int n3) {
        // The count 4 covers slots 0 to 3 used below. Raise it when adding a field.
        builder.सि(4);
        RecordTable.addTimestamp(builder, l);
        RecordTable.addCount(builder, n3);
        RecordTable.addKind(builder, n2);
        RecordTable.addId(builder, n);
        return RecordTable.endRecord(builder);
    }

    public static RecordTable initRecord(ByteBuffer byteBuffer, RecordTable recordTable) {
        // Switches the caller's buffer to little-endian, and later reads through this table depend
        // on that order.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the buffer's current position is an offset relative to that position. For
        // example, position 16 holding 12 puts the table at 28. Absolute reads leave the position
        // unchanged.
        return recordTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static int endRecord(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder) {
        return builder.गसक();
    }

    public static void addKind(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(1, n, 0);
    }

    public String getName() {
        int n = this.कोा(4);
        // An offset of 0 means the field was never written, so null is returned without touching
        // the buffer.
        return n != 0 ? this.सनफसफुग(n + this.लकेगोोल) : null;
    }

    public int getValue(int n) {
        int n2 = this.कोा(6);
        // Element n lies n*4 bytes past the vector start, so index 3 reads 12 bytes in. A missing
        // field returns 0 for every index.
        return n2 != 0 ? this.कोा.getInt(this.लूसिंदसूल(n2) + n * 4) : 0;
    }

    public String getLabel() {
        int n = this.कोा(10);
        return n != 0 ? this.सनफसफुग(n + this.लकेगोोल) : null;
    }

    public int getCount() {
        int n = this.कोा(6);
        return n != 0 ? this.लफफलूुि(n) : 0;
    }

    public RecordTable init(int n, ByteBuffer byteBuffer) {
        this.लकेगोोल = n;
        this.कोा = byteBuffer;
        return this;
    }

    public long getTimestamp() {
        int n = this.कोा(8);
        return n != 0 ? this.कोा.getLong(n + this.लकेगोोल) : 0L;
    }
}
