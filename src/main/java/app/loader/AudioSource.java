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

    /**
     * Fields not set here keep their SearchItem defaults, and sortOrder takes the current
     * scanSession rather than a per-file value.
     */
    @Override
    public SearchItem buildFromCursor(Context ctx, Cursor cursor, String path) {
        // date_added is normally in seconds; keep the raw value if scaling puts it in the future
        long dateAdded = 0L;
        int dateIdx = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED);
        if (dateIdx >= 0) {
            long raw = cursor.getLong(dateIdx);
            // Example: raw 1,000 becomes 1,000,000, while a raw value already in milliseconds
            // would land past now and is kept unscaled.
            dateAdded = raw * 1000L;
            if (dateAdded > System.currentTimeMillis()) dateAdded = raw;
        }

        long duration = 0L;
        int durIdx = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
        if (durIdx >= 0) duration = cursor.getLong(durIdx);

        SearchItem item = new SearchItem();
        item.scanType    = 17;
        item.fileType    = FileType.AUDIO;
        item.isFolder    = false;
        item.isHidden    = false;
        item.filePath    = path;
        item.isSelected  = true;
        item.sortOrder   = scanSession;
        item.dateAdded   = dateAdded;
        // The MediaStore duration in milliseconds goes into modifiedTime, and a missing DURATION
        // column leaves 0.
        item.modifiedTime = duration;
        return item;
    }

    /**
     * Returns null for hidden entries and for entries whose sort order does not
     * exceed the configured limit.
     */
    @Override
    public SearchItem buildLeveledItem(Context context,
                                       ScanItem item,
                                       long sortOrder,
                                       long enqueueTime) {
        if (item.isHidden) {
            return null;
        }
        // The limit is read from settings on every call, so a changed limit applies from the next
        // item.
        if (sortOrder <= ScanSdk.INSTANCE.getSettings().getLimit()) {
            return null;
        }

        SearchItem result = new SearchItem();
        result.scanType   = 17;
        result.fileType   = FileType.AUDIO;
        result.isFolder   = false;
        result.isSelected = true;
        if (item.fileUri != null) {
            result.filePath = StoragePaths.Companion.resolve(context, item.fileUri.toString());
            result.uriString = item.fileUri.toString();
        } else {
            // The empty-string fallback keeps filePath non-null for the pendingPaths lookup and
            // the counts key.
            result.filePath = item.path != null ? item.path : "";
        }
        result.dateAdded = enqueueTime;
        result.dateText 	= DateUtils.INSTANCE.format(enqueueTime);
        result.sortOrder  = sortOrder;

        // Queue the item unless it is a symlink, temporary or already pending
        if (!item.isSymlink && !item.isTemp && !ScanQueues.pendingPaths.containsKey(result.filePath)) {
            // The queue and the counts map are updated together, and a path already pending is
            // still returned but not queued again.
            CacheRegistry.audioQueue.add(result);
            CacheRegistry.counts.put(result.filePath, 1);
        }
        return result;
    }
}
