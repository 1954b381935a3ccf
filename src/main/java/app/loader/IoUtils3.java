package app.loader;

import android.content.Context;
import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.scan.task.ScanItem;
import app.storage.StoragePaths;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;
import app.clean.scan.FileType;
import runtime.internal.util.NullChecks;

/**
 * Scanner for FileType.TEMP. Both factories build unknown-type items and add each new key to
 * CacheRegistry only once.
 */
public final class IoUtils3 extends AbstractMediaScanner
{
    @Override
    public FileType getType() {
        return FileType.TEMP;
    }

    /**
     * With a URI, the key is the resolved URI string and the item carries one FileRecord.
     * Otherwise the raw path is the key, and a null path becomes an empty string.
     */
    @Override
    public SearchItem createLargeItem(final Context context, final ScanItem leveledDir, final long size, final long time) {
        NullChecks.checkParameterIsNotNull(leveledDir, "leveledDir");
        final SearchItem scanItem = new SearchItem();
        scanItem.scanType = 45;
        scanItem.fileType = FileType.UN_KNOW;
        scanItem.visible = true;
        if (leveledDir.fileUri != null) {
            scanItem.uriString = String.valueOf(leveledDir.fileUri);
            final StoragePaths.PathResolver instance2 = StoragePaths.INSTANCE;
            NullChecks.checkNotNull(leveledDir.fileUri);
            final String string = leveledDir.fileUri.toString();
            NullChecks.checkNotNullExpressionValue(string, "leveledDir.fileUri!!.toString()");
            scanItem.key = instance2.resolve(context, string);
            // The record set is created only if the new SearchItem lacks one, so the add below
            // never targets null.
            if (scanItem.storageItems == null) {
                scanItem.storageItems = new HashSet<SearchItem.FileRecord>();
            }
            final Set<SearchItem.FileRecord> storageItems = scanItem.storageItems;
            NullChecks.checkNotNull(storageItems);
            NullChecks.checkNotNull(leveledDir.fileUri);
            final String uriString = leveledDir.fileUri.toString();
            NullChecks.checkNotNullExpressionValue(uriString, "leveledDir.fileUri!!.toString()");
            storageItems.add(new SearchItem.FileRecord(uriString, scanItem.key, size, time, "", ""));
        } else {
            final String path = leveledDir.path;
            scanItem.key = path == null ? "" : path;
        }
        scanItem.time = time;
        scanItem.size = size;
        // Hidden, locked or already queued items stay visible but are neither removable nor
        // selectable, and are never registered.
        if (!leveledDir.isHidden && !leveledDir.isLocked && !ScanQueues.queued.containsKey(scanItem.key)) {
            scanItem.removable = true;
            scanItem.selectable = true;
            // register the item once, unless it is already queued or known
            if (!ScanQueues.queued.containsKey(scanItem.key) && !CacheRegistry.keys.containsKey(scanItem.key)) {
                CacheRegistry.pending.add(scanItem);
                CacheRegistry.keys.put(scanItem.key, 1);
            }
        }
        return scanItem;
    }

    /**
     * The cursor is only null-checked, never read. Time and size come from defaultTime and
     * defaultSize, and the item is always removable and selectable.
     */
    @Override
    public SearchItem createCursorItem(final Context context, final Cursor cursor, final String filePath) {
        NullChecks.checkParameterIsNotNull(cursor, "cursor");
        NullChecks.checkParameterIsNotNull(filePath, "filePath");
        final SearchItem scanItem = new SearchItem();
        scanItem.scanType = 45;
        scanItem.fileType = FileType.UN_KNOW;
        scanItem.visible = true;
        scanItem.selectable = true;
        scanItem.removable = true;
        scanItem.time = defaultTime;
        scanItem.key = filePath;
        scanItem.size = defaultSize;
        if (!ScanQueues.queued.containsKey(filePath) && !CacheRegistry.keys.containsKey(scanItem.key)) {
            CacheRegistry.pending.add(scanItem);
            CacheRegistry.keys.put(scanItem.key, 1);
        }
        return scanItem;
    }
}
