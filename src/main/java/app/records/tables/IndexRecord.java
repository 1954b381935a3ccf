/*
 * Reads a FlatBuffers table through one accessor, for the int in slot 1, after
 * getRootAsIndexRecord places an instance on a buffer.
 */
package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

/**
 * Table holding a single int field.
 */
public final class IndexRecord extends Table {

  public static IndexRecord getRootAsIndexRecord(ByteBuffer _bb) { return getRootAsIndexRecord(_bb, new IndexRecord()); }
  /**
   * This overload takes an existing instance so callers can reuse it. The root offset is read
   * relative to the buffer's position.
   */
  public static IndexRecord getRootAsIndexRecord(ByteBuffer _bb, IndexRecord obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  public int getWeight() {
    // Vtable offset 6 is slot 1. A missing field returns 0.
    int o = __offset(6);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public IndexRecord init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }
}
