package app.data2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

// FlatBuffers accessor of a record list in a config answer: the name it carries (ModuleRecord).
public final class RecordListReader extends Table {
    public RecordListReader init(int i, ByteBuffer byteBuffer) {
        this.bb_pos = i;
        this.bb = byteBuffer;
        return this;
    }

    public String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }
}
