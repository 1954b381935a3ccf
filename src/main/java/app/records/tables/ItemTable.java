/*
 * Reads and writes one FlatBuffers table with seven slots. createItemTable builds it in a
 * FlatBufferBuilder through the add helpers between startTable and endTable, and getRootAsItem or
 * initItemTable point an instance at a finished buffer so the getters can read fields by vtable
 * offset. Slot i is read back at vtable offset 4 + 2*i: slot 0 from addId is read by getName, and
 * slot 6 from addRank is read by getDescription. A value equal to its default is left out of the
 * buffer, so its getter returns 0 or null.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class ItemTable
extends Table {
    public static void addScore(com.google.flatbuffers.FlatBufferBuilder builder, long l) {
        // Slot 1 sits at vtable offset 6, the one getScore reads; a score of 0L equals the default
        // and is normally not stored.
        builder.addLong(1, l, 0L);
    }

    public static int endItemTable(com.google.flatbuffers.FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addTotal(com.google.flatbuffers.FlatBufferBuilder builder, long l) {
        builder.addLong(2, l, 0L);
    }

    public static void addBonus(com.google.flatbuffers.FlatBufferBuilder builder, long l) {
        builder.addLong(3, l, 0L);
    }

    public static ItemTable initItemTable(ByteBuffer byteBuffer, ItemTable itemTable) {
        // order() changes the caller's buffer as well; the little-endian int at position is the
        // root offset, so position 0 holding 12 puts the table at byte 12.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return itemTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static ItemTable getRootAsItem(ByteBuffer byteBuffer) {
        ItemTable itemTable = new ItemTable();
        return ItemTable.initItemTable(byteBuffer, itemTable);
    }

    public static void addLevel(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(4, n, 0);
    }

    public static void addId(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        // n is an offset the builder returned earlier, such as a created string, and getName reads
        // this slot as a string.
        builder.addOffset(0, n, 0);
    }

    public static int createItemTable(com.google.flatbuffers.FlatBufferBuilder builder, int n, long l, long l2, long l3, int n2, int n3, int n4) {
        // The three 8-byte fields are added before the 4-byte ones to cut alignment padding;
        // strings must be created before startTable, because the builder refuses new objects while
        // a table is open.
        builder.startTable(7);
        ItemTable.addBonus(builder, l3);
        ItemTable.addTotal(builder, l2);
        ItemTable.addScore(builder, l);
        ItemTable.addRank(builder, n4);
        ItemTable.addExtra(builder, n3);
        ItemTable.addLevel(builder, n2);
        ItemTable.addId(builder, n);
        return ItemTable.endItemTable(builder);
    }

    public static void addRank(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addOffset(6, n, 0);
    }

    public static void addExtra(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(5, n, 0);
    }

    public int getLevel() {
        // __offset returns 0 when the vtable has no entry for this field, which is how an omitted
        // level reads back as 0.
        int n = this.__offset(12);
        return n != 0 ? this.bb.getInt(n + this.bb_pos) : 0;
    }

    public int getExtra() {
        int n = this.__offset(14);
        return n != 0 ? this.bb.getInt(n + this.bb_pos) : 0;
    }

    public long getScore() {
        int n = this.__offset(6);
        return n != 0 ? this.bb.getLong(n + this.bb_pos) : 0L;
    }

    public String getDescription() {
        int n = this.__offset(16);
        // Reads slot 6, which addRank writes, and returns null when it is absent.
        return n != 0 ? this.__string(n + this.bb_pos) : null;
    }

    public long getBonus() {
        int n = this.__offset(10);
        return n != 0 ? this.bb.getLong(n + this.bb_pos) : 0L;
    }

    public String getName() {
        int n = this.__offset(4);
        return n != 0 ? this.__string(n + this.bb_pos) : null;
    }

    public ItemTable init(int n, ByteBuffer byteBuffer) {
        // bb_pos is the absolute start of the table, and every getter adds it to the
        // field-relative offset from __offset.
        this.bb_pos = n;
        this.bb = byteBuffer;
        return this;
    }

    public long getTotal() {
        int n = this.__offset(8);
        return n != 0 ? this.bb.getLong(n + this.bb_pos) : 0L;
    }
}
