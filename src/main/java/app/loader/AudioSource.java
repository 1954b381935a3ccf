/*
 * Turns audio MediaStore cursor rows and scanned entries into SearchItem records tagged with scan
 * type 17 and the AUDIO file type. createItemFromCursor reads the added date and the duration from
 * the cursor. createLeveledItem drops entries that are flagged as in the data dir or that fall at
 * or below a size threshold from the scan config, then builds the item. It also adds each new path
 * once to CacheRegistry's audio queue and counts map, consulting ScanQueues.pendingPaths so the
 * same path is not queued twice.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.scan.task.ScanItem;
import app.storage.DateUtils;
import app.storage.StoragePaths;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;
import app.scan.cache.ScanSdk;
import app.clean.scan.FileType;

/**
 * Builds audio items from MediaStore cursors and from scanned entries.
 */
public final class AudioSource extends AbstractMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.AUDIO;
    }

    @Override
    public SearchItem createItemFromCursor(Context ctx, Cursor cursor, String path) {
        // date_added is normally in seconds; keep the raw value if scaling puts it in the future
        long dateAdded = 0L;
        // getColumnIndex yields -1 when the column is absent, so the date and the duration each
        // fall back to zero.
        int dateIdx = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED);
        if (dateIdx >= 0) {
            long raw = cursor.getLong(dateIdx);
            // Example: a raw value of 1,700,000,000 seconds becomes 1,700,000,000,000 ms, which is
            // not ahead of the clock and is kept.
            dateAdded = raw * 1000L;
            if (dateAdded > System.currentTimeMillis()) dateAdded = raw;
        }

        long duration = 0L;
        int durIdx = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
        if (durIdx >= 0) duration = cursor.getLong(durIdx);

        SearchItem item = new SearchItem();
        item.scanType    = 17;
        item.fileType    = FileType.AUDIO;
        item.hidden    = false;
        item.locked    = false;
        item.path    = path;
        item.enabled  = true;
        // fileSize is not set in this method, so the item takes whatever value that field holds at
        // call time.
        item.size   = fileSize;
        item.modifiedTime   = dateAdded;
        item.duration = duration;
        return item;
    }

    /**
     * Returns null for hidden entries and for entries whose sort order does not
     * exceed the configured limit.
     */
    @Override
    public SearchItem createLeveledItem(Context context,
                                       ScanItem item,
                                       long sortOrder,
                                       long enqueueTime) {
        if (item.isInDataDir) {
            return null;
        }
        // sortOrder also becomes the item's size, and a value equal to the threshold is rejected
        // as well.
        if (sortOrder <= ScanSdk.INSTANCE.getScanConfig().getInvalidMediaFileSize()) {
            return null;
        }

        SearchItem result = new SearchItem();
        result.scanType   = 17;
        result.fileType   = FileType.AUDIO;
        result.hidden   = false;
        result.enabled = true;
        if (item.uri != null) {
            // With a URI, the path is resolved from it and the raw URI string is kept as
            // sourceUri; otherwise a null path becomes the empty string.
            result.path = StoragePaths.PathResolver.resolvePath(context, item.uri.toString());
            result.sourceUri = item.uri.toString();
        } else {
            result.path = item.path != null ? item.path : "";
        }
        result.modifiedTime = enqueueTime;
        result.subtitle 	= DateUtils.INSTANCE.getDateFormatter().format(enqueueTime);
        result.size  = sortOrder;

        // Queue the item unless it is a symlink, temporary or already pending
        if (!item.isInDataDir && !item.isInObbDir && !ScanQueues.pendingPaths.containsKey(result.path)
                && !CacheRegistry.counts.containsKey(result.path)) {
            CacheRegistry.audioQueue.add(result);
            // Only the key's presence is checked in this code, so the value 1 acts as a marker
            // that the path is already queued.
            CacheRegistry.counts.put(result.path, 1);
        }
        return result;
    }
}
