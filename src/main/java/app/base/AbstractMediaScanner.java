/*
 * Turns a media store cursor row or a scanned file entry into a SearchItem via the subclass
 * factory methods. It anchors the item to the primary storage root and derives an album label from
 * the path. It then queues separate copies in a recent list and a large file list. The queue used
 * depends on the InternalScanType. fromCursor also leaves the row's size and modification time in
 * two public fields that the subclass factory can read.
 */
package app.base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.action.Action;
import app.cache4.CacheRegistry;
import app.pool.ObjectPool;
import app.providers.InternalScanType;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;
import app.storage2.ExternalStorageItem;
import app.storage2.IoUtils3;
import app.storage.AppLabelCache;
import app.storage.PathUtils;
import app.storage.StoragePaths;
import app.scan.task.ScanItem;

import app.scan.cache.ScanSdk;
import app.clean.scan.FileType;

/**
 * Builds {@link SearchItem}s from media store rows or scanned directory entries,
 * resolves their album name and adds copies of them to the recent and large file queues.
 */
public abstract class AbstractMediaScanner implements Action {
    /**
     * Written by fromCursor before createItemFromCursor runs, so an override can read the current
     * row's size; fromScanItem does not update it.
     */
    public long fileSize;
    public long modifiedTime;

    /**
     * Selects the size threshold rule in shouldScan, the camera image or video label, and the file
     * type given to large file copies.
     */
    public abstract FileType getFileType();

    @Override
    public SearchItem fromCursor(Cursor cursor, String filePath, InternalScanType internalScanType) {
        Context context = ScanSdk.INSTANCE.getApplication();
        // Only the EMPTY_FILE scanner accepts directories; every other type drops a path that
        // exists as a directory.
        if (getFileType() != FileType.EMPTY_FILE && isDirectory(filePath)) return null;

        int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
        // If the column is missing, the size counts as 0.
        fileSize = sizeIndex >= 0 ? cursor.getLong(sizeIndex) : 0L;
        // A file that fails the size rule produces no item and is never queued.
        if (!shouldScan(fileSize, internalScanType)) return null;

        int mimeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
        if (mimeIndex >= 0) {
            // The value read here is not stored.
            cursor.getString(mimeIndex);
        }
        int modifiedIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
        // A missing column gives 0, which passes the seconds check below and stays 0, so such an
        // item is older than any recent cutoff.
        modifiedTime = modifiedIndex >= 0 ? cursor.getLong(modifiedIndex) : 0L;
        // values stored in seconds are converted to milliseconds
        if (modifiedTime * 1000L <= System.currentTimeMillis()) modifiedTime *= 1000L;

        // Without an override this returns null, and the enqueue and album steps below then return
        // at once.
        SearchItem item = createItemFromCursor(context, cursor, filePath);
        if (item != null) {
            ExternalStorageItem root = IoUtils3.INSTANCE.getPrimaryItem(context);
            String rootPath;
            // With no primary storage the root becomes empty, so album rules compare from the
            // start of the absolute path.
            if (root == null || (rootPath = root.rootPath) == null) {
                rootPath = "";
            }
            // The album rules below read the folder right after the root and its separator.
            if (rootPath.length() > 0 && !rootPath.endsWith(File.separator)) rootPath += File.separator;
            item.rootPath = rootPath;
        }

        // Items with scanType 47 get no album, recent copy or large copy.
        boolean b = item != null && item.scanType == 47;
        if (!b) {
            resolveAlbum(context, item);
            enqueueRecent(context, item, internalScanType);
            enqueueLargeFile(context, item, internalScanType);
        }
        return item;
    }

