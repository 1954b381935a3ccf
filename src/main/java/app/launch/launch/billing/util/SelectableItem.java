package app.launch.launch.billing.util;

import app.StringDecoder;

public final class SelectableItem {

    public final int position;
    public final long itemId;

    public SelectableItem(int i, long j) {
        this.position = i;
        this.itemId = j;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableItem)) {
            return false;
        }
        SelectableItem item = (SelectableItem) other;
        return this.position == item.position && this.itemId == item.itemId;
    }

    public int hashCode() {
        return (this.position * 31) + Long.hashCode(this.itemId);
    }

    public String toString() {
        return StringDecoder.decode("") + this.position + StringDecoder.decode("") + this.itemId + ')';
    }
}
