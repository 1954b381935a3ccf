package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writer for a table with ints in slots 0 and 1 and a byte in slot 2.
 */
public final class IntByteTableWriter extends Table {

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
   * Adds field `b`.
   *
   * @param builder the builder
   * @param b source field value
   */
  public static void addIntSlotZero(FlatBufferBuilder builder, int b) {
    builder.addInt(0, b, 0);
  }

  /**
   * Adds field `c`.
   *
   * @param builder the builder
   * @param c source field value
   */
  public static void addByteSlotTwo(FlatBufferBuilder builder, byte c) {
    builder.addByte(2, c, 0);
  }

  /**
   * Writes the full object table.
   *
   * @param builder the builder
   * @param b source field value
   * @param a source field value
   * @param c source field value
   * @return offset of the finished table
   */
  public static int createTable(
      FlatBufferBuilder builder,
      int b,
      int a,
      byte c) {
    // The 3 covers slots 0 through 2. A new slot needs this count raised.
    builder.startTable(3);
    // Both ints come before the byte. The slot number passed in each add, not the call order,
    // decides where a value lands.
    addIntSlotOne(builder, a);
    addIntSlotZero(builder, b);
    addByteSlotTwo(builder, c);
    return endTable(builder);
  }
}
