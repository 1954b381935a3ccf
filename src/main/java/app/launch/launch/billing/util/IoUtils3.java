package app.launch.launch.billing.util;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class IoUtils3 {
    public final String id;
    public final boolean enabled;
    public final long timestamp;
    public final String tag;

    public IoUtils3(String idValue, boolean enabledValue, long timeValue, String tagValue) {
        Intrinsics.checkNotNull(idValue, StringDecoder.decode(""));
        Intrinsics.checkNotNull(tagValue, StringDecoder.decode(""));
        this.id = idValue;
        this.enabled = enabledValue;
        this.timestamp = timeValue;
        this.tag = tagValue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IoUtils3)) {
            return false;
        }
        IoUtils3 that = (IoUtils3) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int hashCode = this.id.hashCode() * 31;
        boolean isBool = this.enabled;
        if (isBool) {
            i = 1;
        } else {
            i = isBool ? 1 : 0;
        }
        return (((hashCode + i) * 31) + Long.hashCode(this.timestamp)) * 31 + this.tag.hashCode();
    }

    public String toString() {
        return StringDecoder.decode("") + this.id + StringDecoder.decode("") + this.enabled + StringDecoder.decode("") + this.timestamp + StringDecoder.decode("") + this.tag + ')';
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
