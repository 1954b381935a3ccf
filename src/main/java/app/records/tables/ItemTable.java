package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

public final class ItemTable
extends u915u94bu93e {
    public static void addScore(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, long l) {
        builder.लसस(1, l, 0L);
    }

    public static int endItemTable(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder) {
        return builder.गसक();
    }

    public static void addTotal(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, long l) {
        builder.लसस(2, l, 0L);
    }

    public static void addBonus(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, long l) {
        builder.लसस(3, l, 0L);
    }

    public static ItemTable initItemTable(ByteBuffer byteBuffer, ItemTable itemTable) {
        // Sets the caller's buffer to little-endian, which every getter here relies on.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is an offset from that position. Position 8 holding 20
        // gives a table start of 28.
        return itemTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public static ItemTable getRootAsItem(ByteBuffer byteBuffer) {
        ItemTable itemTable = new ItemTable();
        // Allocates a new wrapper per call. Use initItemTable to reuse an existing one.
        return ItemTable.initItemTable(byteBuffer, itemTable);
    }

    public static void addLevel(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.फफोललफोलु(4, n, 0);
    }

    public static void addId(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(0, n, 0);
    }

    /**
     * The parameters run id, score, total, bonus, level, extra, rank, which is not the order the
     * fields are added below.
     */
    public static int createItemTable(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n, long l, long l2, long l3, int n2, int n3, int n4) {
        // Seven slots, 0 to 6. The three 8-byte fields go in before the 4-byte ones.
        builder.सि(7);
        ItemTable.addBonus(builder, l3);
        ItemTable.addTotal(builder, l2);
        ItemTable.addScore(builder, l);
        ItemTable.addRank(builder, n4);
        ItemTable.addExtra(builder, n3);
        ItemTable.addLevel(builder, n2);
        ItemTable.addId(builder, n);
        return ItemTable.endItemTable(builder);
    }

    public static void addRank(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(6, n, 0);
    }

    public static void addExtra(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.फफोललफोलु(5, n, 0);
    }

    public int getLevel() {
        int n = this.कोा(12);
        // A zero offset means level was never written. An explicit 0 and a missing field therefore
        // read the same.
        return n != 0 ? this.कोा.getInt(n + this.लकेगोोल) : 0;
    }

    public int getExtra() {
        int n = this.कोा(14);
        return n != 0 ? this.कोा.getInt(n + this.लकेगोोल) : 0;
    }

    public long getScore() {
        int n = this.कोा(10);
        return n != 0 ? this.कोा.getLong(n + this.लकेगोोल) : 0L;
    }

    public String getDescription() {
        int n = this.कोा(16);
        // Returns null rather than an empty string when the field is absent.
        return n != 0 ? this.सनफसफुग(n + this.लकेगोोल) : null;
    }

    public long getBonus() {
        int n = this.कोा(6);
        return n != 0 ? this.कोा.getLong(n + this.लकेगोोल) : 0L;
    }

    public String getName() {
        int n = this.कोा(4);
        return n != 0 ? this.सनफसफुग(n + this.लकेगोोल) : null;
    }

    public ItemTable init(int n, ByteBuffer byteBuffer) {
        this.लकेगोोल = n;
        this.कोा = byteBuffer;
        return this;
    }

    public long getTotal() {
        int n = this.कोा(8);
        return n != 0 ? this.कोा.getLong(n + this.लकेगोोल) : 0L;
    }
}
