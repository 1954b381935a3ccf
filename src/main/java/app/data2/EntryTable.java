/*
 * Read-only FlatBuffers view over one entry table with eight fields. Each getter looks up its
 * vtable slot and returns null or 0 when the field is absent. init must set the position and
 * buffer before any getter is used.
 */
package app.data2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class EntryTable extends Table {

    public String getKey() {
        // A vtable slot is 4 + 2 × field index, so slot 16 is field 6, and slot 4 in getId is
        // field 0.
        final int offsetOff = __offset(16);
        return offsetOff != 0 ? __string(offsetOff + bb_pos) : null;
    }

    public EntryTable init(int i, ByteBuffer byteBuffer) {
        bb_pos = i;
        bb = byteBuffer;
        return this;
    }

    public String getPath() {
        final int offsetOff = __offset(10);
        return offsetOff != 0 ? __string(offsetOff + bb_pos) : null;
    }

    public String getTitle() {
        final int offsetOff = __offset(8);
        return offsetOff != 0 ? __string(offsetOff + bb_pos) : null;
    }

    public long getTime() {
        final int offsetOff = __offset(18);
        return offsetOff != 0 ? bb.getLong(offsetOff + bb_pos) : 0;
    }

    public int getCount() {
        final int offsetOff = __offset(12);
        return offsetOff != 0 ? bb.getInt(offsetOff + bb_pos) : 0;
    }

    public byte getType() {
        final int offsetOff = __offset(6);
        return offsetOff != 0 ? bb.get(offsetOff + bb_pos) : 0;
    }

    public String getValue() {
        final int offsetOff = __offset(14);
        return offsetOff != 0 ? __string(offsetOff + bb_pos) : null;
    }

    public String getId() {
        final int offsetOff = __offset(4);
        return offsetOff != 0 ? __string(offsetOff + bb_pos) : null;
    }
}
