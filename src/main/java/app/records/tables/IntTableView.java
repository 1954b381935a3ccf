package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table view with int fields in slots 0, 1 and 2, a byte in slot 3 and an offset in slot 4.
 */
public final class IntTableView extends Table {

  /**
   * Parses the root table from a byte buffer.
   *
   * @param byteBuffer serialized bytes
   * @return parsed table view
   */
  public static IntTableView parseRoot(ByteBuffer byteBuffer) {
    return initRoot(byteBuffer, new IntTableView());
  }

  /**
   * Reads the root table offset and points the given view at it.
   *
   * @param byteBuffer serialized bytes
   * @param inttableView reusable table view
   * @return initialized table view
   */
  public static IntTableView initRoot(
      ByteBuffer byteBuffer,
      IntTableView inttableView) {
    // This changes the byte order of the caller's buffer beyond this call. It must come before the
    // getInt below.
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root int is relative to the current position; position 4 holding 12 gives a table at 16.
    // The buffer position is not advanced.
    inttableView.wrapBuffer(
        byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(),
        byteBuffer);
    return inttableView;
  }

  /**
   * Adds field `a` as an offset.
   *
   * @param builder the builder
   * @param a source field value
   */
  public static void addIntSlotOne(FlatBufferBuilder builder, int a) {
    // Slots 0, 1, 2 and 4 all go through the offset variant. Only the byte in slot 3 uses a
    // different call.
    builder.addOffset(1, a, 0);
  }

  /**
   * Adds field `b` as an offset.
   *
   * @param builder the builder
   * @param b source field value
   */
  public static void addIntSlotZero(FlatBufferBuilder builder, int b) {
    builder.addOffset(0, b, 0);
  }

  /**
   * Adds field `c` as an offset.
   *
   * @param builder the builder
   * @param c source field value
   */
  public static void addIntSlotTwo(FlatBufferBuilder builder, int c) {
    builder.addOffset(2, c, 0);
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
   * Adds field `e` as an offset.
   *
   * @param builder the builder
   * @param e source field value
   */
  public static void addIntSlotFour(FlatBufferBuilder builder, int e) {
    builder.addOffset(4, e, 0);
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
   * @param b source field value
   * @param a source field value
   * @param c source field value
   * @param d source field value
   * @param e source field value
   * @return offset of the finished table
   */
  public static int createTable(
      FlatBufferBuilder builder,
      int b,
      int a,
      int c,
      byte d,
      int e) {
    // The 5 covers slots 0 through 4. A new slot needs this count raised.
    builder.startTable(5);
    // The four offset-style fields go in first and the byte in slot 3 last. Each call names its
    // slot, so the order moves no value.
    addIntSlotFour(builder, e);
    addIntSlotTwo(builder, c);
    addIntSlotOne(builder, a);
    addIntSlotZero(builder, b);
    addByteSlotThree(builder, d);
    return endTable(builder);
  }

  /**
   * Returns field `b`, or 0 when absent.
   *
   * @return source field value
   */
  public int getIntSlotZero() {
    // Slots 0 to 4 are looked up at 4, 6, 8, 10 and 12, following 4 + 2n.
    int position = __offset(4);
    return position != 0 ? bb.getInt(position + bb_pos) : 0;
  }

  /**
   * Returns field `a`, or 0 when absent.
   *
   * @return source field value
   */
  public int getIntSlotOne() {
    int position = __offset(6);
    return position != 0 ? bb.getInt(position + bb_pos) : 0;
  }

  /**
   * Returns field `c`, or 0 when absent.
   *
   * @return source field value
   */
  public int getIntSlotTwo() {
    int position = __offset(8);
    return position != 0 ? bb.getInt(position + bb_pos) : 0;
  }

  /**
   * Returns field `d`, or 0 when absent.
   *
   * @return source field value
   */
  public byte getByteSlotThree() {
    int position = __offset(10);
    // Reads one byte at slot 3. An absent field and a stored 0 both give 0.
    return position != 0 ? bb.get(position + bb_pos) : (byte) 0;
  }

  /**
   * Returns the position that field `e` refers to, or 0 when absent.
   *
   * @return position of the referenced object
   */
  public int getIndirectSlotFour() {
    int position = __offset(12);
    // Slot 4 is looked up at 12 and, written as an offset, resolved to the position it points at.
    return position != 0 ? __indirect(position + bb_pos) : 0;
  }

  /**
   * Points this view at the table at the given position.
   *
   * @param tablePos table absolute position
   * @param byteBuffer serialized bytes
   * @return this view
   */
  public IntTableView wrapBuffer(int tablePos, ByteBuffer byteBuffer) {
    // Only stores the position and the buffer. Every getter reads relative to this position.
    bb_pos = tablePos;
    bb = byteBuffer;
    return this;
  }
}