    /**
     * Default factory; subclasses that read the media store override it and can use fileSize and
     * modifiedTime set just before the call.
     */
    public SearchItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        return null;
    }

    /**
     * Needs item.path and item.rootPath set; both public entry points assign rootPath first.
     * Example: root "/storage/emulated/0/" (offset 20) and path ".../DCIM/Camera/a.jpg" match
     * "dcim" at 20, so the camera check reads at 25.
     */
    public final void resolveAlbum(Context context, SearchItem item) {
        if (item == null) return;
        String nameLc = item.path.toLowerCase(Locale.US);
        int rootOffset = item.rootPath.length();

        boolean isDcim = nameLc.regionMatches(true, rootOffset, "dcim", 0, 4);
        // Recent copies (scanType 30) under DCIM and every large copy (scanType 13) stop here with
        // the fixed album key.
        if ((isDcim && item.scanType == 30) || item.scanType == 13) {
            item.parentPath = "str_res_alis_album";
            return;
        }

        boolean imageVideo = item.fileType == FileType.VIDEO || item.fileType == FileType.IMAGE;
        // offset just past the "dcim/" or "pictures/" folder
        int afterFolder;
        if (imageVideo) {
            if (isDcim) {
                // Skips "dcim" plus one separator character; "pictures" uses 8 + 1 = 9.
                afterFolder = rootOffset + 5;
            } else if (nameLc.regionMatches(true, rootOffset, "pictures", 0, 8)) {
                afterFolder = rootOffset + 9;
            } else {
                // Zero means no image or video folder rule applies; the path falls through to the
                // Android data and top-level rules.
                afterFolder = 0;
            }
        } else {
            afterFolder = 0;
        }

        if (afterFolder > 0) {
            boolean isScreenshot = nameLc.startsWith("screenshots", afterFolder);
            if (isScreenshot) {
                item.parentPath = "str_res_alis_screenshots";
                return;
            }
            boolean isCamera = nameLc.startsWith("camera", afterFolder);
            if (isCamera) {
                // The label follows the scanner's own file type, not item.fileType.
                item.parentPath = getFileType() == FileType.IMAGE ? "str_res_alis_camera_image" : "str_res_alis_camera_video";
                return;
            }
            // Other subfolders of DCIM or Pictures take the file's parent folder name as the
            // album.
            String albumNameStr = PathUtils.PathHelper.getParentName(item.path);
            item.parentPath = albumNameStr != null ? albumNameStr : "";
            return;
        }

        String categoryName = PathUtils.PathHelper.getAndroidDataName(item.rootPath, nameLc);
        // Outside an app data folder the first folder under the root is used; inside one, the
        // app's label and its package name are stored.
        if (categoryName == null || categoryName.length() == 0) {
            String cachedLabel = PathUtils.PathHelper.getTopLevelName(item.rootPath, nameLc);
            item.parentPath = cachedLabel != null ? cachedLabel : "";
        } else {
            String label = AppLabelCache.INSTANCE.getLabel(context, categoryName);
            item.parentPath = label != null ? label : "";
            item.packageName = categoryName;
        }

        // An audio file whose folder name equals this literal gets a fixed key instead.
        if (item.fileType == FileType.AUDIO && "qqmusic".equals(item.parentPath)) {
            item.parentPath = "str_res_alis_qq_music";
        }
    }

    public final boolean isDirectory(String filePath) {
        try {
            File file = new File(filePath);
            // Any exception while probing, such as from a malformed path, counts as not a
            // directory.
            return file.exists() && file.isDirectory();
        } catch (Exception ignored) {
            return false;
        }
    }

    public final boolean shouldScan(long size, InternalScanType internalScanType) {
        // Audio, image and video scans take files of any size, including zero.
        if (internalScanType == InternalScanType.AUDIO || internalScanType == InternalScanType.IMAGE || internalScanType == InternalScanType.VIDEO) {
            return true;
        }
        switch (getFileType()) {
            case IMAGE:
            case VIDEO:
            case AUDIO:
            case DOCUMENT:
                // Strictly greater: a file exactly at the configured size is skipped.
                return size > ScanSdk.INSTANCE.getScanConfig().getInvalidMediaFileSize();
            default:
                return true;
        }
    }

    @Override
    public SearchItem fromScanItem(ScanItem leveledDir, long size, long dateModified, InternalScanType internalScanType) {
        Context context = ScanSdk.INSTANCE.getApplication();
        Uri fileUri = leveledDir.uri;
        // A content URI is mapped to a file path for the directory check; otherwise the entry's
        // own path is used.
        String filePath = fileUri != null ? StoragePaths.PathResolver.resolvePath(context, fileUri.toString()) : leveledDir.path;
        if (getFileType() != FileType.EMPTY_FILE && isDirectory(filePath)) return null;
        if (!shouldScan(size, internalScanType)) return null;

        SearchItem item = createLeveledItem(context, leveledDir, size, dateModified);
        if (item != null) {
            ExternalStorageItem root = IoUtils3.INSTANCE.getPrimaryItem(context);
            String rootPath;
            if (root == null || (rootPath = root.rootPath) == null) {
                rootPath = "";
            }
            // The album rules below read the folder right after the root and its separator.
            if (rootPath.length() > 0 && !rootPath.endsWith(File.separator)) rootPath += File.separator;
            item.rootPath = rootPath;
        }

        // scanType 20 skips the album and recent steps but can still become a large file copy; 47
        // skips everything.
        boolean b = item != null && (item.scanType == 20 || item.scanType == 47);
        if (!b) {
            resolveAlbum(context, item);
            enqueueRecent(context, item, internalScanType);
        }
        boolean b1 = item != null && item.scanType == 47;
        if (!b1) enqueueLargeFile(context, item, internalScanType);
        return item;
    }

    /**
     * Must not share the returned object with the queues; the enqueue methods build their own
     * copies.
     */
    public abstract SearchItem createLeveledItem(Context context, ScanItem leveledDir, long size, long lastModified);

    public final void enqueueRecent(Context context, SearchItem item, InternalScanType internalScanType) {
        if (item == null) return;
        // Example: with a recent window of 86,400,000 ms, an item modified 1 hour ago is copied
        // and one modified 25 hours ago is not.
        long cutoff = System.currentTimeMillis() - ScanSdk.INSTANCE.getScanConfig().getRecentFileMs();
        if (item.modifiedTime >= cutoff) {
            SearchItem recent = new SearchItem();
            recent.hidden = false; recent.locked = false; recent.path = item.path;
            recent.label = item.label; recent.title = item.title; recent.storageItems = item.storageItems;
            recent.content = item.content; recent.thumbnailPath = item.thumbnailPath; recent.sourceDir = item.sourceDir;
            recent.packageName = item.packageName; recent.createdTime = item.createdTime; recent.mimeType = item.mimeType;
            recent.sourceUri = item.sourceUri; recent.subtitle = item.subtitle; recent.name = item.name; recent.displayName = item.displayName;
            recent.enabled = true; recent.size = item.size; recent.directory = item.directory;
            // scanType 30 with UN_KNOW type means the copy gets the DCIM album key or the
            // app/top-level label, never the camera or screenshot label.
            recent.modifiedTime = item.modifiedTime; recent.scanType = 30; recent.fileType = FileType.UN_KNOW;
            recent.rootPath = item.rootPath; recent.duration = item.duration;
            resolveAlbum(context, recent);
            ConcurrentLinkedQueue<SearchItem> queue;
            // A MEDIA scan fills the object pool, a FULL_SCAN fills the registry callback queue,
            // and every other scan type uses ScanQueues.
            switch (internalScanType) {
                case MEDIA:
                    queue = ObjectPool.recentPool;
                    break;
                case FULL_SCAN:
                    queue = CacheRegistry.callbackQueue1;
                    break;
                default:
                    queue = ScanQueues.recentQueue;
                    break;
            }
            queue.add(recent);
        }
    }

    public final void enqueueLargeFile(Context context, SearchItem item, InternalScanType internalScanType) {
        if (item == null) return;
        // Integer division floors: 157,286,400 bytes is 150 MB, and 1.9 MB counts as 1.
        long sizeMb = item.size / (1024 * 1024);
        if (sizeMb >= ScanSdk.INSTANCE.getScanConfig().getLargeFileSize()) {
            SearchItem large = new SearchItem();
            large.hidden = false; large.locked = false; large.path = item.path;
            large.label = item.label; large.title = item.title; large.storageItems = item.storageItems;
            large.content = item.content; large.thumbnailPath = item.thumbnailPath; large.sourceDir = item.sourceDir;
            large.packageName = item.packageName; large.createdTime = item.createdTime; large.mimeType = item.mimeType;
            large.sourceUri = item.sourceUri; large.subtitle = item.subtitle; large.name = item.name; large.displayName = item.displayName;
            large.enabled = true; large.size = item.size; large.directory = item.directory;
            large.modifiedTime = item.modifiedTime; large.scanType = 13; large.fileType = getFileType();
            large.rootPath = item.rootPath; large.duration = item.duration;
            // With scanType 13 this always sets the fixed album key.
            resolveAlbum(context, large);
            // each path is queued only once
            if (!ScanQueues.extCounts.containsKey(large.path)) {
                ConcurrentLinkedQueue<SearchItem> queue;
                switch (internalScanType) {
                    case MEDIA:
                        queue = ObjectPool.largePool;
                        break;
                    case FULL_SCAN:
                        queue = CacheRegistry.callbackQueue2;
                        break;
                    default:
                        queue = ScanQueues.largeQueue;
                        break;
                }
                queue.add(large);
                ScanQueues.extCounts.put(large.path, 1);
            }
        }
    }
}
