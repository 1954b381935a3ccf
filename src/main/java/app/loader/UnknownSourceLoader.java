/*
 * Builds UN_KNOW-typed SearchItem records, visible and unlocked, from a leveled directory entry or
 * a cursor file path. Each gets a display name derived against the primary external storage root.
 * New items are filed into a CacheRegistry.queuesByKey queue chosen by the item's size field.
 * CacheRegistry.seenPaths and ScanQueues.seenPaths together serve as the shared set of paths
 * already handled. The leveled factory still returns a repeat path's item without queuing it,
 * while the cursor factory returns null for it.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.cache4.CacheRegistry;
import app.scan.task.ScanItem;
import app.base.AbstractMediaScanner;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;
import app.storage2.ExternalStorageItem;
import app.storage2.IoUtils3;
import app.storage.DateUtils;
import app.storage.PathUtils;
import app.storage.StoragePaths;
import app.clean.scan.FileType;

public final class UnknownSourceLoader extends AbstractMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.UN_KNOW;
    }

    @Override
    public SearchItem createLeveledItem(
        Context context,
        ScanItem leveledDir,
        long queueKey,
        long size
    ) {
        SearchItem searchItem = new SearchItem();

        searchItem.scanType = 47;
        searchItem.fileType = FileType.UN_KNOW;
        searchItem.enabled = true;

        searchItem.hidden = false;
        searchItem.locked = false;

        // With a uri, the path is resolved through StoragePaths and the uri string is kept as
        // sourceUri; without one, the raw path or "" is used and sourceUri is left as constructed.
        if (leveledDir.uri != null) {
            searchItem.path =
                StoragePaths.PathResolver.resolvePath(
                    context,
                    leveledDir.uri.toString()
                );

            searchItem.sourceUri =
                leveledDir.uri.toString();

        } else {
            searchItem.path =
                leveledDir.path != null
                    ? leveledDir.path
                    : "";
        }

        searchItem.modifiedTime = size;
        searchItem.size = queueKey;

        // Falls back to an empty root when no external storage is available
        ExternalStorageItem storage = IoUtils3.INSTANCE.getPrimaryItem(context);
        String rootPath;
        // The assignment inside the condition reads rootPath only when storage is non-null, so a
        // missing storage item or a null root both give "".
        if (storage == null || (rootPath = storage.rootPath) == null) {
            rootPath = "";
        }

        String displayPath =
            PathUtils.PathHelper.getAndroidDataName(
                rootPath,
                searchItem.path
            );
        // Maps a null result to "" so displayName is never null.
        searchItem.displayName = displayPath != null ? displayPath : "";

        // Queue the item only once per path
        if (!CacheRegistry.seenPaths.containsKey(searchItem.path) &&
            !ScanQueues.seenPaths.containsKey(searchItem.path)) {

            // Queues are grouped by searchItem.size, which here holds queueKey; for example, two
            // new paths built with queueKey 7 share one queue.
            ConcurrentLinkedQueue<SearchItem> queue =
                CacheRegistry.queuesByKey.get(searchItem.size);

            if (queue == null) {
                queue = new ConcurrentLinkedQueue<>();
            }

            // Runs whether or not the queue existed, so a freshly created queue becomes reachable
            // through the map only after this put.
            CacheRegistry.queuesByKey.put(
                searchItem.size,
                queue
            );

            queue.add(searchItem);
            // Marking the path after queuing makes later calls with the same path skip this block.
            CacheRegistry.seenPaths.put(searchItem.path, 1);
        }

        return searchItem;
    }

    @Override
    public SearchItem createItemFromCursor(
        Context context,
        Cursor cursor,
        String filePath
    ) {
        // A path already seen in either registry yields null instead of an item, so callers must
        // handle null.
        if (CacheRegistry.seenPaths.containsKey(filePath) ||
            ScanQueues.seenPaths.containsKey(filePath)) {
            return null;
        }

        SearchItem searchItem = new SearchItem();

        searchItem.scanType = 47;
        searchItem.fileType = FileType.UN_KNOW;

        searchItem.hidden = false;
        searchItem.locked = false;

        searchItem.path = filePath;
        searchItem.enabled = true;
        searchItem.size = fileSize;
        searchItem.modifiedTime = modifiedTime;

        // The subtitle is the inherited modifiedTime formatted with the shared date formatter.
        searchItem.subtitle =
            DateUtils.INSTANCE.getDateFormatter().format(
                modifiedTime
            );

        // Falls back to an empty root when no external storage is available
        ExternalStorageItem storage = IoUtils3.INSTANCE.getPrimaryItem(context);
        String rootPath;
        if (storage == null || (rootPath = storage.rootPath) == null) {
            rootPath = "";
        }

        String displayPath =
            PathUtils.PathHelper.getAndroidDataName(
                rootPath,
                searchItem.path
            );
        searchItem.displayName = displayPath != null ? displayPath : "";

        // Same size-keyed grouping as the leveled factory, keyed here by the inherited fileSize.
        ConcurrentLinkedQueue<SearchItem> queue =
            CacheRegistry.queuesByKey.get(searchItem.size);

        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
        }

        CacheRegistry.queuesByKey.put(
            searchItem.size,
            queue
        );

        queue.add(searchItem);
        // Records filePath, equal to searchItem.path, so the seen-path test at the method's start
        // rejects it on the next call.
        CacheRegistry.seenPaths.put(filePath, 1);

        return searchItem;
    }
}
