/*
 * Builds temp-file results from directory-walk entries and always returns the item. URI entries
 * also get a FileRecord in the item's storageItems set holding the URI, resolved path, size and
 * time. Entries outside data and obb directories whose path is not yet in ScanQueues or
 * CacheRegistry are marked hidden and locked. They are then registered in CacheRegistry's temp
 * queue and path map.
 */
package app.loader;

import android.content.Context;

import java.util.HashSet;

import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.clean.scan.FileType;
import app.scan.task.ScanItem;
import app.storage.StoragePaths;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;

public final class TempStrategy extends AbstractMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.TEMP;
    }

    @Override
    public SearchItem createLeveledItem(Context context, ScanItem leveledDir, long size, long timestamp) {
        SearchItem item = new SearchItem();
        item.scanType   = 6;
        item.fileType   = FileType.TEMP;
        item.enabled    = true;
        if (leveledDir.uri != null) {
            item.sourceUri = String.valueOf(leveledDir.uri);
            item.path = StoragePaths.PathResolver.resolvePath(context, leveledDir.uri.toString());
            // The set is created on demand so the record can be added; the two trailing record
            // arguments are empty strings.
            if (item.storageItems == null) item.storageItems = new HashSet<>();
            item.storageItems.add(new SearchItem.FileRecord(leveledDir.uri.toString(), item.path, size, timestamp, "", ""));
        } else {
            item.path = leveledDir.path != null ? leveledDir.path : "";
        }
        item.modifiedTime = timestamp;
        item.size      = size;
        if (!leveledDir.isInDataDir && !leveledDir.isInObbDir) {
            // Known paths are checked in ScanQueues and CacheRegistry, new items are recorded in CacheRegistry
            if (!ScanQueues.INSTANCE.pathCounts.containsKey(item.path)
                    && !CacheRegistry.INSTANCE.pathCounts.containsKey(item.path)) {
                // hidden and locked are set only here, so items that are already known or sit in
                // data or obb directories keep whatever values a new SearchItem starts with.
                item.hidden = true;
                item.locked   = true;
                CacheRegistry.INSTANCE.tempQueue.add(item);
                CacheRegistry.INSTANCE.pathCounts.put(item.path, 1);
            }
        }
        return item;
    }
}
