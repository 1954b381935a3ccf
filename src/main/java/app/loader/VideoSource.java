/*
 * Turns video MediaStore cursor rows and scanned entries into SearchItem records tagged with scan
 * type 16 and the VIDEO file type. createItemFromCursor first runs a second query against
 * MediaStore's video thumbnail table, using the row's _id, to attach a thumbnail path. It then
 * reads the added date and the duration, and takes the item name from the path's last segment.
 * createLeveledItem builds items from scanned entries and never filters them. It adds each new
 * path to CacheRegistry's video queue and counts map, skipping paths already present there or in
 * ScanQueues.pendingPaths.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.scan.task.ScanItem;
import app.storage.DateUtils;
import app.storage.PathUtils;
import app.storage.StoragePaths;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;
import app.clean.scan.FileType;

/**
 * Builds video items from MediaStore cursors and from scanned entries.
 */
public final class VideoSource extends AbstractMediaScanner {

    @Override
    public FileType getFileType() { return FileType.VIDEO; }

    @Override
    public SearchItem createItemFromCursor(Context ctx, Cursor cursor, String path) {
        SearchItem item = new SearchItem();

        // Look up the thumbnail stored for this video, if any
        int idIdx = cursor.getColumnIndex("_id");
        // If the cursor has no _id column, videoId is -1 and the query looks for video_id=-1,
        // leaving thumbnailPath unset unless such a row exists.
        int videoId = idIdx >= 0 ? cursor.getInt(idIdx) : -1;
        String[] projection = {"_data", "video_id"};
        // Without a Context no thumbnail lookup runs, and the item is still built.
        if (ctx != null) {
            Cursor thumbCursor = null;
            try {
                thumbCursor = ctx.getContentResolver()
                        .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, "video_id=?",
                                new String[]{String.valueOf(videoId)}, null);
                // The query may return null, and only the first matching row is used.
                if (thumbCursor != null && thumbCursor.moveToFirst()) {
                    int dataIdx = thumbCursor.getColumnIndex("_data");
                    if (dataIdx >= 0) {
                        item.thumbnailPath = thumbCursor.getString(dataIdx);
                    }
                }
            } catch (Exception e) {
                // the thumbnail is optional
            } finally {
                // Runs on every path, including after an exception, so the thumbnail cursor is
                // released; any error from close is swallowed.
                if (thumbCursor != null) {
                    try {
                        thumbCursor.close();
                    } catch (Throwable ignored) {}
                }
            }
        }

        // Get DATE_ADDED
        long dateAdded = 0L;
        int dateIdx = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
        if (dateIdx >= 0) {
            long raw = cursor.getLong(dateIdx);
            // date_added is normally in seconds; keep the raw value if scaling puts it in the future
            dateAdded = raw * 1000L;
            if (dateAdded > System.currentTimeMillis()) dateAdded = raw;
        }

        // Get DURATION (video length in ms)
        long duration = 0L;
        int durIdx = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
        // A missing duration column leaves duration at zero.
        if (durIdx >= 0) duration = cursor.getLong(durIdx);

        item.scanType  = 16;
        item.fileType  = FileType.VIDEO;
        item.hidden  = false;
        item.locked  = false;
        // Only video items get a name; a null last segment becomes the empty string.
        String fileName = PathUtils.PathHelper.getLastSegment(path);
        item.name  = fileName == null ? "" : fileName;
        item.path  = path;
        item.enabled   = true;
        item.size = fileSize;
        item.modifiedTime = dateAdded;
        item.duration = duration;
        return item;
    }

    @Override
    public SearchItem createLeveledItem(Context context,
                                       ScanItem item,
                                       long sortOrder,
                                       long enqueueTime) {
        // Unlike the audio version, no data-dir or size check happens here, so this method always
        // returns an item.
        SearchItem result = new SearchItem();
        result.scanType   = 16;
        result.fileType   = FileType.VIDEO;
        result.hidden   = false;
        result.enabled = true;
        // With a URI, the path is resolved from it and the URI string is kept as sourceUri;
        // otherwise a null path becomes the empty string.
        if (item.uri != null) {
            result.path = StoragePaths.PathResolver.resolvePath(context, item.uri.toString());
            result.sourceUri = item.uri.toString();
        } else {
            result.path = item.path != null ? item.path : "";
        }
        result.modifiedTime = enqueueTime;
        result.subtitle = DateUtils.INSTANCE.getDateFormatter().format(enqueueTime);
        // The caller's sortOrder is stored as the size, and enqueueTime serves as both the
        // modified time and the formatted subtitle.
        result.size  = sortOrder;

        // Queue the item unless it is a symlink, temporary or already pending
        if (!item.isInDataDir && !item.isInObbDir && !ScanQueues.pendingPaths.containsKey(result.path)
                && !CacheRegistry.counts.containsKey(result.path)) {
            CacheRegistry.videoQueue.add(result);
            // Recording the path in counts right after queuing keeps a later call with the same
            // path from adding it again.
            CacheRegistry.counts.put(result.path, 1);
        }
        return result;
    }
}
