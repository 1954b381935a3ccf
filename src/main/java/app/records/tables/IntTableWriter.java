package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

/**
 * Writer for a table with an offset in slot 0, ints in slots 1 and 2 and a byte in slot 3.
 */
public final class IntTableWriter extends u915u94bu93e {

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
   * Adds field `b` as an offset.
   *
   * @param builder the builder
   * @param b source field value
   */
  public static void addIntSlotZero(u932u915u947u917u94bu94bu932 builder, int b) {
    // Unlike slots 1 and 2, slot 0 goes through the offset variant, so b is taken as an offset
    // rather than a plain int value.
    builder.फफोललफोलु(0, b, 0);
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
   * @return offset of the finished table
   */
  public static int createTable(
      u932u915u947u917u94bu94bu932 builder,
      int b,
      int a,
      int c,
      byte d) {
    // The 4 covers slots 0 through 3. A new slot needs this count raised.
    builder.सि(4);
    // The ints and the offset go in before the byte in slot 3. Reordering these calls moves no
    // value, since each call names its slot.
    addIntSlotTwo(builder, c);
    addIntSlotOne(builder, a);
    addIntSlotZero(builder, b);
    addByteSlotThree(builder, d);
    return endTable(builder);
  }
}
