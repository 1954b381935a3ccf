package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

@SuppressWarnings("all")
public final class RecordTable3 extends u915u94bu93e {
  // The root table position is stored as a little-endian offset at the buffer's current position.
  public static RecordTable3 initRoot(ByteBuffer _bb, RecordTable3 obj) {
    // Changes the caller's buffer order as a side effect. Every getter below relies on it to read
    // multi-byte values as little-endian.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The stored offset is relative to the current position. For example, an int 12 stored at
    // position 8 puts the table at 20.
    return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  /**
   * Allocates a new wrapper on each call. Use initRoot with an existing object to reuse one.
   */
  public static RecordTable3 fromBuffer(ByteBuffer _bb) { return initRoot(_bb, new RecordTable3()); }

  public RecordTable3 init(int _i, ByteBuffer _bb) {
    this.लकेगोोल = _i;
    this.कोा = _bb;
    return this;
  }

  /**
   * Getter arguments run 4, 6, … 28 in steps of 2, one for each slot 0–12 that createRecord writes
   * (4 + 2 × slot, so slot 1 pairs with 6). A zero lookup result means the field is absent: string
   * getters return null and numeric getters return 0.
   */
  public String getString6() { int o = कोा(6); return o != 0 ? सनफसफुग(o + लकेगोोल) : null; }

  public String getString24() { int o = कोा(24); return o != 0 ? सनफसफुग(o + लकेगोोल) : null; }

  /**
   * can be null
   */
  public String getString28() { int o = कोा(28); return o != 0 ? सनफसफुग(o + लकेगोोल) : null; }

  public float getFloat14() { int o = कोा(14); return o != 0 ? कोा.getFloat(o + लकेगोोल) : 0.0f; }

  public float getFloat16() { int o = कोा(16); return o != 0 ? कोा.getFloat(o + लकेगोोल) : 0.0f; }

  public float getFloat22() { int o = कोा(22); return o != 0 ? कोा.getFloat(o + लकेगोोल) : 0.0f; }

  public int getInt4() { int o = कोा(4); return o != 0 ? कोा.getInt(o + लकेगोोल) : 0; }

  public int getInt20() { int o = कोा(20); return o != 0 ? कोा.getInt(o + लकेगोोल) : 0; }

  public double getDouble8() { int o = कोा(8); return o != 0 ? कोा.getDouble(o + लकेगोोल) : 0.0; }

  public double getDouble10() { int o = कोा(10); return o != 0 ? कोा.getDouble(o + लकेगोोल) : 0.0; }

  public double getDouble12() { int o = कोा(12); return o != 0 ? कोा.getDouble(o + लकेगोोल) : 0.0; }

  public long getLong26() { int o = कोा(26); return o != 0 ? कोा.getLong(o + लकेगोोल) : 0L; }

  public byte getByte18() { int o = कोा(18); return o != 0 ? कोा.get(o + लकेगोोल) : 0; }

  public static int createRecord(u932u915u947u917u94bu94bu932 builder,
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
    // 13 equals the slots 0–12 added below. Raise it together with any new slot.
    builder.सि(13);
    // Fields are added widest first: the long and the doubles (8 bytes), then the 4-byte values,
    // then the single byte last. Keep that grouping when adding fields.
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
   * The third argument is the default, which matches what the getters return when a field is
   * absent.
   */
  public static void addInt0(u932u915u947u917u94bu94bu932 builder, int string0Offset) { builder.फफोललफोलु(0, string0Offset, 0); }
  public static void addInt1(u932u915u947u917u94bu94bu932 builder, int string6Offset) { builder.लसंे(1, string6Offset, 0); }
  public static void addDouble2(u932u915u947u917u94bu94bu932 builder, double double8) { builder.गकफंूललनं(2, double8, 0.0); }
  public static void addDouble3(u932u915u947u917u94bu94bu932 builder, double double10) { builder.गकफंूललनं(3, double10, 0.0); }
  public static void addDouble4(u932u915u947u917u94bu94bu932 builder, double double12) { builder.गकफंूललनं(4, double12, 0.0); }
  public static void addFloat5(u932u915u947u917u94bu94bu932 builder, float float14) { builder.लु(5, float14, 0.0); }
  public static void addFloat6(u932u915u947u917u94bu94bu932 builder, float float16) { builder.लु(6, float16, 0.0); }
  public static void addByte7(u932u915u947u917u94bu94bu932 builder, byte byte18) { builder.लूसिंदसूल(7, byte18, 0); }
  public static void addInt8(u932u915u947u917u94bu94bu932 builder, int int20) { builder.फफोललफोलु(8, int20, 0); }
  public static void addFloat9(u932u915u947u917u94bu94bu932 builder, float float22) { builder.लु(9, float22, 0.0); }
  public static void addInt10(u932u915u947u917u94bu94bu932 builder, int int28) { builder.लसंे(10, int28, 0); }
  public static void addLong11(u932u915u947u917u94bu94bu932 builder, long long30) { builder.लसस(11, long30, 0L); }
  public static void addInt12(u932u915u947u917u94bu94bu932 builder, int byte52) { builder.लसंे(12, byte52, 0); }
  public static int endRecordTable(u932u915u947u917u94bu94bu932 builder) {
    int o = builder.गसक();
    return o;
  }
}
