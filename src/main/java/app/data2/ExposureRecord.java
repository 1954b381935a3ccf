/*
 * Holds one exposure entry named by name, group and tag, along with a key set, an expiry time and
 * some flags. Factory builds one from an ExpRecordReader. Equality and hashing use only the three
 * identity strings. So two records that differ only in keys, expiry or flags collapse into one
 * entry in a set or map.
 */
package app.data2;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ExposureRecord {

    public static final Factory FACTORY = new Factory((byte) 0);

    public final String group;
    public final String name;
    public final String tag;
    public final byte mode;

    /**
     * These mutable fields are left out of equals and hashCode, so changing them does not move a
     * record inside a hashed collection.
     */
    public boolean sticky, enabled;
    public Set<String> keys;
    public long expireAt;

    public ExposureRecord(String name, String group, String tag, Set<String> keys, long expireAt, boolean enabled, boolean sticky, byte mode) {
        this.name = name;
        this.group = group;
        this.tag = tag;
        this.keys = keys;
        this.expireAt = expireAt;
        this.enabled = enabled;
        this.sticky = sticky;
        this.mode = mode;
    }

    public ExposureRecord(String name, String group, String tag, Set<String> keys, long expire, boolean sticky) {
        // This shorter form sets enabled to true and mode to 0.
        this(name, group, tag, keys, expire, true, sticky, (byte) 0);
    }

    @Override
    public final boolean equals(final Object obj) {
        // Intrinsics.areEqual treats two nulls as equal, so records with null fields in the same
        // places compare equal.
        return obj instanceof ExposureRecord &&
                Intrinsics.areEqual(name, ((ExposureRecord) obj).name) &&
                Intrinsics.areEqual(group, ((ExposureRecord) obj).group) &&
                Intrinsics.areEqual(tag, ((ExposureRecord) obj).tag);
    }

    @Override
    public final int hashCode() {
        // The hash joins the same three fields used by equals, so equal records always hash the
        // same; for example, "a", "b", "c" hash as "a_b_c", and a null field appears as "null".
        return (name + "_" + group + "_" + tag).hashCode();
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public final boolean isExpired() {
        // The comparison is strict, so a record whose expireAt equals the current millisecond is
        // not yet expired.
        return expireAt < System.currentTimeMillis();
    }

    public static final class Factory {

        public Factory() {
        }

        // The byte parameter is an unused marker
        public Factory(byte marker) {
            this();
        }

        /**
         * Collects the reader's getEt() config keys into a set, so duplicates collapse, and always
         * starts the record with enabled and sticky false.
         */
        public static ExposureRecord fromReader(final ExpRecordReader reader) {
            final HashSet<String> keys = new HashSet<String>();
            for (int i = 0, size = reader.getEt(); i < size; i++) {
                keys.add(reader.getCfg(i));
            }
            return new ExposureRecord(reader.getFid(), reader.getLid(), reader.getVid(), keys, reader.getLongValue(), false, false, reader.getWo());
        }
    }
}
