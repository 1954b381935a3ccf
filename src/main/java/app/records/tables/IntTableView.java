package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

/**
 * Table view with int fields in slots 0, 1, 2 and 4 and a byte in slot 3.
 */
public final class IntTableView extends u915u94bu93e {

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
  public static void addIntSlotOne(u932u915u947u917u94bu94bu932 builder, int a) {
    // Slots 0, 1, 2 and 4 all go through the offset variant. Only the byte in slot 3 uses a
    // different call.
    builder.फफोललफोलु(1, a, 0);
  }

  /**
   * Adds field `b` as an offset.
   *
   * @param builder the builder
   * @param b source field value
   */
  public static void addIntSlotZero(u932u915u947u917u94bu94bu932 builder, int b) {
    builder.फफोललफोलु(0, b, 0);
  }

  /**
   * Adds field `c` as an offset.
   *
   * @param builder the builder
   * @param c source field value
   */
  public static void addIntSlotTwo(u932u915u947u917u94bu94bu932 builder, int c) {
    builder.फफोललफोलु(2, c, 0);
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
   * Adds field `e` as an offset.
   *
   * @param builder the builder
   * @param e source field value
   */
  public static void addIntSlotFour(u932u915u947u917u94bu94bu932 builder, int e) {
    builder.फफोललफोलु(4, e, 0);
  }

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
      int b,
      int a,
      int c,
      byte d,
      int e) {
    // The 5 covers slots 0 through 4. A new slot needs this count raised.
    builder.सि(5);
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
    int position = कोा(4);
    return position != 0 ? कोा.getInt(position + लकेगोोल) : 0;
  }

  /**
   * Returns field `a`, or 0 when absent.
   *
   * @return source field value
   */
  public int getIntSlotOne() {
    int position = कोा(6);
    return position != 0 ? कोा.getInt(position + लकेगोोल) : 0;
  }

  /**
   * Returns field `c`, or 0 when absent.
   *
   * @return source field value
   */
  public int getIntSlotTwo() {
    int position = कोा(8);
    return position != 0 ? कोा.getInt(position + लकेगोोल) : 0;
  }

  /**
   * Returns field `d`, or 0 when absent.
   *
   * @return source field value
   */
  public byte getByteSlotThree() {
    int position = कोा(10);
    // Reads one byte at slot 3. An absent field and a stored 0 both give 0.
    return position != 0 ? कोा.get(position + लकेगोोल) : (byte) 0;
  }

  /**
   * Returns field `e`, or 0 when absent.
   *
   * @return source field value
   */
  public int getIndirectSlotFour() {
    int position = कोा(12);
    // Slot 4 is looked up at 12 and read as a 4-byte int from the table start.
    return position != 0 ? कोा.getInt(position + लकेगोोल) : 0;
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
    लकेगोोल = tablePos;
    कोा = byteBuffer;
    return this;
  }
}
