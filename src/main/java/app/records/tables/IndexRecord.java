package app.records.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

/**
 * Table holding a single int field.
 */
public final class IndexRecord extends u915u94bu93e {

  public static IndexRecord getRootAsIndexRecord(ByteBuffer _bb) { return getRootAsIndexRecord(_bb, new IndexRecord()); }
  public static IndexRecord getRootAsIndexRecord(ByteBuffer _bb, IndexRecord obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  /**
   * Offset 6 is slot 1 under the 4 + 2n layout the other tables use. An absent field reads as 0.
   */
  public int getWeight() {
    int o = कोा(6);
    return o != 0 ? कोा.getInt(o + लकेगोोल) : 0;
  }
  public IndexRecord init(int _i, ByteBuffer _bb) { लकेगोोल = _i; कोा = _bb; return this; }
}
