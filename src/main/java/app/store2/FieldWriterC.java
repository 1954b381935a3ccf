package app.store2;

import serial.buffers.table.Action;
import serial.buffers.table.TableBase;

public final class FieldWriterC extends TableBase {
  public static void pushIntSlot1(Action builder, int x) {
    builder.addIntField(1, x, 0);
  }

  public static void pushIntSlot0(Action builder, int x) {
    builder.addIntField(0, x, 0);
  }

  public static int finish(Action builder) {
    return builder.endTable();
  }

  /**
   * a goes to slot 0 and b to slot 1, added highest slot first in a two-slot table.
   */
  public static int writeTwo(Action builder, int a, int b) {
    builder.startTable(2);
    pushIntSlot1(builder, b);
    pushIntSlot0(builder, a);
    return finish(builder);
  }
}
