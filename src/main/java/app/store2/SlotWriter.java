package app.store2;

import serial.buffers.table.Action;
import serial.buffers.table.TableBase;

public final class SlotWriter extends TableBase {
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
   * Ints go in from the last index down; an empty array adds none, a null one throws.
   */
  public static int pushIntArray(Action builder, int[] array) {
    builder.startVector(4, array.length, 4);
    for (int i = array.length - 1; i >= 0; i--) builder.addIntElement(array[i]);
    return builder.endVector();
  }

  public static int writeSlots(Action builder, int slot0, int slot1) {
    // Two slots, 0 and 1, are added highest slot first.
    builder.startTable(2);
    pushIntSlot1(builder, slot1);
    pushIntSlot0(builder, slot0);
    return finish(builder);
  }
}
