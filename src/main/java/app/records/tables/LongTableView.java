package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table view with a long in slot 0 and a string in slot 1.
 */
public final class LongTableView extends Table {

  /**
   * Parses the root table from a byte buffer.
   *
   * @param byteBuffer serialized bytes
   * @return parsed table view
   */
  public static LongTableView parseRoot(ByteBuffer byteBuffer) {
    // Allocates a new view on every call. Use initRoot to reuse an existing view.
    return initRoot(byteBuffer, new LongTableView());
  }

  /**
   * Reads the root table offset and points the given view at it.
   *
   * @param byteBuffer serialized bytes
   * @param longtableView reusable table view
   * @return initialized table view
   */
  public static LongTableView initRoot(
      ByteBuffer byteBuffer,
      LongTableView longtableView) {
    // This changes the byte order of the caller's buffer, and that change outlasts this call. It
    // has to precede the getInt below.
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    // The stored int is added to the current position. A position of 8 holding 20 gives a table at
    // 28. The position itself is left unchanged.
    longtableView.wrapBuffer(
        byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(),
        byteBuffer);
    return longtableView;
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
   * Writes the full object table.
   *
   * @param builder the builder
   * @param ieltsScore source field value
   * @param ieltsBand source field value
   * @return offset of the finished table
   */
  public static int createTable(
      FlatBufferBuilder builder,
      long ieltsScore,
      int ieltsBand) {
    builder.startTable(2);
    // The 8-byte long in slot 0 goes in before the 4-byte int in slot 1.
    addLongSlotZero(builder, ieltsScore);
    addIntSlotOne(builder, ieltsBand);
    return endTable(builder);
  }

  /**
   * Adds field `ieltsScore`.
   *
   * @param builder the builder
   * @param ieltsScore source field value
   */
  public static void addLongSlotZero(FlatBufferBuilder builder, long ieltsScore) {
    // 0L is the same value getLongSlotZero returns when the field is absent.
    builder.addLong(0, ieltsScore, 0L);
  }

  /**
   * Adds field `ieltsBand`.
   *
   * @param builder the builder
   * @param ieltsBand source field value
   */
  public static void addIntSlotOne(FlatBufferBuilder builder, int ieltsBand) {
    builder.addOffset(1, ieltsBand, 0);
  }

  /**
   * Returns field `ieltsScore`, or 0 when absent.
   *
   * @return source field value
   */
  public long getLongSlotZero() {
    // Slot 0 is looked up at 4 and slot 1 at 6, following 4 + 2n.
    int position = __offset(4);
    // The value sits at the found position plus the table start. An absent field and a stored 0
    // both read as 0.
    return position != 0 ? bb.getLong(position + bb_pos) : 0L;
  }

  /**
   * Returns the string in slot 1, or null when absent.
   *
   * @return source field value
   */
  public String getStringSlotOne() {
    int position = __offset(6);
    // Returns null when absent, unlike the long getter, which returns 0.
    return position != 0 ? __string(position + bb_pos) : null;
  }

  /**
   * Points this view at the table at the given position.
   *
   * @param tablePos table absolute position
   * @param byteBuffer serialized bytes
   * @return this view
   */
  public LongTableView wrapBuffer(int tablePos, ByteBuffer byteBuffer) {
    bb_pos = tablePos;
    bb = byteBuffer;
    return this;
  }
}
