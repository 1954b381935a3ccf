package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writer for a table with an offset in slot 0, ints in slots 1 and 2 and a byte in slot 3.
 */
public final class IntTableWriter extends Table {

  /**
   * Finishes the table being built.
   *
   * @param builder the builder
   * @return offset of the finished table
   */
  public static int endTable(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  /**
   * Adds field `a`.
   *
   * @param builder the builder
   * @param a source field value
   */
  public static void addIntSlotOne(FlatBufferBuilder builder, int a) {
    builder.addInt(1, a, 0);
  }

  /**
   * Adds field `b` as an offset.
   *
   * @param builder the builder
   * @param b source field value
   */
  public static void addIntSlotZero(FlatBufferBuilder builder, int b) {
    // Unlike slots 1 and 2, slot 0 goes through the offset variant, so b is taken as an offset
    // rather than a plain int value.
    builder.addOffset(0, b, 0);
  }

  /**
   * Adds field `c`.
   *
   * @param builder the builder
   * @param c source field value
   */
  public static void addIntSlotTwo(FlatBufferBuilder builder, int c) {
    builder.addInt(2, c, 0);
  }

  /**
   * Adds field `d`.
   *
   * @param builder the builder
   * @param d source field value
   */
  public static void addByteSlotThree(FlatBufferBuilder builder, byte d) {
    builder.addByte(3, d, 0);
  }

  /**
   * Writes the full object table.
   *
   * @param builder the builder
   * @param b source field value
   * @param a source field value
   * @param c source field value
   * @param d source field value
   * @return offset of the finished table
   */
  public static int createTable(
      FlatBufferBuilder builder,
      int b,
      int a,
      int c,
      byte d) {
    // The 4 covers slots 0 through 3. A new slot needs this count raised.
    builder.startTable(4);
    // The ints and the offset go in before the byte in slot 3. Reordering these calls moves no
    // value, since each call names its slot.
    addIntSlotTwo(builder, c);
    addIntSlotOne(builder, a);
    addIntSlotZero(builder, b);
    addByteSlotThree(builder, d);
    return endTable(builder);
  }
}
