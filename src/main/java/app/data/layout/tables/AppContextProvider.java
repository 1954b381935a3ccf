/*
 * Wraps the root table of a little-endian FlatBuffers buffer and exposes one optional string
 * field, which is null when absent.
 */
package app.data.layout.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class AppContextProvider extends Table {

  public static AppContextProvider getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new AppContextProvider()); }
  /**
   * The int at the buffer's current position is the root table's offset, counted from that
   * position.
   */
  public static AppContextProvider getRootAs(ByteBuffer _bb, AppContextProvider obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public AppContextProvider init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; return this; }

  public String string4() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
}
