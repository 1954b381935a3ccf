/*
 * Copies scan groups into a new list sorted by size, largest first, and leaves the input
 * collection unchanged.
 */
package app.cleanup.core.ui;

import java.util.ArrayList;
import java.util.Collection;

import app.alias.item.CacheItem;

/** Orders scan groups for display: the largest first. */
public final class ResultSorter {

    public static ArrayList<CacheItem> sort(Collection<? extends CacheItem> groups) {
        ArrayList<CacheItem> sorted = new ArrayList<>(groups);
        // Comparing b before a reverses the order, so sizes 5, 20, 10 come out as 20, 10, 5.
        // Groups of equal size keep their input order because List.sort is stable.
        sorted.sort((a, b) -> Long.compare(b.getSize(), a.getSize()));
        return sorted;
    }
}
