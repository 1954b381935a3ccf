/*
 * Builds document-type SearchItem results for the scanner base class, either from a directory-walk
 * entry or from a cursor row. Both paths set the same scan type and flags, plus a date subtitle
 * formatted from the timestamp. The directory-walk path also records each new path in
 * CacheRegistry's document queue. It uses the path maps in ScanQueues and CacheRegistry as a
 * shared duplicate check, so what gets queued depends on what other scanners have already
 * recorded.
 */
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

public final class DocumentStrategy extends AbstractMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.DOCUMENT;
    }

    @Override
    public SearchItem createLeveledItem(Context context, ScanItem leveledDir, long size, long timestamp) {
        SearchItem item = new SearchItem();
        item.scanType  = 22;
        item.fileType  = FileType.DOCUMENT;
        item.enabled   = true;
        // A content URI takes priority over the raw path: the path is resolved from the URI
        // string, and the URI is kept as sourceUri. With neither, the path becomes an empty
        // string, which then serves as a duplicate key like any other.
        if (leveledDir.uri != null) {
            item.path = StoragePaths.PathResolver.resolvePath(context, leveledDir.uri.toString());
            item.sourceUri = leveledDir.uri.toString();
        } else {
            item.path = leveledDir.path != null ? leveledDir.path : "";
        }
        item.modifiedTime  = timestamp;
        item.size       = size;
        item.hidden  = false;
        item.locked= false;
        item.subtitle = DateUtils.INSTANCE.getDateFormatter().format(timestamp);
        // Entries inside data or obb directories are still returned but are never queued or
        // counted.
        if (!leveledDir.isInDataDir && !leveledDir.isInObbDir) {
            // Known paths are checked in ScanQueues and CacheRegistry, new items are recorded in CacheRegistry
            if (!ScanQueues.INSTANCE.pathCounts.containsKey(item.path)
                    && !CacheRegistry.INSTANCE.pathCounts.containsKey(item.path)) {
                CacheRegistry.INSTANCE.documentQueue.add(item);
                CacheRegistry.INSTANCE.pathCounts.put(item.path, 1);
            }
        }
        return item;
    }

    @Override
    public SearchItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        SearchItem item = new SearchItem();
        item.scanType  = 22;
        item.fileType  = FileType.DOCUMENT;
        item.enabled   = true;
        item.path      = filePath;
        // Time and size come from the inherited fields modifiedTime and fileSize, so they must
        // hold this row's values before the call. Nothing is registered in CacheRegistry on this
        // path.
        item.modifiedTime = modifiedTime;
        item.size      = fileSize;
        item.hidden  = false;
        item.locked= false;
        item.subtitle = DateUtils.INSTANCE.getDateFormatter().format(modifiedTime);
        return item;
    }
}
