/*
 * Builds image SearchItem records, either from a scanned directory entry or from a cursor path.
 * createLeveledItem puts each new path into one of two shared CacheRegistry queues, chosen by
 * comparing its size with the configured low-resolution limit. A path is not queued again while
 * CacheRegistry.counts or ScanQueues.pendingPaths already holds it.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.storage2.ScanQueues;
import app.scan.task.ScanItem;
import app.storage2.SearchItem;
import app.storage.StoragePaths;
import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;
import app.clean.scan.FileType;

public final class ImageLoaderFactory extends AbstractMediaScanner {
    @Override
    public FileType getFileType() {
        return FileType.IMAGE;
    }

    @Override
    public SearchItem createLeveledItem(Context context, ScanItem leveledDir, long threshold, long defaultTime) {
        Intrinsics.checkParameterIsNotNull(leveledDir, "leveledDir");

        SearchItem file = new SearchItem();
        // The path is set first: the queue maps below are keyed by it.
        Uri uri = leveledDir.uri;
        // A URI wins over leveledDir.path: its resolved path becomes path and the raw URI string
        // is kept in sourceUri. With neither set, path is empty, so all such items share one queue
        // key and only the first is queued.
        if (uri != null) {
            file.path = StoragePaths.PathResolver.resolvePath(context, uri.toString());

            Uri uri2 = leveledDir.uri;
            Intrinsics.checkNotNull(uri2);
            file.sourceUri = uri2.toString();
        } else {
            String path = leveledDir.path;
            file.path = path == null ? "" : path;
        }
        long leve = ScanSdk.INSTANCE.getScanConfig().getImageLowResolutionSize();
        // threshold is also stored as the size. Equal to the limit counts as big, not huge: with a
        // limit of 1000, a threshold of 1000 gives scanType 20, and 1001 gives 21 and the huge
        // queue.
        if (threshold <= leve) {
            file.scanType = 20;
            file.fileType = FileType.IMAGE;
            if (!CacheRegistry.counts.containsKey(file.path)) {
                if (!ScanQueues.pendingPaths.containsKey(file.path)) {
                    // 加入大图队列
                    CacheRegistry.bigImageQueue.add(file);
                    // Recording the path makes later calls with the same path skip both queues.
                    CacheRegistry.counts.put(file.path, 1);
                }
            }
        } else {
            file.scanType = 21;
            file.fileType = FileType.IMAGE;
            if (!CacheRegistry.counts.containsKey(file.path)) {
                if (!ScanQueues.pendingPaths.containsKey(file.path)) {
                    // 加入超大图队列
                    CacheRegistry.hugeImageQueue.add(file);
                    CacheRegistry.counts.put(file.path, 1);
                }
            }
        }

        file.hidden = false;
        file.locked = false;
        file.enabled = true;
        file.size = threshold;
        file.modifiedTime = defaultTime;



        return file;
    }

    @Override
    public SearchItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");

        SearchItem file = new SearchItem();

        int cacheEndTimeIndex = cursor.getColumnIndex("duration");
        // getColumnIndex returns -1 when there is no duration column, so duration falls back to 0
        // instead of the read failing.
        long cacheEndTime = cacheEndTimeIndex >= 0 ? cursor.getLong(cacheEndTimeIndex) : 0;

        file.scanType = 36;
        file.fileType = FileType.IMAGE;
        file.hidden = false;
        file.locked = false;
        file.path = filePath;
        file.enabled = true;
        // Size and time come from fileSize and modifiedTime, not from the cursor, and nothing is
        // queued here.
        file.size = fileSize;
        file.modifiedTime = modifiedTime;

        file.duration = cacheEndTime;
        return file;
    }
}
