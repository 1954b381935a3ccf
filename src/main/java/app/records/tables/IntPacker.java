package app.records.tables;

import serial.buffers.tables.TableBase;
import serial.buffers.tables.TableBuilder;

public final class IntPacker extends TableBase {
    public static int finish(final TableBuilder output) {
        return output.endTable();
    }
    public static void putIntA(final TableBuilder output, final int value) {
        output.addIntField(0, value, 0);
    }
    /**
     * Builds a one-slot table. startTable(1) covers only slot 0, which is the slot putIntA writes.
     */
    public static int packSingleInt(final TableBuilder output, final int field0) {
        output.startTable(1);
        putIntA(output, field0);
        return finish(output);
    }
}
