package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

/**
 * Writer for a table with ints in slots 0 and 1 and a byte in slot 2.
 */
public final class IntByteTableWriter extends u915u94bu93e {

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
  public static void addIntSlotOne(u932u915u947u917u94bu94bu932 builder, int a) {
    builder.लसंे(1, a, 0);
  }

  /**
   * Adds field `b`.
   *
   * @param builder the builder
   * @param b source field value
   */
  public static void addIntSlotZero(u932u915u947u917u94bu94bu932 builder, int b) {
    builder.लसंे(0, b, 0);
  }

  /**
   * Adds field `c`.
   *
   * @param builder the builder
   * @param c source field value
   */
  public static void addByteSlotTwo(u932u915u947u917u94bu94bu932 builder, byte c) {
    builder.लूसिंदसूल(2, c, 0);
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
      u932u915u947u917u94bu94bu932 builder,
      int b,
      int a,
      byte c) {
    // The 3 covers slots 0 through 2. A new slot needs this count raised.
    builder.सि(3);
    // Both ints come before the byte. The slot number passed in each add, not the call order,
    // decides where a value lands.
    addIntSlotOne(builder, a);
    addIntSlotZero(builder, b);
    addByteSlotTwo(builder, c);
    return endTable(builder);
  }
}
