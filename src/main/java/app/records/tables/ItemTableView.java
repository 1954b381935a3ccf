package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table view with a string in slot 0, a long vector in slot 1 and an int vector in slot 2.
 */
public final class ItemTableView extends Table {

  /**
   * Reads the root table offset and points the given view at it.
   *
   * @param byteBuffer serialized bytes
   * @param itemtableView reusable table view
   * @return initialized table view
   */
  public static ItemTableView initRoot(
      ByteBuffer byteBuffer,
      ItemTableView itemtableView) {
    // This changes the byte order of the caller's buffer, which stays changed after return. It
    // must run before the getInt below.
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the current position is a distance from that position, not an absolute index. For
    // example, position 16 holding 12 puts the table at 28. The read is absolute, so the position
    // does not move.
    itemtableView.wrapBuffer(
        byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(),
        byteBuffer);
    return itemtableView;
  }

  /**
   * Parses the root table from a byte buffer.
   *
   * @param byteBuffer serialized bytes
   * @return parsed table view
   */
  public static ItemTableView parseRoot(ByteBuffer byteBuffer) {
    // Allocates a new view on every call. Use initRoot to reuse an existing view.
    return initRoot(byteBuffer, new ItemTableView());
  }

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
   * Creates a vector of longs.
   *
   * @param builder the builder
   * @param value source field value
   * @return offset of the vector
   */
  public static int createLongVector(FlatBufferBuilder builder, long[] value) {
    // 8 is the byte width of a long and is used both times. Elements are written from the last
    // index down.
    builder.startVector(8, value.length, 8);
    for (int i = value.length - 1; i >= 0; --i) {
      builder.addLong(value[i]);
    }
    return builder.endVector();
  }

  /**
   * Creates a vector of ints.
   *
   * @param builder the builder
   * @param value source field value
   * @return offset of the vector
   */
  public static int createIntVector(FlatBufferBuilder builder, int[] value) {
    // 4 is the byte width of an int and is used both times. Elements are written from the last
    // index down.
    builder.startVector(4, value.length, 4);
    for (int i = value.length - 1; i >= 0; --i) {
      builder.addInt(value[i]);
    }
    return builder.endVector();
  }

  /**
   * Writes the full object table.
   *
   * @param builder the builder
   * @param longVector source field value
   * @param keyLongs source field value
   * @param keyInt source field value
   * @return offset of the finished table
   */
  public static int createTable(
      FlatBufferBuilder builder,
      int longVector,
      int keyLongs,
      int keyInt) {
    builder.startTable(3);
    addIntSlotTwo(builder, keyInt);
    addIntSlotOne(builder, keyLongs);
    addIntSlotZero(builder, longVector);
    return endTable(builder);
  }

  /**
   * Adds field `longVector`.
   *
   * @param builder the builder
   * @param longVector source field value
   */
  public static void addIntSlotZero(FlatBufferBuilder builder, int longVector) {
    builder.addOffset(0, longVector, 0);
  }

  /**
   * Adds field `keyLongs`.
   *
   * @param builder the builder
   * @param keyLongs source field value
   */
  public static void addIntSlotOne(FlatBufferBuilder builder, int keyLongs) {
    builder.addOffset(1, keyLongs, 0);
  }

  /**
   * Adds field `keyInt`.
   *
   * @param builder the builder
   * @param keyInt source field value
   */
  public static void addIntSlotTwo(FlatBufferBuilder builder, int keyInt) {
    builder.addOffset(2, keyInt, 0);
  }

  /**
   * Returns the value read through field `keyLongs`, or 0 when absent.
   *
   * @return source field value
   */
  public int getIndirectSlotOne() {
    // Slot n is looked up at 4 + 2n, so slot 1 is 6 and slot 2 is 8.
    int position = __offset(6);
    return position != 0 ? __vector_len(position) : 0;
  }

  /**
   * Returns the value read through field `keyInt`, or 0 when absent.
   *
   * @return source field value
   */
  public int getIndirectSlotTwo() {
    int position = __offset(8);
    return position != 0 ? __vector_len(position) : 0;
  }

  /**
   * Returns the string in slot 0, or null when absent.
   *
   * @return source field value
   */
  public String getStringSlotZero() {
    int position = __offset(4);
    // A missing string gives null, while the numeric getters give 0.
    return position != 0 ? __string(position + bb_pos) : null;
  }

  /**
   * Returns field `keyLongs` element.
   *
   * @param j element index
   * @return source field value
   */
  public long getLongVectorSlotOne(int j) {
    int position = __offset(6);
    // Element j lies j * 8 bytes past the vector start, so j = 3 reads at +24. An absent slot 1
    // gives 0L, the same as a stored 0.
    return position != 0 ? bb.getLong(__vector(position) + j * 8) : 0L;
  }

  /**
   * Returns field `keyInt` element.
   *
   * @param j element index
   * @return source field value
   */
  public int getIntVectorSlotTwo(int j) {
    int position = __offset(8);
    // Element j lies j * 4 bytes past the vector start, so j = 3 reads at +12.
    return position != 0 ? bb.getInt(__vector(position) + j * 4) : 0;
  }

  /**
   * Points this view at the table at the given position.
   *
   * @param tablePos table absolute position
   * @param byteBuffer serialized bytes
   * @return this view
   */
  public ItemTableView wrapBuffer(int tablePos, ByteBuffer byteBuffer) {
    // Only stores the position and the buffer. Nothing is read until a getter runs.
    bb_pos = tablePos;
    bb = byteBuffer;
    return this;
  }
}
