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
import app.storage2.StorageProvider;

/**
 * Builds search items of unknown file type, always with scanType 18 and directory false.
 */
public final class UnknownLoader
extends AbstractMediaScanner {
    @Override
    public FileType getFileType() {
        return FileType.UN_KNOW;
    }

    /**
     * resolvedDir is the shared UC value for UC downloads directories and the Android data path
     * under external storage for others. Either way it is "" rather than null.
     */
    @Override
    public SearchItem createLeveledItem(Context context, ScanItem leveledDir, long start, long end) {
        String value;
        SearchItem searchItem = new SearchItem();
        searchItem.scanType = 18;
        searchItem.fileType = FileType.UN_KNOW;
        searchItem.enabled = true;
        if (leveledDir.fileUri != null) {
            StoragePaths.PathResolver pathResolver = StoragePaths.INSTANCE;
            Uri uri = leveledDir.fileUri;
            value = uri.toString();
            searchItem.path = pathResolver.resolve(context, value);
            Uri uri2 = leveledDir.fileUri;
            searchItem.uriString = uri2.toString();
        } else {
            value = leveledDir.path;
            if (value == null) {
                value = "";
            }
            searchItem.path = value;
        }
        searchItem.end = end;
        searchItem.start = start;
        searchItem.includeHidden = false;
        searchItem.includeSystem = false;
        searchItem.directory = false;
        if (leveledDir.isUcDownloadsDir) {
            // ucPackageName is filled once and then reused by every later call, whatever the path.
            // It tries the label of the first package, then the second, then the data-path helper.
            if (TextUtils.isEmpty(CacheRegistry.ucPackageName)) {
                value = AppLabelCache.INSTANCE.getLabel(context, "com.UCMobile.intl");
                if (TextUtils.isEmpty(value)) {
                    CacheRegistry.ucPackageName = AppLabelCache.INSTANCE.getLabel(context, "com.uc.browser.en");
                } else {
                    CacheRegistry.ucPackageName = value;
                }
                if (TextUtils.isEmpty(CacheRegistry.ucPackageName)) {
                    CacheRegistry.ucPackageName = PathUtils.INSTANCE.getAndroidDataPath(searchItem.rootPath, searchItem.path);
                }
            }
            value = CacheRegistry.ucPackageName;
            if (value == null) {
                value = "";
            }
        } else {
            // Without an external storage entry or its path, "" is passed as the base.
            PathUtils.PathHelper pathHelper = PathUtils.INSTANCE;
            String itemPath = searchItem.path;
            ExternalStorageItem externalStorageItem = StorageProvider.INSTANCE.findExternal(context);
            value = externalStorageItem == null || (value = externalStorageItem.path) == null ? "" : value;
            String dataPath = pathHelper.getAndroidDataPath(itemPath, value);
            value = dataPath == null ? "" : dataPath;
        }
        searchItem.resolvedDir = value;
        // register each path only once, unless it is already queued elsewhere
        if (!ScanQueues.queued.containsKey(searchItem.path)) {
            // Only ScanQueues.queued is checked here, not registered, so a second call with the
            // same path adds it to pendingQueue again.
            CacheRegistry.pendingQueue.add(searchItem);
            CacheRegistry.registered.put(searchItem.path, 1);
        }
        return searchItem;
    }

    /**
     * No UC handling and no queueing here; the range comes from the inherited rangeStart/rangeEnd.
     */
    @Override
    public SearchItem createFromCursor(Context context, Cursor cursor, String filePath) {
        SearchItem searchItem = new SearchItem();
        searchItem.scanType = 18;
        searchItem.fileType = FileType.UN_KNOW;
        searchItem.enabled = true;
        searchItem.path = filePath;
        searchItem.end = rangeEnd;
        searchItem.start = rangeStart;
        searchItem.includeHidden = false;
        searchItem.includeSystem = false;
        searchItem.directory = false;
        PathUtils.PathHelper pathHelper = PathUtils.INSTANCE;
        ExternalStorageItem externalStorageItem = StorageProvider.INSTANCE.findExternal(context);
        String externalPath;
        if (externalStorageItem == null || (externalPath = externalStorageItem.path) == null) {
            externalPath = "";
        }
        String dataPath = pathHelper.getAndroidDataPath(filePath, externalPath);
        searchItem.resolvedDir = dataPath == null ? "" : dataPath;
        return searchItem;
    }
}
