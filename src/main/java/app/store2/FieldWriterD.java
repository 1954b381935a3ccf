package app.store2;

import serial.buffers.table.Action;
import serial.buffers.table.TableBase;

public final class FieldWriterD extends TableBase {
  public static void pushIntSlot2(Action builder, int x) {
    builder.addIntField(2, x, 0);
  }

  public static void pushIntSlot1(Action builder, int x) {
    builder.addIntField(1, x, 0);
  }

  public static void pushIntSlot0(Action builder, int x) {
    builder.addIntField(0, x, 0);
  }

  /**
   * Writes slot 3, which holds writeFour's parameter i.
   */
  public static void pushIntI(Action builder, int x) {
    builder.addIntField(3, x, 0);
  }

  public static int finish(Action builder) {
    return builder.endTable();
  }

  /**
   * Parameters b, c, d and i land in slots 0, 1, 2 and 3; startTable(4) covers all four.
   */
  public static int writeFour(Action builder, int b, int c, int d, int i) {
    builder.startTable(4);
    pushIntI(builder, i);
    pushIntSlot2(builder, d);
    pushIntSlot1(builder, c);
    pushIntSlot0(builder, b);
    return finish(builder);
  }
}
