/*
 * Acts as a media scanner reporting FileType.TEMP, and turns scan results into SearchItem entries
 * with scanType 45 and fileType UN_KNOW. createLeveledItem prefers a ScanItem's URI, resolving it
 * to a path and recording it in storageItems, over its plain path. createItemFromCursor uses the
 * given filePath. Both share static state: a path found in neither ScanQueues.registered nor
 * CacheRegistry.keys is appended to CacheRegistry.pending and marked in keys, so this class does
 * not queue it again.
 */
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
import kotlin.jvm.internal.Intrinsics;

public final class IoUtils3 extends AbstractMediaScanner
{
    @Override
    public FileType getFileType() {
        return FileType.TEMP;
    }

    @Override
    public SearchItem createLeveledItem(final Context context, final ScanItem leveledDir, final long size, final long time) {
        Intrinsics.checkParameterIsNotNull(leveledDir, "leveledDir");
        final SearchItem scanItem = new SearchItem();
        scanItem.scanType = 45;
        scanItem.fileType = FileType.UN_KNOW;
        scanItem.visible = true;
        // A URI takes priority: its resolved path becomes the item path, and the URI itself is
        // kept as sourceUri.
        if (leveledDir.uri != null) {
            scanItem.sourceUri = String.valueOf(leveledDir.uri);
            final StoragePaths.PathResolver instance2 = StoragePaths.PathResolver;
            Intrinsics.checkNotNull(leveledDir.uri);
            final String string = leveledDir.uri.toString();
            Intrinsics.checkNotNullExpressionValue(string, "leveledDir.fileUri!!.toString()");
            scanItem.path = instance2.resolvePath(context, string);
            // The set is created only when absent, so records already in it are kept.
            if (scanItem.storageItems == null) {
                scanItem.storageItems = new HashSet<SearchItem.FileRecord>();
            }
            final Set<SearchItem.FileRecord> storageItems = scanItem.storageItems;
            Intrinsics.checkNotNull(storageItems);
            Intrinsics.checkNotNull(leveledDir.uri);
            final String uriString = leveledDir.uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "leveledDir.fileUri!!.toString()");
            storageItems.add(new SearchItem.FileRecord(uriString, scanItem.path, size, time, "", ""));
        } else {
            final String path = leveledDir.path;
            // A missing path becomes an empty string, keeping path non-null for the lookups and
            // keys below.
            scanItem.path = path == null ? "" : path;
        }
        scanItem.modifiedTime = time;
        scanItem.size = size;
        // Items in the data or OBB directory, or whose path is already registered, stay unhidden
        // and unlocked and are never queued.
        if (!leveledDir.isInDataDir && !leveledDir.isInObbDir && !ScanQueues.registered.containsKey(scanItem.path)) {
            scanItem.hidden = true;
            scanItem.locked = true;
            // register the item once, unless it is already queued or known
            if (!ScanQueues.registered.containsKey(scanItem.path) && !CacheRegistry.keys.containsKey(scanItem.path)) {
                CacheRegistry.pending.add(scanItem);
                CacheRegistry.keys.put(scanItem.path, 1);
            }
        }
        return scanItem;
    }

    @Override
    public SearchItem createItemFromCursor(final Context context, final Cursor cursor, final String filePath) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        final SearchItem scanItem = new SearchItem();
        scanItem.scanType = 45;
        scanItem.fileType = FileType.UN_KNOW;
        scanItem.visible = true;
        scanItem.locked = true;
        scanItem.hidden = true;
        // Time and size come from the fields modifiedTime and fileSize, not from the cursor, which
        // is only null-checked.
        scanItem.modifiedTime = modifiedTime;
        scanItem.path = filePath;
        scanItem.size = fileSize;
        // Unlike leveled items, cursor items are always hidden and locked. Queuing still skips
        // registered or already keyed paths, so a second call with the same path returns a new
        // item without queuing it.
        if (!ScanQueues.registered.containsKey(filePath) && !CacheRegistry.keys.containsKey(scanItem.path)) {
            CacheRegistry.pending.add(scanItem);
            CacheRegistry.keys.put(scanItem.path, 1);
        }
        return scanItem;
    }
}
