/*
 * Builds a CacheSnapshot from a TypedScanResult. The result's type sets the snapshot's max count,
 * and its search item is converted to a CleanItem. That item's sizes are added to the snapshot,
 * along with either the item itself or its children. When conversion returns null, the snapshot
 * holds only the max count.
 */
package app.scan.result;

import app.providers.TrashStore;
import app.storage2.TypedScanResult;

import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.scan.item.SelectableItem;

/**
 * Converts a TypedScanResult into a CacheSnapshot.
 */
public final class ScanResultMapper implements ResultMapper {

    @Override
    public CacheSnapshot resolve(TypedScanResult typedScanResult) {
        int type = typedScanResult.type;
        int defaultCount = SelectableItem.companion.resolveId(type);
        CacheSnapshot cacheItem;
        // Conversion, the fully-cleaned flag and every snapshot write run under TrashStore.LOCK,
        // while the max-count lookup above runs outside it.
        synchronized (TrashStore.LOCK) {
            CleanItem item = SelectableItem.companion.toCleanItem(typedScanResult.searchItem);
            cacheItem = new CacheSnapshot();
            cacheItem.setMaxCount(defaultCount);
            if (item != null) {
                // An item whose size equals its total size, for example 500 of 500, is marked
                // fully cleaned.
                item.setFullyCleaned(item.getSize() == item.getTotalSize());
                cacheItem.setTotalCount(cacheItem.getTotalCount() + item.getSize());
                cacheItem.setSize(cacheItem.getSize() + item.getTotalSize());
                int TYPE_SYSTEM = 109;
                // For this type the item's children are listed instead of the item itself
                if (typedScanResult.type == TYPE_SYSTEM && item.getChildren() != null) {
                    cacheItem.getItems().addAll(item.getChildren());
                } else {
                    cacheItem.getItems().add(item);
                }
            }
        }
        return cacheItem;
    }
}
