/*
 * Merges duplicate children under each top-level scan item. Children that share an abbreviation
 * and a type group are folded into the first one seen: their sizes are summed and their tags,
 * storage items and grandchildren are joined. The passed result is changed in place, and each
 * children list is replaced with the merged list sorted by key. Items with no children are
 * skipped.
 */
package app.storage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

/**
 * 缩写名的合并逻辑
 */
public final class AbbrevMerger {

    public static final void merge(TypedScanResult result) {
        if (result == null)
            return;

        for (SearchItem item : result.items) {
            if (item.children == null)
                continue;

            // TreeMap orders keys as strings, so the rebuilt list is sorted by abbreviation and
            // then type, not kept in scan order.
            final TreeMap<String, SearchItem> tm = new TreeMap<>();
            for (SearchItem subItem : item.children) {
                // A null abbreviation is treated as an empty one, so both fall under the same key.
                String abbrev = subItem.abbrev == null ? "" : subItem.abbrev;
                int type = subItem.type;
                // types 0, 1 and 2 are merged under one key
                if (type == 0 || type == 1 || type == 2)
                    type = 0;
                // Example: abbrev "wx" with type 1 and with type 2 both give key "wx_0" and merge;
                // type 5 gives "wx_5" and stays separate.
                final String key = abbrev + "_" + type;
                final SearchItem exist = tm.get(key);
                if (exist == null) {
                    // The first child for a key survives and is itself changed by every later
                    // merge into it.
                    tm.put(key, subItem);
                } else {
                    exist.size += subItem.size;
                    if (subItem.tags != null && !subItem.tags.isEmpty()) {
                        if (exist.tags == null)
                            exist.tags = new LinkedHashSet<>();
                        exist.tags.addAll(subItem.tags);
                    }

                    if (subItem.storageItems != null && !subItem.storageItems.isEmpty()) {
                        if (exist.storageItems == null)
                            exist.storageItems = new LinkedHashSet<>();
                        exist.storageItems.addAll(subItem.storageItems);
                    }

                    if (subItem.children != null && !subItem.children.isEmpty()) {
                        if (exist.children == null)
                            exist.children = new ArrayList<>();
                        // Grandchildren are only appended, not merged with each other.
                        exist.children.addAll(subItem.children);
                    }
                }
            }

            item.children = new ArrayList<>(tm.values());
        }


    }
}
