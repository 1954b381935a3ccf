/*
 * Read-only FlatBuffers view of a root table holding scalars, a string and two table vectors.
 * getRoot positions the view on a buffer. getCount and getRecord share the vector in slot 12,
 * while getSize and getSettings share slot 10. Each element getter returns a new wrapper on every
 * call.
 */
package app.data2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

public final class RootTable extends Table {

    public static RootTable getRoot(ByteBuffer buffer) {
        RootTable mRoot = new RootTable();
        // This changes the caller's buffer order as a side effect, since FlatBuffers data is
        // little-endian.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is relative to the current position; for example, position 8 and a
        // stored int of 12 put the table at byte 20.
        mRoot.bb_pos = (buffer.position() + buffer.getInt(buffer.position()));
        mRoot.bb = buffer;
        return mRoot;
    }

    public int getCount() {
        int o = __offset(12);
        return o != 0 ? __vector_len(o) : 0;
    }

    public SettingsTable getSettings(int j) {
        SettingsTable obj = new SettingsTable();
        int o = __offset(10);
        if (o != 0) {
            // Each element is a 4-byte offset that __indirect follows; j is not range-checked, so
            // callers must keep it below getSize().
            obj.init(__indirect(__vector(o) + j * 4), bb);
            return obj;
        }
        return null;
    }

    public short getVersion() {
        final int o = __offset(6);
        return o != 0 ? bb.getShort(o + bb_pos) : 0;
    }

    public RecordTable getRecord(int j) {
        RecordTable obj = new RecordTable();
        int offsetOff = __offset(12);
        if (offsetOff != 0) {
            // Valid j runs from 0 to getCount() − 1; when the field is absent the method returns
            // null, not an empty table.
            obj.init(__indirect(__vector(offsetOff) + j * 4), bb);
            return obj;
        }
        return null;
    }

    public long getTimestamp() {
        final int o = __offset(16);
        return o != 0 ? bb.getLong(o + bb_pos) : 0;
    }

    public int getFlags() {
        final int offsetOff = __offset(14);
        return offsetOff != 0 ? bb.getInt(offsetOff + bb_pos) : 0;
    }

    public short getType() {
        final int o = __offset(8);
        return o != 0 ? bb.getShort(o + bb_pos) : 0;
    }

    public String getName() {
        final int offsetOff = __offset(4);
        return offsetOff != 0 ? __string(offsetOff + bb_pos) : null;
    }

    public int getSize() {
        int o = __offset(10);
        return o != 0 ? __vector_len(o) : 0;
    }
}
