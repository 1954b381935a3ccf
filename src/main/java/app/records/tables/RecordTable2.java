package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

/* Table of four float vectors, a timestamp and a name. */
public final class RecordTable2 extends u915u94bu93e {
  /**
   * Slot numbers here must match the getters: a field in slot n is read at table offset 4 + 2n, so
   * weights in slot 1 is read at 6 and name in slot 5 at 14.
   */
  public static void addWeights(u932u915u947u917u94bu94bu932 builder, int weightsOffset) {
    builder.लसंे(1, weightsOffset, 0);
  }
  public static void addHeights(u932u915u947u917u94bu94bu932 builder, int heightsOffset) {
    builder.लसंे(2, heightsOffset, 0);
  }
  public static void addWidths(u932u915u947u917u94bu94bu932 builder, int widthsOffset) {
    builder.लसंे(0, widthsOffset, 0);
  }
  public static void addDepths(u932u915u947u917u94bu94bu932 builder, int depthsOffset) {
    builder.लसंे(3, depthsOffset, 0);
  }
  public static int createRecordTable2(u932u915u947u917u94bu94bu932 builder,
      int widthsOffset,
      int weightsOffset,
      int heightsOffset,
      int depthsOffset,
      long timestamp,
      int nameOffset) {
    // The count of 6 covers slots 0 to 5, so a new field needs a larger count. Timestamp goes in
    // first, then the offsets in descending slot order.
    builder.सि(6);
    addTimestamp(builder, timestamp);
    addName(builder, nameOffset);
    addDepths(builder, depthsOffset);
    addHeights(builder, heightsOffset);
    addWeights(builder, weightsOffset);
    addWidths(builder, widthsOffset);
    return endRecordTable2(builder);
  }
  public static void addTimestamp(u932u915u947u917u94bu94bu932 builder, long timestamp) {
    builder.लसस(4, timestamp, 0L);
  }
  public static void addName(u932u915u947u917u94bu94bu932 builder, int nameOffset) {
    builder.लसंे(5, nameOffset, 0);
  }
  public static int endRecordTable2(u932u915u947u917u94bu94bu932 builder) {
    return builder.गसक();
  }
  public static int createWidthsVector(u932u915u947u917u94bu94bu932 builder, float[] data) {
    // Each float takes 4 bytes, matching the j * 4 stride in the getters. An empty array still
    // yields a vector of length 0.
    builder.लग(4, data.length, 4);
    // Elements are pushed from last to first.
    for (int i = data.length - 1; i >= 0; i--) {
      builder.सद(data[i]);
    }
    return builder.सस();
  }
  public static int createWeightsVector(u932u915u947u917u94bu94bu932 builder, float[] data) {
    builder.लग(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.सद(data[i]);
    }
    return builder.सस();
  }
  public static int createHeightsVector(u932u915u947u917u94bu94bu932 builder, float[] data) {
    builder.लग(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.सद(data[i]);
    }
    return builder.सस();
  }
  public static int createDepthsVector(u932u915u947u917u94bu94bu932 builder, float[] data) {
    builder.लग(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.सद(data[i]);
    }
    return builder.सस();
  }
  public static RecordTable2 getRootAs(ByteBuffer _bb) { return initRootAs(_bb, new RecordTable2()); }
  public static RecordTable2 initRootAs(ByteBuffer _bb, RecordTable2 obj) {
    // Sets the caller's buffer to little-endian. The int at the current position is relative to
    // that position, so position 8 holding 16 gives a table start of 24.
    _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  /**
   * j is not checked, so callers keep it below getWidthsLength(). An absent vector reads as 0.0f.
   */
  public float getWidths(int j) {
    int o = कोा(4);
    return o != 0 ? कोा.getFloat(लूसिंदसूल(o) + j * 4) : 0.0f;
  }
  public int getWidthsLength() {
    int o = कोा(4);
    return o != 0 ? लफफलूुि(o) : 0;
  }
  public float getWeights(int j) {
    int o = कोा(6);
    return o != 0 ? कोा.getFloat(लूसिंदसूल(o) + j * 4) : 0.0f;
  }
  public int getWeightsLength() {
    int o = कोा(6);
    return o != 0 ? लफफलूुि(o) : 0;
  }
  public float getHeights(int j) {
    int o = कोा(8);
    return o != 0 ? कोा.getFloat(लूसिंदसूल(o) + j * 4) : 0.0f;
  }
  public int getHeightsLength() {
    int o = कोा(8);
    return o != 0 ? लफफलूुि(o) : 0;
  }
  public float getDepths(int j) {
    int o = कोा(10);
    return o != 0 ? कोा.getFloat(लूसिंदसूल(o) + j * 4) : 0.0f;
  }
  public int getDepthsLength() {
    int o = कोा(10);
    return o != 0 ? लफफलूुि(o) : 0;
  }
  /**
   * An absent timestamp and a stored 0 both return 0L.
   */
  public long getTimestamp() {
    int o = कोा(12);
    return o != 0 ? कोा.getLong(o + लकेगोोल) : 0L;
  }
  /**
   * Returns null, not an empty string, when the name is absent.
   */
  public String getName() {
    int o = कोा(14);
    return o != 0 ? सनफसफुग(o + लकेगोोल) : null;
  }

  public RecordTable2 init(int _i, ByteBuffer _bb) { लकेगोोल = _i; कोा = _bb; return this; }
}
