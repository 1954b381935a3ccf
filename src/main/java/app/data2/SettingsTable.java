/*
 * Reads one settings item of a config answer in place from a FlatBuffers buffer, without copying
 * it. init must run first to point the accessor at the table's start. Each getter then looks up
 * its field's vtable slot and decodes the field again on every call, so each call builds new
 * string objects. A field the writer left out reads as null or 0, the same as one written with its
 * default value.
 */
package app.data2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/** One settings item of the config root table (RootTable.getSettings), fields in vtable slot order. */
public final class SettingsTable extends Table {

    /**
     * i is the absolute position of the table inside byteBuffer. Nothing is checked, so a wrong
     * position gives wrong values rather than an error. init returns this, so one instance can be
     * reused for item after item.
     */
    public SettingsTable init(int i, ByteBuffer byteBuffer) {
        bb_pos = i;
        bb = byteBuffer;
        return this;
    }

    public String getPackageName() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public int getVersionCode() {
        int o = __offset(6);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public String getVersionName() {
        int o = __offset(8);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    /**
     * Slots run 4, 6, 8 and on to 40, two bytes apart and one per field, 19 in all. __offset
     * returns 0 when the vtable is too short to reach the slot, for example in data written before
     * the field existed.
     */
    public String getDataUrl() {
        int o = __offset(10);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getDataMd5() {
        int o = __offset(12);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public int getDataSize() {
        int o = __offset(14);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public String getMetaDigest() {
        int o = __offset(16);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getTitle1() {
        int o = __offset(18);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getTitle2() {
        int o = __offset(20);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getIconUrl() {
        int o = __offset(22);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getBadge() {
        int o = __offset(24);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getAction() {
        int o = __offset(26);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getSource() {
        int o = __offset(28);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getNextIconUrl() {
        int o = __offset(30);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getNextTitle1() {
        int o = __offset(32);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getNextTitle2() {
        int o = __offset(34);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getActionLabel() {
        int o = __offset(36);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getActionIcon() {
        int o = __offset(38);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public int getFlags() {
        int o = __offset(40);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }
}
