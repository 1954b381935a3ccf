package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writer for a table with a float field in slot 0 and an int field in slot 1.
 */
public final class FloatIntTableWriter extends Table {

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
   * Adds field `x`.
   *
   * @param builder the builder
   * @param x source field value
   */
  public static void addIntSlotOne(FlatBufferBuilder builder, int x) {
    builder.addInt(1, x, 0);
  }

  /**
   * Adds field `y`.
   *
   * @param builder the builder
   * @param y source field value
   */
  public static void addFloatSlotZero(FlatBufferBuilder builder, float y) {
    builder.addFloat(0, y, 0.000000);
  }

  /**
   * Creates a vector of shorts.
   *
   * @param builder the builder
   * @param value source field value
   * @return offset of the vector
   */
  public static int createShortVector(FlatBufferBuilder builder, short[] value) {
    // The 2 passed first and last equals the byte width of a short; another element type needs
    // both values changed together.
    builder.startVector(2, value.length, 2);
    // Elements go in from the last index down to 0. An empty array skips the loop, so only the
    // calls before and after it run.
    for (int i = value.length - 1; i >= 0; --i) {
      builder.addShort(value[i]);
    }
    return builder.endVector();
  }

  /**
   * Writes the full object table.
   *
   * @param builder the builder
   * @param y source field value
   * @param x source field value
   * @return offset of the finished table
   */
  public static int createTable(FlatBufferBuilder builder, float y, int x) {
    // The 2 matches the slot count, slots 0 and 1. Adding a slot means raising it.
    builder.startTable(2);
    // Each add names its own slot, so adding slot 1 before slot 0 does not swap the two fields.
    addIntSlotOne(builder, x);
    addFloatSlotZero(builder, y);
    return endTable(builder);
  }
}
