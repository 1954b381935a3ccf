/*
 * Builds SearchItem records for files of unknown type, either from a leveled scan directory or
 * from a media cursor row. Each item's display name comes from getAndroidDataName, applied to the
 * primary storage root and the item path. Directories flagged isUcDownloadsDir are the exception:
 * they use a label cached across calls in the static CacheRegistry.ucPackageName.
 * createLeveledItem also queues each new path once in CacheRegistry.pendingQueue, after checking
 * both the ScanQueues and CacheRegistry registries; createItemFromCursor only builds and returns
 * the item.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.clean.scan.FileType;
import app.scan.task.ScanItem;
import app.storage.AppLabelCache;
import app.storage.PathUtils;
import app.storage.StoragePaths;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;

public final class UnknownLoader
extends AbstractMediaScanner {
    @Override
    public FileType getFileType() {
        return FileType.UN_KNOW;
    }

    /**
     * Builds an item for one leveled directory entry; the start argument is stored as size and end
     * as the modified time.
     */
    @Override
    public SearchItem createLeveledItem(Context context, ScanItem leveledDir, long start, long end) {
        String value;
        SearchItem searchItem = new SearchItem();
        searchItem.scanType = 18;
        searchItem.fileType = FileType.UN_KNOW;
        searchItem.enabled = true;
        // With a uri, the path is resolved from the uri string and the uri string is kept as
        // sourceUri; otherwise the plain path is used, and a null path becomes "".
        if (leveledDir.uri != null) {
            StoragePaths.PathResolver pathResolver = StoragePaths.PathResolver;
            Uri uri = leveledDir.uri;
            value = uri.toString();
            searchItem.path = pathResolver.resolvePath(context, value);
            Uri uri2 = leveledDir.uri;
            searchItem.sourceUri = uri2.toString();
        } else {
            value = leveledDir.path;
            if (value == null) {
                value = "";
            }
            searchItem.path = value;
        }
        searchItem.modifiedTime = end;
        searchItem.size = start;
        searchItem.hidden = false;
        searchItem.locked = false;
        searchItem.directory = false;
        if (leveledDir.isUcDownloadsDir) {
            // The label is looked up only while the cached value is empty, trying two fixed
            // package names in turn and then falling back to the Android data folder name; once
            // non-empty it is reused by later calls without another lookup.
            if (TextUtils.isEmpty(CacheRegistry.ucPackageName)) {
                value = AppLabelCache.INSTANCE.getLabel(context, "com.UCMobile.intl");
                if (TextUtils.isEmpty(value)) {
                    CacheRegistry.ucPackageName = AppLabelCache.INSTANCE.getLabel(context, "com.uc.browser.en");
                } else {
                    CacheRegistry.ucPackageName = value;
                }
                if (TextUtils.isEmpty(CacheRegistry.ucPackageName)) {
                    ExternalStorageItem ucStorageItem = app.storage2.IoUtils3.INSTANCE.getPrimaryItem(context);
                    String ucBase = ucStorageItem == null || ucStorageItem.rootPath == null ? "" : ucStorageItem.rootPath;
                    CacheRegistry.ucPackageName = PathUtils.PathHelper.getAndroidDataName(ucBase, searchItem.path);
                }
            }
            // If every lookup left the cache null, the display name becomes "" rather than null.
            value = CacheRegistry.ucPackageName;
            if (value == null) {
                value = "";
            }
        } else {
            PathUtils.PathHelper pathHelper = PathUtils.PathHelper;
            String itemPath = searchItem.path;
            ExternalStorageItem externalStorageItem = app.storage2.IoUtils3.INSTANCE.getPrimaryItem(context);
            // A missing primary storage item or a null root path both give an empty root string
            // before the data folder name is derived.
            value = externalStorageItem == null || (value = externalStorageItem.rootPath) == null ? "" : value;
            String dataPath = pathHelper.getAndroidDataName(value, itemPath);
            value = dataPath == null ? "" : dataPath;
        }
        searchItem.displayName = value;
        // register each path only once, unless it is already queued elsewhere
        if (!ScanQueues.registered.containsKey(searchItem.path) && !CacheRegistry.registered.containsKey(searchItem.path)) {
            // Both ScanQueues.registered and CacheRegistry.registered are checked, so a second call
            // with the same path does not add it to pendingQueue again.
            CacheRegistry.pendingQueue.add(searchItem);
            // The containsKey checks look only at keys, so the stored 1 serves just as a presence
            // marker.
            CacheRegistry.registered.put(searchItem.path, 1);
        }
        return searchItem;
    }

    /**
     * Builds an item for one cursor row, with size and time taken from the inherited fileSize and
     * modifiedTime fields; unlike createLeveledItem it registers nothing.
     */
    @Override
    public SearchItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        SearchItem searchItem = new SearchItem();
        searchItem.scanType = 18;
        searchItem.fileType = FileType.UN_KNOW;
        searchItem.enabled = true;
        searchItem.path = filePath;
        searchItem.modifiedTime = modifiedTime;
        searchItem.size = fileSize;
        searchItem.hidden = false;
        searchItem.locked = false;
        searchItem.directory = false;
        PathUtils.PathHelper pathHelper = PathUtils.PathHelper;
        ExternalStorageItem externalStorageItem = app.storage2.IoUtils3.INSTANCE.getPrimaryItem(context);
        String externalPath;
        // The same empty-root rule as in createLeveledItem applies, and the null check below keeps
        // displayName from being null.
        if (externalStorageItem == null || (externalPath = externalStorageItem.rootPath) == null) {
            externalPath = "";
        }
        String dataPath = pathHelper.getAndroidDataName(externalPath, filePath);
        searchItem.displayName = dataPath == null ? "" : dataPath;
        return searchItem;
    }
}
