package app.data2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

// FlatBuffers accessors of one module in a config answer (ModuleRecord); each __offset argument is
// the field's vtable slot.
public final class ResultTable extends Table {
    public ResultTable init(int i, ByteBuffer byteBuffer) {
        this.bb_pos = i;
        this.bb = byteBuffer;
        return this;
    }

    public String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public int getFlags() {
        int offset = __offset(6);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }

    public int getIndex() {
        int offset = __offset(8);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }

    public long getTimestamp() {
        int offset = __offset(10);
        return offset != 0 ? bb.getLong(offset + bb_pos) : 0L;
    }

    /** Number of page numbers (getItem). */
    public int getCount() {
        int offset = __offset(12);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public int getItem(int i) {
        int offset = __offset(12);
        return offset != 0 ? bb.getInt(__vector(offset) + i * 4) : 0;
    }
}
