package app.cache.model;

import java.io.Serializable;

import app.StringDecoder;
import app.alias.item.CleanItem;

import kotlin.jvm.internal.Intrinsics;

public final class SizedItem implements Serializable {
    public final CleanItem item;
    public boolean selected;

    public SizedItem(CleanItem item, boolean selected) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        this.item = item;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SizedItem)) return false;
        SizedItem that = (SizedItem) obj;
        return Intrinsics.areEqual(item, that.item) && selected == that.selected;
    }

    @Override
    public int hashCode() {
        return item.hashCode() * 31 + (selected ? 1 : 0);
    }

    @Override
    public String toString() { return StringDecoder.decode("") + item + StringDecoder.decode("") + selected + ")"; }

    public final CleanItem getItem() { return item; }
    public final boolean isSelected() { return selected; }
    public final void setSelected(boolean selected) { this.selected = selected; }
}
