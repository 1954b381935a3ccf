package app.records.tables;

import lib.buffers.table.Builder;
import lib.buffers.table.TableBase;

public final class TwoIntCreator extends TableBase {
    public static int endTable(Builder builder) {
        return builder.endTable();
    }

    public static void addInt0(Builder builder, int v) {
        builder.addIntAt(0, v, 0);
    }

    public static void addInt1(Builder builder, int v) {
        builder.addIntAt(1, v, 0);
    }

    /**
     * 2 is the slot count. age goes into slot 1 before id goes into slot 0.
     */
    public static int createRecord(Builder builder,
            int id,
            int age) {
        builder.startTable(2);
        addInt1(builder, age);
        addInt0(builder, id);
        return endTable(builder);
    }
}
