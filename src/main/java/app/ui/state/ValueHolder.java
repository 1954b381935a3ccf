package app.ui.state;

import app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder {
    public final boolean flag;
    public final long timestamp;
    public final Object value;

    public ValueHolder(boolean flag, long timestamp, Object obj) {
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(""));
        this.flag = flag;
        this.timestamp = timestamp;
        this.value = obj;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final Object getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        ValueHolder other = (ValueHolder) obj;
        if (this.flag != other.flag) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean flagValue = this.flag;
        int i = 1;
        if (!flagValue) {
            i = flagValue ? 1 : 0;
        }
        return (((i * 31) + Long.hashCode(this.timestamp)) * 31) + this.value.hashCode();
    }

    public String toString() {
        return StringDecoder.decode("") + this.flag + StringDecoder.decode("") + this.timestamp + StringDecoder.decode("") + this.value + ")";
    }
}
