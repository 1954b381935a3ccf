package app.data2;

import java.nio.ByteBuffer;
import com.google.flatbuffers.Table;

/**
 * Reads a string field and an int field from a table.
 */
public final class FlatBufferTable extends Table {

    public final FlatBufferTable __assign(int position, ByteBuffer bb) {
        tablePosition = position;
        byteBuffer = bb;
        return this;
    }

    public final int getVersion() {
        // A zero offset means the field was not written, and the getter then returns 0.
        int i = fieldOffset(6);
        if (i != 0) {
            return byteBuffer.getInt(i + tablePosition);
        }
        return 0;
    }

    /**
     * Returns null when the string field was not written.
     */
    public final String getPath() {
        int o = fieldOffset(4);
        return o != 0 ? readString(o + tablePosition) : null;
    }
}
