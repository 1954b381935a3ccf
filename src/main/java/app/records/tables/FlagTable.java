/*
 * Reads and writes a three-field FlatBuffers table of two bytes and a long. createFlag builds it
 * in one builder pass, and initRoot or fromBuffer attaches a reader to a finished buffer, after
 * which the getters look fields up through the vtable.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("all")
public final class FlagTable extends Table {
  // The root table position is stored as a little-endian offset at the buffer's current position.
  public static FlagTable initRoot(ByteBuffer _bb, FlagTable obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // For example, position 0 holding 16 puts the table at 16.
    return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  public static FlagTable fromBuffer(ByteBuffer _bb) { return initRoot(_bb, new FlagTable()); }

  public FlagTable init(int _i, ByteBuffer _bb) {
    this.bb_pos = _i;
    this.bb = _bb;
    return this;
  }

  /**
   * Vtable offset 4 is slot 0; __offset returns 0 when the slot is absent, and the getter then
   * yields 0.
   */
  public byte getByte4() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public byte getByte8() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) : 0; }

  /**
   * Offset 6 is slot 1 (4 plus 2 per slot), the slot addLong1 writes.
   */
  public long getLong6() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

  public static int createFlag(FlatBufferBuilder builder,
      byte alarm1Boolean0,
      long uniqTS2,
      byte alarm2Boolean4) {
    builder.startTable(3);
    // The 8-byte long goes in before the bytes so the builder needs less alignment padding.
    FlagTable.addLong1(builder, uniqTS2);
    FlagTable.addByte2(builder, alarm2Boolean4);
    FlagTable.addByte0(builder, alarm1Boolean0);
    return FlagTable.endFlagTable(builder);
  }

  public static void addByte0(FlatBufferBuilder builder, byte alarm1Boolean0) { builder.addByte(0, alarm1Boolean0, 0); }
  public static void addLong1(FlatBufferBuilder builder, long uniqTS2) { builder.addLong(1, uniqTS2, 0L); }
  public static void addByte2(FlatBufferBuilder builder, byte alarm2Boolean4) { builder.addByte(2, alarm2Boolean4, 0); }
  public static int endFlagTable(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
