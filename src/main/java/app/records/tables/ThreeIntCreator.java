package app.records.tables;

import lib.buffers.table.Builder;
import lib.buffers.table.TableBase;

public final class ThreeIntCreator extends TableBase {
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
        builder.addIntAt(2, v, 0);
    }

    /**
     * 3 is the slot count, matching slots 0 through 2. Slots are added in the order 2, 1, 0.
     */
    public static int createRecord(Builder builder,
            int c,
            int r,
            int w) {
        builder.startTable(3);
        addInt2(builder, w);
        addInt1(builder, r);
        addInt0(builder, c);
        return endTable(builder);
    }
}
