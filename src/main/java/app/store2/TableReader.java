package app.store2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class TableReader extends Table {
  // The buffer starts with the offset of the root table.
  public static TableReader readAt(ByteBuffer buffer, TableReader obj) {
    // This changes the caller's buffer to little-endian, and the order stays set after return.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is relative to the current position: position 16 holding 12 gives a table at
    // 28.
    return obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
  }

  public static TableReader read(ByteBuffer buffer) {
    return readAt(buffer, new TableReader());
  }

  public TableReader init(int position, ByteBuffer byteBuffer) {
    bb_pos = position;
    bb = byteBuffer;
    return this;
  }

  // Int field at vtable offset 6, or 0 when the field is absent.
  public int getIntSlot6() {
    int o = __offset(6);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
}
