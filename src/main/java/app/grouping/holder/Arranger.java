/*
 * Adds up the sizes of the items an implementer returns from getData, and getSize delegates to
 * that sum, so implementers only need to supply the list.
 */
package app.grouping.holder;

import java.util.ArrayList;

import app.alias.item.CacheItem;

public interface Arranger {
    /** The sum of the sizes of the data's groups. */
    default long getTotalSize() {
        long total = 0L;
        ArrayList<CacheItem> data = getData();
        // A null list counts as zero instead of failing.
        if (data != null) {
            for (CacheItem item : data) {
                total += item.getSize();
            }
        }
        return total;
    }

    default long getSize() {
        return getTotalSize();
    }

    ArrayList<CacheItem> getData();
}
