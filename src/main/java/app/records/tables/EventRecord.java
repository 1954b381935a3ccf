/*
 * Reads and writes one FlatBuffers table with two float vectors in slots 0 and 1, a long timestamp
 * in slot 2 and a string in slot 3. The vectors and the string must be built before
 * createEventRecord opens the table, since the builder allows no nested object while a table is
 * open. getRootAs locates the table in a finished buffer. Each getter maps slot n to vtable offset
 * 4 + 2n and returns 0, 0.0f or null for an absent field.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/* Table of two float vectors, a timestamp and a string. */
public final class EventRecord extends Table {
  public static void addSubKind(FlatBufferBuilder builder, int subKindOffset) {
    builder.addOffset(3, subKindOffset, 0);
  }
  public static void addFlags(FlatBufferBuilder builder, int flagsOffset) {
    builder.addOffset(1, flagsOffset, 0);
  }
  public static void addKind(FlatBufferBuilder builder, int kindOffset) {
    builder.addOffset(0, kindOffset, 0);
  }
  public static int createEventRecord(FlatBufferBuilder builder,
      int kindOffset,
      int flagsOffset,
      long timestamp,
      int subKindOffset) {
    // The 8-byte timestamp is added first so it sits ahead of the 4-byte offsets, which keeps
    // padding low. A timestamp or offset equal to 0 matches the default and is left out.
    builder.startTable(4);
    addTimestamp(builder, timestamp);
    addSubKind(builder, subKindOffset);
    addFlags(builder, flagsOffset);
    addKind(builder, kindOffset);
    return endEventRecord(builder);
  }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) {
    builder.addLong(2, timestamp, 0L);
  }
  public static int endEventRecord(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static int createKindVector(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    // The builder writes toward the buffer start, so elements go in from the last index down. For
    // {1f, 2f, 3f} it adds 3f, 2f, 1f, and getKind(0) later reads 1f.
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addFloat(data[i]);
    }
    return builder.endVector();
  }
  public static int createFlagsVector(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addFloat(data[i]);
    }
    return builder.endVector();
  }
  public static EventRecord getRootAs(ByteBuffer _bb) { return initRootAs(_bb, new EventRecord()); }
  public static EventRecord initRootAs(ByteBuffer _bb, EventRecord obj) {
    // Changes the caller's buffer to little-endian, then adds the root offset stored at position()
    // to that position to find the table start.
    _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public float getKind(int j) {
    int o = __offset(4);
    // Index j is not range-checked, so it must stay below getKindLength().
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f;
  }
  public int getKindLength() {
    int o = __offset(4);
    return o != 0 ? __vector_len(o) : 0;
  }
  public float getFlags(int j) {
    int o = __offset(6);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f;
  }
  public int getFlagsLength() {
    int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }
  public long getTimestamp() {
    int o = __offset(8);
    return o != 0 ? bb.getLong(o + bb_pos) : 0L;
  }
  public String getSubKind() {
    int o = __offset(10);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public EventRecord init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }
}
