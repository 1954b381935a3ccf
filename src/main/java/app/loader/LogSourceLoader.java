/*
 * Builds LOG-typed SearchItem records for the media scanner, either from a leveled directory entry
 * or from a cursor row's file path, and adds new ones to CacheRegistry.items.
 * ScanQueues.knownPaths and CacheRegistry.knownPaths act as shared state, so a path is added to
 * CacheRegistry at most once, while each call still returns its item. Cursor items are always
 * hidden and locked; leveled items only when outside the data and obb directories and not already
 * in ScanQueues.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;

import java.util.HashSet;

import app.cache4.CacheRegistry;
import app.scan.task.ScanItem;
import app.base.AbstractMediaScanner;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;
import app.storage.StoragePaths;
import app.clean.scan.FileType;

public final class LogSourceLoader extends AbstractMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.LOG;
    }

    @Override
    public SearchItem createLeveledItem(
        Context context,
        ScanItem leveledDir,
        long queueKey,
        long size
    ) {

        SearchItem searchItem = new SearchItem();

        searchItem.scanType = 42;
        searchItem.fileType = FileType.LOG;
        searchItem.enabled = true;

        // With a uri, the path is resolved from it and a FileRecord for that uri is added to
        // storageItems; without one, the raw path is used, or "" when it is null.
        if (leveledDir.uri != null) {

            searchItem.sourceUri = String.valueOf(leveledDir.uri);

            searchItem.path =
                StoragePaths.PathResolver.resolvePath(
                    context,
                    leveledDir.uri.toString()
                );

            // Creates the set only when none exists yet, so an existing set keeps its entries.
            if (searchItem.storageItems == null) {
                searchItem.storageItems = new HashSet<>();
            }

            searchItem.storageItems.add(
                new SearchItem.FileRecord(
                    leveledDir.uri.toString(),
                    searchItem.path,
                    queueKey,
                    size,
                    "",
                    ""
                )
            );

        } else {
            searchItem.path =
                leveledDir.path != null
                    ? leveledDir.path
                    : "";
        }

        searchItem.modifiedTime = size;
        searchItem.size = queueKey;

        // Only visible, unlocked directories not yet known are registered
        if (!leveledDir.isInDataDir &&
            !leveledDir.isInObbDir &&
            !ScanQueues.knownPaths.containsKey(searchItem.path)) {

            // Reached only for entries outside the data and obb directories whose path ScanQueues
            // does not already know.
            searchItem.locked = true;
            searchItem.hidden = true;

            // Also consults CacheRegistry.knownPaths, so repeated calls with the same path add the
            // item to items and mark the path with 1 only once.
            if (!ScanQueues.knownPaths.containsKey(searchItem.path) &&
                !CacheRegistry.knownPaths.containsKey(searchItem.path)) {

                CacheRegistry.items.add(searchItem);
                CacheRegistry.knownPaths.put(searchItem.path, 1);
            }
        }

        return searchItem;
    }

    @Override
    public SearchItem createItemFromCursor(
        Context context,
        Cursor cursor,
        String filePath
    ) {

        SearchItem searchItem = new SearchItem();

        searchItem.scanType = 42;
        searchItem.fileType = FileType.LOG;

        searchItem.enabled = true;

        searchItem.hidden = true;
        searchItem.locked = true;

        // modifiedTime and fileSize are fields inherited from the scanner base, not values read
        // from the cursor in this method.
        searchItem.modifiedTime = modifiedTime;
        searchItem.path = filePath;
        searchItem.size = fileSize;

        // The item is returned even when its path is already known; only the registration is
        // skipped.
        if (!ScanQueues.knownPaths.containsKey(filePath) &&
            !CacheRegistry.knownPaths.containsKey(searchItem.path)) {
            CacheRegistry.items.add(searchItem);
            CacheRegistry.knownPaths.put(filePath, 1);
        }

        return searchItem;
    }
}
