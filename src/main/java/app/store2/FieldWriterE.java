package app.store2;

import serial.buffers.table.Action;
import serial.buffers.table.TableBase;

public final class FieldWriterE extends TableBase {
  public static void pushIntSlot7(Action builder, int x) {
    builder.addIntField(7, x, 0);
  }

  public static void pushIntSlot6(Action builder, int x) {
    builder.addIntField(6, x, 0);
  }

  public static void pushIntSlot5(Action builder, int x) {
    builder.addIntField(5, x, 0);
  }

  public static void pushIntSlot4(Action builder, int x) {
    builder.addIntField(4, x, 0);
  }

  // Slots 3 and 0 hold offsets to other objects in the buffer.
  public static void pushIntS(Action builder, int x) {
    builder.addOffsetField(3, x, 0);
  }

  public static void pushIntSlot2(Action builder, int x) {
    builder.addIntField(2, x, 0);
  }

  public static void pushIntSlot1(Action builder, int x) {
    builder.addIntField(1, x, 0);
  }

  public static void pushIntSlot0(Action builder, int x) {
    builder.addOffsetField(0, x, 0);
  }

  public static int finish(Action builder) {
    return builder.endTable();
  }

  /**
   * Eight parameters fill slots 0 to 7 in order a to h; startTable(8) covers exactly these.
   */
  public static int writeNine(
      Action builder, int a, int b, int c, int d, int e, int f, int g, int h) {
    builder.startTable(8);
    pushIntSlot7(builder, h);
    pushIntSlot6(builder, g);
    pushIntSlot5(builder, f);
    pushIntSlot4(builder, e);
    // d is stored as an offset, so it must refer to an object already written by this builder.
    pushIntS(builder, d);
    pushIntSlot2(builder, c);
    pushIntSlot1(builder, b);
    // a likewise must be an offset into this builder's buffer.
    pushIntSlot0(builder, a);
    return finish(builder);
  }
}
