/*
 * Reads one FlatBuffers table from a ByteBuffer. init must run first to set the buffer and the
 * table's position. Each getter then asks __offset for its field and returns 0, or null for
 * strings and tables, when the field is absent. Nested entries live in a vector that getItemCount
 * and getItem read together.
 */
package app.data2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

// FlatBuffers accessors; each __offset argument is the field's vtable slot.
public final class RecordTable extends Table {
    /**
     * Slot 6 is field id 1, since FlatBuffers slots run 4 + 2 × id. It reads a single signed byte.
     */
    public final byte getFlag() {
        int offset = __offset(6);
        if (offset != 0) {
            return this.bb.get(offset + this.bb_pos);
        }
        return 0;
    }

    public final String getUrl() {
        int offset = __offset(4);
        if (offset != 0) {
            return __string((offset + this.bb_pos) + 0);
        }
        return null;
    }

    public final String getKey() {
        int offset = __offset(8);
        if (offset != 0) {
            return __string((offset + this.bb_pos) + 0);
        }
        return null;
    }

    public final String getSource() {
        int offset = __offset(10);
        if (offset != 0) {
            return __string((offset + this.bb_pos) + 0);
        }
        return null;
    }

    public final int getCount() {
        int offset = __offset(12);
        if (offset != 0) {
            return this.bb.getInt(offset + this.bb_pos);
        }
        return 0;
    }

    public final String getName() {
        int offset = __offset(14);
        if (offset != 0) {
            return __string((offset + this.bb_pos) + 0);
        }
        return null;
    }

    public final String getExtra() {
        int offset = __offset(16);
        if (offset != 0) {
            return __string((offset + this.bb_pos) + 0);
        }
        return null;
    }

    /**
     * Reads eight bytes at the field position, so the stored value must be a 64-bit integer.
     */
    public final long getTime() {
        int offset = __offset(18);
        if (offset != 0) {
            return this.bb.getLong(offset + this.bb_pos);
        }
        return 0;
    }

    public final int getSize() {
        int offset = __offset(20);
        if (offset != 0) {
            return this.bb.getInt(offset + this.bb_pos);
        }
        return 0;
    }

    /**
     * The vector holds 4-byte offsets, so entry i starts at the vector start plus i × 4; i = 2
     * reads the offset at +8, and __indirect follows it to the EntryTable. There is no bounds
     * check, so i must be below getItemCount(). Null comes back when the vector is absent.
     */
    public final EntryTable getItem(int i) {
        EntryTable notificationTable = new EntryTable();
        int offset = __offset(22);
        if (offset != 0) {
            notificationTable.init(
                    __indirect(__vector(offset) + (i * 4)), this.bb);
            return notificationTable;
        }
        return null;
    }

    /**
     * Shares slot 22 with getItem and gives the upper bound for its index; an absent vector counts
     * as 0.
     */
    public final int getItemCount() {
        int offset = __offset(22);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    /**
     * Returns this so a caller can chain a getter right after positioning.
     */
    public final RecordTable init(int i, ByteBuffer byteBuffer) {
        this.bb_pos = i;
        this.bb = byteBuffer;
        return this;
    }

    public final String getTag() {
        int offset = __offset(24);
        if (offset != 0) {
            return __string((offset + this.bb_pos) + 0);
        }
        return null;
    }
}
