/*
 * Reads a FlatBuffers table whose first field is a string and whose second is an int, returning
 * null or 0 when a field is absent.
 */
package app.data2;

import java.nio.ByteBuffer;
import com.google.flatbuffers.Table;

/**
 * Reads a string field and an int field from a table.
 */
public final class FlatBufferTable extends Table {

    /**
     * Repoints this object at another table so one instance can be reused, and returns itself.
     */
    public final FlatBufferTable __assign(int position, ByteBuffer bb) {
        bb_pos = position;
        this.bb = bb;
        return this;
    }

    public final int getVersion() {
        int i = __offset(6);
        if (i != 0) {
            return bb.getInt(i + bb_pos);
        }
        return 0;
    }

    public final String getPath() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }
}
