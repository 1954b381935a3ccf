package app.loader;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.cache4.CacheRegistry;
import app.scan.task.ScanItem;
import app.base.AbstractMediaScanner;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;
import app.search.StorageInfo;
import app.search.StorageProvider;
import app.storage.DateUtils;
import app.storage.PathUtils;
import app.storage.StoragePaths;
import app.clean.scan.FileType;

/**
 * Builds UN_KNOW items (scanType 47) and queues each one under its queueKey in
 * CacheRegistry.queuesByKey, at most once per path.
 */
public final class UnknownSourceLoader extends AbstractMediaScanner {

    @Override
    public FileType getType() {
        return FileType.UN_KNOW;
    }

    @Override
    public SearchItem createItem(
        Context context,
        ScanItem leveledDir,
        long queueKey,
        long size
    ) {
        SearchItem searchItem = new SearchItem();

        searchItem.scanType = 47;
        searchItem.fileType = FileType.UN_KNOW;
        searchItem.isTracked = true;

        searchItem.isDirectory = false;
        searchItem.isRecursive = false;

        // A URI-backed entry keeps the URI string and takes its path from StoragePaths.resolve;
        // otherwise the raw path is used, or "" when that is null.
        if (leveledDir.fileUri != null) {
            searchItem.path =
                StoragePaths.INSTANCE.resolve(
                    context,
                    leveledDir.fileUri.toString()
                );

            searchItem.uriString =
                leveledDir.fileUri.toString();

        } else {
            searchItem.path =
                leveledDir.path != null
                    ? leveledDir.path
                    : "";
        }

        searchItem.size = size;
        searchItem.queueKey = queueKey;

        // Falls back to an empty root when no external storage is available
        StorageInfo storage = StorageProvider.INSTANCE.getExternalStorage(context);
        String rootPath;
        if (storage == null || (rootPath = storage.rootPath) == null) {
            rootPath = "";
        }

        String displayPath =
            PathUtils.INSTANCE.getAndroidDataName(
                searchItem.path,
                rootPath
            );
        // displayPath is never null; it is "" when getAndroidDataName returns null.
        searchItem.displayPath = displayPath != null ? displayPath : "";

        // Queue the item only once per path
        if (!CacheRegistry.seenPaths.containsKey(searchItem.path) &&
            !ScanQueues.seenPaths.containsKey(searchItem.path)) {

            ConcurrentLinkedQueue<SearchItem> queue =
                CacheRegistry.queuesByKey.get(searchItem.queueKey);

            // The queue is created on first use for this key; the put below runs either way and
            // stores the same instance again when one existed.
            if (queue == null) {
                queue = new ConcurrentLinkedQueue<>();
            }

            CacheRegistry.queuesByKey.put(
                searchItem.queueKey,
                queue
            );

            queue.add(searchItem);
            // Recording the path here is what makes later calls for the same path, from either
            // method, skip queuing.
            CacheRegistry.seenPaths.put(searchItem.path, 1);
        }

        return searchItem;
    }

    @Override
    public SearchItem createFromCursor(
        Context context,
        Cursor cursor,
        String filePath
    ) {
        // A path already seen in either registry yields null, so callers must handle a null
        // result.
        if (CacheRegistry.seenPaths.containsKey(filePath) ||
            ScanQueues.seenPaths.containsKey(filePath)) {
            return null;
        }

        SearchItem searchItem = new SearchItem();

        searchItem.scanType = 47;
        searchItem.fileType = FileType.UN_KNOW;

        searchItem.isDirectory = false;
        searchItem.isRecursive = false;

        searchItem.path = filePath;
        searchItem.isTracked = true;
        searchItem.queueKey = defaultKey;
        searchItem.size = defaultSize;

        searchItem.formattedTime =
            DateUtils.INSTANCE.format(
                defaultSize
            );

        // Falls back to an empty root when no external storage is available
        StorageInfo storage = StorageProvider.INSTANCE.getExternalStorage(context);
        String rootPath;
        if (storage == null || (rootPath = storage.rootPath) == null) {
            rootPath = "";
        }

        String displayPath =
            PathUtils.INSTANCE.getAndroidDataName(
                searchItem.path,
                rootPath
            );
        searchItem.displayPath = displayPath != null ? displayPath : "";

        // No duplicate check is needed here because the early return above already excluded seen
        // paths.
        ConcurrentLinkedQueue<SearchItem> queue =
            CacheRegistry.queuesByKey.get(searchItem.queueKey);

        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
        }

        CacheRegistry.queuesByKey.put(
            searchItem.queueKey,
            queue
        );

        queue.add(searchItem);
        CacheRegistry.seenPaths.put(filePath, 1);

        return searchItem;
    }
}
