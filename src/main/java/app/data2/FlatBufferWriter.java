package app.data2;

import lib.binary.table.TableBase;
import lib.binary.table.TableBuilder;

public final class FlatBufferWriter extends TableBase {

    /**
     * Builds a one-field table holding value in field 0 and returns its offset.
     */
    public static int writeSingleInt(TableBuilder builder, int value) {
        builder.startTable(1);
        builder.addInt(0, value, 0);
        return builder.endTable();
    }
}
