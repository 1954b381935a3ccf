package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writer for a table with byte fields in slots 0, 1 and 3 and int fields in slots 2 and 4.
 */
public final class ByteIntTableWriter extends Table {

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
  public static void addByteSlotOne(FlatBufferBuilder builder, byte a) {
    // The 0 passed last is the same value the table views return for an absent field.
    builder.addByte(1, a, 0);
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
   * Adds field `e`.
   *
   * @param builder the builder
   * @param e source field value
   */
  public static void addIntSlotFour(FlatBufferBuilder builder, int e) {
    builder.addInt(4, e, 0);
  }

  /**
   * Adds field `b`.
   *
   * @param builder the builder
   * @param b source field value
   */
  public static void addByteSlotZero(FlatBufferBuilder builder, byte b) {
    builder.addByte(0, b, 0);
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
   * @param e source field value
   * @return offset of the finished table
   */
  public static int createTable(
      FlatBufferBuilder builder,
      byte b,
      byte a,
      int c,
      byte d,
      int e) {
    // The 5 covers slots 0 through 4. A new slot needs this count raised.
    builder.startTable(5);
    // The two ints go in first, then the three bytes. Each add passes its slot number, so this
    // call order decides no slot.
    addIntSlotFour(builder, e);
    addIntSlotTwo(builder, c);
    addByteSlotThree(builder, d);
    addByteSlotOne(builder, a);
    addByteSlotZero(builder, b);
    return endTable(builder);
  }
}
