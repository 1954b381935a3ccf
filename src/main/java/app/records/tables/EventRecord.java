package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

/* Table of two float vectors, a timestamp and a string. */
public final class EventRecord extends u915u94bu93e {
  /**
   * Slots are kind 0, flags 1, timestamp 2 and subKind 3. The getters read slot n at offset 4 +
   * 2n, so subKind is read at 10.
   */
  public static void addSubKind(u932u915u947u917u94bu94bu932 builder, int subKindOffset) {
    builder.लसंे(3, subKindOffset, 0);
  }
  public static void addFlags(u932u915u947u917u94bu94bu932 builder, int flagsOffset) {
    builder.लसंे(1, flagsOffset, 0);
  }
  public static void addKind(u932u915u947u917u94bu94bu932 builder, int kindOffset) {
    builder.लसंे(0, kindOffset, 0);
  }
  public static int createEventRecord(u932u915u947u917u94bu94bu932 builder,
      int kindOffset,
      int flagsOffset,
      long timestamp,
      int subKindOffset) {
    // The count of 4 covers slots 0 to 3. Timestamp is added first, with the offsets after it in
    // descending slot order.
    builder.सि(4);
    addTimestamp(builder, timestamp);
    addSubKind(builder, subKindOffset);
    addFlags(builder, flagsOffset);
    addKind(builder, kindOffset);
    return endEventRecord(builder);
  }
  public static void addTimestamp(u932u915u947u917u94bu94bu932 builder, long timestamp) {
    builder.लसस(2, timestamp, 0L);
  }
  public static int endEventRecord(u932u915u947u917u94bu94bu932 builder) {
    return builder.गसक();
  }
  public static int createKindVector(u932u915u947u917u94bu94bu932 builder, float[] data) {
    // Floats are pushed from last to first at 4 bytes each, matching the j * 4 stride in getKind
    // and getFlags. An empty array gives a vector of length 0.
    builder.लग(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.सद(data[i]);
    }
    return builder.सस();
  }
  public static int createFlagsVector(u932u915u947u917u94bu94bu932 builder, float[] data) {
    builder.लग(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.सद(data[i]);
    }
    return builder.सस();
  }
  public static EventRecord getRootAs(ByteBuffer _bb) { return initRootAs(_bb, new EventRecord()); }
  public static EventRecord initRootAs(ByteBuffer _bb, EventRecord obj) {
    // Sets the caller's buffer to little-endian and adds the position to the stored int to find
    // the table start.
    _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  /**
   * j is not bounds-checked, so callers keep it below getKindLength().
   */
  public float getKind(int j) {
    int o = कोा(4);
    return o != 0 ? कोा.getFloat(लूसिंदसूल(o) + j * 4) : 0.0f;
  }
  public int getKindLength() {
    int o = कोा(4);
    return o != 0 ? लफफलूुि(o) : 0;
  }
  public float getFlags(int j) {
    int o = कोा(6);
    return o != 0 ? कोा.getFloat(लूसिंदसूल(o) + j * 4) : 0.0f;
  }
  public int getFlagsLength() {
    int o = कोा(6);
    return o != 0 ? लफफलूुि(o) : 0;
  }
  public long getTimestamp() {
    int o = कोा(8);
    return o != 0 ? कोा.getLong(o + लकेगोोल) : 0L;
  }
  /**
   * Read as a string, and null when absent.
   */
  public String getSubKind() {
    int o = कोा(10);
    return o != 0 ? सनफसफुग(o + लकेगोोल) : null;
  }

  public EventRecord init(int _i, ByteBuffer _bb) { लकेगोोल = _i; कोा = _bb; return this; }
}
