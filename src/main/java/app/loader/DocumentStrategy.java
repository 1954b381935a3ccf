package app.loader;

import android.content.Context;
import android.database.Cursor;

import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.clean.scan.FileType;
import app.scan.task.ScanItem;
import app.storage.DateUtils;
import app.storage.StoragePaths;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;

/**
 * Builds document entries from directory scans and cursor rows; both tag items with scan type 22
 * and leave them neither archived nor hidden.
 */
public final class DocumentStrategy extends AbstractMediaScanner {

    @Override
    public FileType getType() {
        return FileType.DOCUMENT;
    }

    @Override
    public SearchItem createFromDir(Context context, ScanItem leveledDir, long size, long timestamp) {
        SearchItem item = new SearchItem();
        item.scanType  = 22;
        item.fileType  = FileType.DOCUMENT;
        item.enabled   = true;
        // A URI wins over the raw path: the path is resolved from it and the URI string is kept;
        // otherwise a null path becomes an empty string.
        if (leveledDir.fileUri != null) {
            item.path = StoragePaths.INSTANCE.resolvePath(context, leveledDir.fileUri.toString());
            item.uriString = leveledDir.fileUri.toString();
        } else {
            item.path = leveledDir.path != null ? leveledDir.path : "";
        }
        item.timestamp  = timestamp;
        item.size       = size;
        item.archived  = false;
        item.hidden= false;
        item.dateLabel = DateUtils.INSTANCE.format(timestamp);
        // Hidden or locked entries are still returned but are never queued or counted.
        if (!leveledDir.isHidden && !leveledDir.isLocked) {
            // Known paths are checked in ScanQueues, new items are recorded in CacheRegistry
            if (!ScanQueues.INSTANCE.pathCounts.containsKey(item.path)) {
                CacheRegistry.INSTANCE.documentQueue.add(item);
                CacheRegistry.INSTANCE.pathCounts.put(item.path, 1);
            }
        }
        return item;
    }

    @Override
    public SearchItem createFromCursor(Context context, Cursor cursor, String filePath) {
        SearchItem item = new SearchItem();
        item.scanType  = 22;
        item.fileType  = FileType.DOCUMENT;
        item.enabled   = true;
        item.path      = filePath;
        // The cursor argument is not read; time and size come from cursorTime and cursorSize,
        // which this class does not declare.
        item.timestamp = cursorTime;
        item.size      = cursorSize;
        item.archived  = false;
        item.hidden= false;
        item.dateLabel = DateUtils.INSTANCE.format(cursorTime);
        return item;
    }
}
