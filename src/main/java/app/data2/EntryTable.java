package app.data2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * init must run before any getter. position is the table's absolute start in the buffer.
 */
public final class EntryTable extends Table {

    public String getKey() {
        final int offsetOff = offset(16);
        return offsetOff != 0 ? string(offsetOff + position) : null;
    }

    public EntryTable init(int i, ByteBuffer byteBuffer) {
        position = i;
        buffer = byteBuffer;
        return this;
    }

    public String getPath() {
        final int offsetOff = offset(10);
        return offsetOff != 0 ? string(offsetOff + position) : null;
    }

    public String getTitle() {
        final int offsetOff = offset(8);
        return offsetOff != 0 ? string(offsetOff + position) : null;
    }

    /**
     * A missing field and a stored 0 or null read the same.
     */
    public long getTime() {
        final int offsetOff = offset(18);
        return offsetOff != 0 ? buffer.getLong(offsetOff + position) : 0;
    }

    public int getCount() {
        final int offsetOff = offset(12);
        return offsetOff != 0 ? buffer.getInt(offsetOff + position) : 0;
    }

    public byte getType() {
        final int offsetOff = offset(6);
        return offsetOff != 0 ? buffer.get(offsetOff + position) : 0;
    }

    public String getValue() {
        final int offsetOff = offset(14);
        return offsetOff != 0 ? string(offsetOff + position) : null;
    }

    public String getId() {
        final int offsetOff = offset(4);
        return offsetOff != 0 ? string(offsetOff + position) : null;
    }
}
