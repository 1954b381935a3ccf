package app.storage2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identity is the type alone. Two results of the same type are equal even when their items, counts
 * or sizes differ.
 */
public final class TypedScanResult {
    public SearchItem searchItem;
    public int count;
    public long totalSize;
    public long timestamp;
    public final int type;
    /** The scan depth limit from the SDK config, stamped on a result as a controller receives it. */
    public int limit;
    public ArrayList<SearchItem> items;
    public HashMap<Long, ArrayList<SearchItem>> itemsByParent;
    /** A digest of the items (app.scan5.computeChecksum), set when queued items are merged in. */
    public String checksum;

    public TypedScanResult(int i) {
        this.type = i;
        this.items = new ArrayList<>();
        this.itemsByParent = new HashMap<>();
    }

    public final void setItems(ArrayList<SearchItem> arrayList) {
        // Rejects null, so items is never null after construction.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.items = arrayList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof TypedScanResult) && this.type == ((TypedScanResult) obj).type);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.type;
    }

    @Override // java.lang.Object
    public String toString() {
        return "TypedScanResult(type=" + this.type + ")";
    }
}
