package app.data2;

import lib.binary.buffer.Action;
import lib.binary.buffer.TableBase;

public final class PairWriter extends TableBase {

    /**
     * Parameters come value first, but key goes to field 1 and value to field 0.
     */
    public static int writePair(Action builder, int value, int key) {
        builder.startTable(2);
        builder.addInt(1, key, 0);
        builder.addInt(0, value, 0);
        return builder.endTable();
    }
}
