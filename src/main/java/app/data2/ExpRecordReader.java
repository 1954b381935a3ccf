/*
 * Reads one FlatBuffers table in place: wrap sets the buffer and the table start, and each getter
 * then looks up its vtable slot, returning null or 0 when the field is absent. Slots 4 to 14 hold
 * three strings, a string vector, a long and a byte.
 */
package app.data2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class ExpRecordReader extends Table {
    public ExpRecordReader() {
    }

    /**
     * Call this before any getter; offset is the table's position inside bb, and returning this
     * lets one reader be reused for many tables.
     */
    public final ExpRecordReader wrap(int offset, ByteBuffer bb) {
        this.bb_pos = offset;
        this.bb = bb;
        return this;
    }

    public final String getFid() {
        int offset = this.__offset(4);
        return offset != 0 ? this.__string(this.bb_pos + offset) : null;
    }

    public final String getLid() {
        int offset = this.__offset(6);
        return offset != 0 ? this.__string(this.bb_pos + offset) : null;
    }

    public final String getVid() {
        int offset = this.__offset(8);
        return offset != 0 ? this.__string(this.bb_pos + offset) : null;
    }

    // number of entries in the string list read by getCfg
    public final int getEt() {
        int offset = this.__offset(10);
        return offset != 0 ? this.__vector_len(offset) : 0;
    }

    public final String getCfg(int index) {
        int offset = this.__offset(10);
        // Each vector element is a 4-byte offset to a string, so entry i sits at the vector start
        // plus i*4; index is expected to be below getEt().
        return offset != 0 ? this.__string(this.__vector(offset) + index * 4) : null;
    }

    public final long getLongValue() {
        int offset = this.__offset(12);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public final byte getWo() {
        int offset = this.__offset(14);
        return offset != 0 ? this.bb.get(offset + this.bb_pos) : 0;
    }
}
