package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

/**
 * Writer for a table with byte fields in slots 0, 1 and 3 and int fields in slots 2 and 4.
 */
public final class ByteIntTableWriter extends u915u94bu93e {

  /**
   * Finishes the table being built.
   *
   * @param builder the builder
   * @return offset of the finished table
   */
  public static int endTable(u932u915u947u917u94bu94bu932 builder) {
    return builder.गसक();
  }

  /**
   * Adds field `a`.
   *
   * @param builder the builder
   * @param a source field value
   */
  public static void addByteSlotOne(u932u915u947u917u94bu94bu932 builder, byte a) {
    // The 0 passed last is the same value the table views return for an absent field.
    builder.लूसिंदसूल(1, a, 0);
  }

  /**
   * Adds field `c`.
   *
   * @param builder the builder
   * @param c source field value
   */
  public static void addIntSlotTwo(u932u915u947u917u94bu94bu932 builder, int c) {
    builder.लसंे(2, c, 0);
  }

  /**
   * Adds field `e`.
   *
   * @param builder the builder
   * @param e source field value
   */
  public static void addIntSlotFour(u932u915u947u917u94bu94bu932 builder, int e) {
    builder.लसंे(4, e, 0);
  }

  /**
   * Adds field `b`.
   *
   * @param builder the builder
   * @param b source field value
   */
  public static void addByteSlotZero(u932u915u947u917u94bu94bu932 builder, byte b) {
    builder.लूसिंदसूल(0, b, 0);
  }

  /**
   * Adds field `d`.
   *
   * @param builder the builder
   * @param d source field value
   */
  public static void addByteSlotThree(u932u915u947u917u94bu94bu932 builder, byte d) {
    builder.लूसिंदसूल(3, d, 0);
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
      u932u915u947u917u94bu94bu932 builder,
      byte b,
      byte a,
      int c,
      byte d,
      int e) {
    // The 5 covers slots 0 through 4. A new slot needs this count raised.
    builder.सि(5);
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
