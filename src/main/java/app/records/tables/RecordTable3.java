/*
 * Reads and writes one FlatBuffers table with thirteen fields: strings, doubles, floats, ints, a
 * long and a byte. Readers come through fromBuffer or initRoot, which find the root table, and
 * each getter looks up its field through the table's vtable. Writers build any string offsets
 * first, then call createRecord, which adds every field between startTable and endTable. Getters
 * take vtable byte offsets (4, 6, …, 28) while the add methods take slot indices (0–12); byte
 * offset = 4 + 2 × slot, so slot 1 pairs with getString6.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("all")
public final class RecordTable3 extends Table {
  // The root table position is stored as a little-endian offset at the buffer's current position.
  public static RecordTable3 initRoot(ByteBuffer _bb, RecordTable3 obj) {
    // Changes the byte order of the caller's buffer itself, so later reads by the caller also see
    // little-endian.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // Example: position 0 holding the int 12 places the table at byte 12.
    return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  /**
   * Allocates a new accessor on each call; initRoot with an existing object reuses it instead.
   */
  public static RecordTable3 fromBuffer(ByteBuffer _bb) { return initRoot(_bb, new RecordTable3()); }

  /**
   * Rebinds this accessor to a table at absolute position _i, so one object can walk many tables.
   */
  public RecordTable3 init(int _i, ByteBuffer _bb) {
    this.bb_pos = _i;
    this.bb = _bb;
    return this;
  }

  /**
   * __offset returns 0 when the vtable has no entry for this field, and the getter then returns
   * null.
   */
  public String getString6() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }

  public String getString24() { int o = __offset(24); return o != 0 ? __string(o + bb_pos) : null; }

  /**
   * can be null
   */
  public String getString28() { int o = __offset(28); return o != 0 ? __string(o + bb_pos) : null; }

  /**
   * A value equal to its default of 0.0f is normally not written, so reading it back takes this
   * default branch.
   */
  public float getFloat14() { int o = __offset(14); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public float getFloat16() { int o = __offset(16); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public float getFloat22() { int o = __offset(22); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public int getInt4() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public int getInt20() { int o = __offset(20); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public double getDouble8() { int o = __offset(8); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public double getDouble10() { int o = __offset(10); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public double getDouble12() { int o = __offset(12); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public long getLong26() { int o = __offset(26); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

  public byte getByte18() { int o = __offset(18); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public static int createRecord(FlatBufferBuilder builder,
      int string0Offset,
      int string6Offset,
      double double8,
      double double10,
      double double12,
      float float14,
      float float16,
      byte byte18,
      int int20,
      float float22,
      int int28,
      long long30,
      int byte52) {
    // Offsets passed in must already exist, because the builder cannot create strings while a
    // table is open.
    builder.startTable(13);
    // Fields go in from widest to narrowest (8, then 4, then 1 byte), which keeps alignment
    // padding small.
    RecordTable3.addLong11(builder, long30);
    RecordTable3.addDouble4(builder, double12);
    RecordTable3.addDouble3(builder, double10);
    RecordTable3.addDouble2(builder, double8);
    RecordTable3.addInt12(builder, byte52);
    RecordTable3.addInt10(builder, int28);
    RecordTable3.addFloat9(builder, float22);
    RecordTable3.addInt8(builder, int20);
    RecordTable3.addFloat6(builder, float16);
    RecordTable3.addFloat5(builder, float14);
    RecordTable3.addInt1(builder, string6Offset);
    RecordTable3.addInt0(builder, string0Offset);
    RecordTable3.addByte7(builder, byte18);
    return RecordTable3.endRecordTable(builder);
  }

  /**
   * addOffset stores the distance to an object built earlier, not the value itself.
   */
  public static void addInt0(FlatBufferBuilder builder, int string0Offset) { builder.addOffset(0, string0Offset, 0); }
  public static void addInt1(FlatBufferBuilder builder, int string6Offset) { builder.addOffset(1, string6Offset, 0); }
  public static void addDouble2(FlatBufferBuilder builder, double double8) { builder.addDouble(2, double8, 0.0); }
  public static void addDouble3(FlatBufferBuilder builder, double double10) { builder.addDouble(3, double10, 0.0); }
  public static void addDouble4(FlatBufferBuilder builder, double double12) { builder.addDouble(4, double12, 0.0); }
  public static void addFloat5(FlatBufferBuilder builder, float float14) { builder.addFloat(5, float14, 0.0); }
  public static void addFloat6(FlatBufferBuilder builder, float float16) { builder.addFloat(6, float16, 0.0); }
  public static void addByte7(FlatBufferBuilder builder, byte byte18) { builder.addByte(7, byte18, 0); }
  public static void addInt8(FlatBufferBuilder builder, int int20) { builder.addInt(8, int20, 0); }
  public static void addFloat9(FlatBufferBuilder builder, float float22) { builder.addFloat(9, float22, 0.0); }
  public static void addInt10(FlatBufferBuilder builder, int int28) { builder.addOffset(10, int28, 0); }
  public static void addLong11(FlatBufferBuilder builder, long long30) { builder.addLong(11, long30, 0L); }
  public static void addInt12(FlatBufferBuilder builder, int byte52) { builder.addOffset(12, byte52, 0); }
  /**
   * endTable writes the vtable and returns this table's offset, to pass to builder.finish or to a
   * parent table.
   */
  public static int endRecordTable(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
