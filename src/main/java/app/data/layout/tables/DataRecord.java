/*
 * Reads a FlatBuffers root table holding two strings, a short, an int and a vector of Action
 * tables. Each accessor finds its field through the table's vtable and returns null or zero when
 * the field is absent. item positions an Action cursor on one vector element, either a new cursor
 * or one the caller supplies.
 */
package app.data.layout.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class DataRecord extends Table {

  public static DataRecord getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new DataRecord()); }
  public static DataRecord getRootAs(ByteBuffer _bb, DataRecord obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public DataRecord init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  // Number of entries in the vector stored at field offset 8.
  public int int8() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public String string4() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * An absent scalar reads as 0, so a stored zero and a missing field look the same.
   */
  public int int12() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public String string10() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  public short short6() { int o = __offset(6); return o != 0 ? bb.getShort(o + bb_pos) : 0; }
  /**
   * Allocates a new Action on each call; pass one to the two-argument overload to reuse it across
   * a loop.
   */
  public Action item(int j) { return item(new Action(), j); }
  // Points obj at the j-th table of the vector at field offset 8.
  public Action item(Action obj, int j) { int o = __offset(8); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
}
