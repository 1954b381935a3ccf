/*
 * Reads and writes one FlatBuffers table. Slots 0 to 3 hold float vectors for widths, weights,
 * heights and depths, slot 4 a long timestamp and slot 5 a name string. The four vectors and the
 * name must be built before createRecordTable2, because no nested object may be built while a
 * table is open. getRootAs finds the table, and each getter maps slot n to vtable offset 4 + 2n,
 * returning 0, 0.0f or null when the field is absent.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/* Table of four float vectors, a timestamp and a name. */
public final class RecordTable2 extends Table {
  public static void addWeights(FlatBufferBuilder builder, int weightsOffset) {
    builder.addOffset(1, weightsOffset, 0);
  }
  public static void addHeights(FlatBufferBuilder builder, int heightsOffset) {
    builder.addOffset(2, heightsOffset, 0);
  }
  public static void addWidths(FlatBufferBuilder builder, int widthsOffset) {
    builder.addOffset(0, widthsOffset, 0);
  }
  public static void addDepths(FlatBufferBuilder builder, int depthsOffset) {
    builder.addOffset(3, depthsOffset, 0);
  }
  public static int createRecordTable2(FlatBufferBuilder builder,
      int widthsOffset,
      int weightsOffset,
      int heightsOffset,
      int depthsOffset,
      long timestamp,
      int nameOffset) {
    // startTable(6) covers slots 0 to 5. The 8-byte timestamp goes first to sit ahead of the
    // 4-byte offsets, and zero values are omitted.
    builder.startTable(6);
    addTimestamp(builder, timestamp);
    addName(builder, nameOffset);
    addDepths(builder, depthsOffset);
    addHeights(builder, heightsOffset);
    addWeights(builder, weightsOffset);
    addWidths(builder, widthsOffset);
    return endRecordTable2(builder);
  }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) {
    builder.addLong(4, timestamp, 0L);
  }
  public static void addName(FlatBufferBuilder builder, int nameOffset) {
    builder.addOffset(5, nameOffset, 0);
  }
  public static int endRecordTable2(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static int createWidthsVector(FlatBufferBuilder builder, float[] data) {
    // startVector takes 4-byte elements, the count and 4-byte alignment. Floats are added last
    // index first, so for {0.5f, 2f} getWidths(0) returns 0.5f. An empty array gives a vector of
    // length 0.
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addFloat(data[i]);
    }
    return builder.endVector();
  }
  public static int createWeightsVector(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addFloat(data[i]);
    }
    return builder.endVector();
  }
  public static int createHeightsVector(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addFloat(data[i]);
    }
    return builder.endVector();
  }
  public static int createDepthsVector(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addFloat(data[i]);
    }
    return builder.endVector();
  }
  public static RecordTable2 getRootAs(ByteBuffer _bb) { return initRootAs(_bb, new RecordTable2()); }
  public static RecordTable2 initRootAs(ByteBuffer _bb, RecordTable2 obj) {
    // If position() is 16 and the int stored there is 12, the table starts at byte 28. As a side
    // effect, the buffer is switched to little-endian.
    _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public float getWidths(int j) {
    int o = __offset(4);
    // __vector returns the first element's position, and j is not range-checked, so keep it below
    // getWidthsLength().
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f;
  }
  public int getWidthsLength() {
    int o = __offset(4);
    return o != 0 ? __vector_len(o) : 0;
  }
  public float getWeights(int j) {
    int o = __offset(6);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f;
  }
  public int getWeightsLength() {
    int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }
  public float getHeights(int j) {
    int o = __offset(8);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f;
  }
  public int getHeightsLength() {
    int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }
  public float getDepths(int j) {
    int o = __offset(10);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f;
  }
  public int getDepthsLength() {
    int o = __offset(10);
    return o != 0 ? __vector_len(o) : 0;
  }
  public long getTimestamp() {
    int o = __offset(12);
    // The long sits inline at bb_pos plus the field offset, while the vectors and the name are
    // reached through stored offsets.
    return o != 0 ? bb.getLong(o + bb_pos) : 0L;
  }
  public String getName() {
    int o = __offset(14);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  /**
   * Rebinds this object to a new position and buffer, so one instance can be reused across reads.
   */
  public RecordTable2 init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }
}
