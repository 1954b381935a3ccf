package app.data2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class ExpRecordReader extends Table {
    public ExpRecordReader() {
    }

    /**
     * Repoints this reader at another table without allocating; reads then follow bb.
     */
    public final ExpRecordReader wrap(int offset, ByteBuffer bb) {
        this.position = offset;
        this.buffer = bb;
        return this;
    }

    public final String getFid() {
        // A zero offset means the field is absent, so the getter returns null.
        int offset = this.fieldOffset(4);
        return offset != 0 ? this.readString(this.position + offset) : null;
    }

    public final String getLid() {
        int offset = this.fieldOffset(6);
        return offset != 0 ? this.readString(this.position + offset) : null;
    }

    public final String getVid() {
        int offset = this.fieldOffset(8);
        return offset != 0 ? this.readString(this.position + offset) : null;
    }

    // number of entries in the string list read by getCfg
    public final int getEt() {
        int offset = this.fieldOffset(10);
        return offset != 0 ? this.vectorLength(offset) : 0;
    }

    /**
     * Shares slot 10 with getEt; index must be below getEt(). Entries are 4 bytes apart, so index
     * 2 reads at start + 8.
     */
    public final String getCfg(int index) {
        int offset = this.fieldOffset(10);
        return offset != 0 ? this.readString(this.vectorStart(offset) + index * 4) : null;
    }

    /**
     * An absent slot 12 gives 0, the same as a stored zero.
     */
    public final long getLongValue() {
        int offset = this.fieldOffset(12);
        return offset != 0 ? this.buffer.getLong(offset + this.position) : 0L;
    }

    public final byte getWo() {
        int offset = this.fieldOffset(14);
        return offset != 0 ? this.buffer.get(offset + this.position) : 0;
    }
}
