/*
 * Reads two optional string fields from a FlatBuffers table, returning null for either field when
 * it was never written.
 */
package app.data.layout.tables;

import java.nio.ByteBuffer;
import com.google.flatbuffers.Table;

public final class Action extends Table {

  public String string4() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public String string6() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }

  public Action init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }
}
