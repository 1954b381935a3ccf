package app.data2;

import com.google.flatbuffers.Table;
import serial.table.base.Writer;

public final class ParamsBuilder extends Table {
    /**
     * Writes go widest first: longs, then ints, then the short and the byte. Keep this grouping
     * when adding a field.
     */
    public static int build(Writer writer, int field0, long field2, short field3, int field4, int field5, int field6, int field7, int field8, long field9, long field10, int field11, int field12, int field13, byte field14, int field15, int field16, int field17, int field18, int field19, int field20) {
        // Reserves 21 slots, 0 to 20. A new field needs a larger count.
        writer.setVersion(21);
        writer.putLong(10, field10, 0L);
        writer.putLong(9, field9, 0L);
        writer.putLong(2, field2, 0L);
        writer.putInt(20, field20, 0);
        writer.putInt(19, field19, 0);
        writer.putInt(18, field18, 0);
        writer.putInt(17, field17, 0);
        writer.putInt(16, field16, 0);
        writer.putInt(15, field15, 0);
        writer.putIntAt(13, field13, 0);
        writer.putInt(12, field12, 0);
        writer.putInt(11, field11, 0);
        writer.putInt(8, field8, 0);
        writer.putIntAt(7, field7, 0);
        writer.putInt(6, field6, 0);
        writer.putInt(5, field5, 0);
        writer.putInt(4, field4, 0);
        // Slot 1 has no parameter and is always written as 0, its own default.
        writer.putInt(1, 0, 0);
        writer.putInt(0, field0, 0);
        writer.putShort(3, field3, 0);
        writer.putByte(14, field14, 0);
        return writer.build();
    }
}
