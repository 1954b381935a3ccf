package app.store2;

import serial.buffers.table.Action;
import serial.buffers.table.TableBase;

public final class VectorWriter extends TableBase {
  public static void pushIntSlot0(Action builder, int x) {
    builder.addIntField(0, x, 0);
  }

  public static int finish(Action builder) {
    return builder.endTable();
  }

  /**
   * Ints go in from the last index down; a null array throws before the vector starts.
   */
  public static int pushIntArray(Action builder, int[] array) {
    builder.startVector(4, array.length, 4);
    for (int i = array.length - 1; i >= 0; i--) builder.addIntElement(array[i]);
    return builder.endVector();
  }

  public static int writeOne(Action builder, int item) {
    builder.startTable(1);
    pushIntSlot0(builder, item);
    return finish(builder);
  }
}
