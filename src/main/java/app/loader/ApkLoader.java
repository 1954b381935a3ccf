/*
 * Builds SearchItem records for APK files, either from a directory walk (createLeveledItem) or
 * from a cursor row (createItemFromCursor). Both routes look the file up in AppInfoCache to fill
 * in the package name, label and source path, and ask AppLabelCache about that package. Only the
 * directory-walk route registers items in the shared static CacheRegistry queues, keyed by the
 * resolved path. A path already recorded in either ScanQueues.registered or
 * CacheRegistry.registered is skipped.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.appinfo.AppInfo;
import app.appinfo.AppInfoCache;
import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.clean.scan.FileType;
import app.scan.task.ScanItem;
import app.storage.AppLabelCache;
import app.storage.StoragePaths;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;

public final class ApkLoader
extends AbstractMediaScanner {
    @Override
    public FileType getFileType() {
        return FileType.APK;
    }

    @Override
    public SearchItem createLeveledItem(Context context, ScanItem leveledDir, long start, long end) {
        String value;
        SearchItem searchItem = new SearchItem();
        searchItem.fileType = FileType.APK;
        searchItem.enabled = true;
        // A content URI is resolved to a file path for path, and the raw URI string is kept in
        // sourceUri. A plain path is used as it is, with null mapped to "" so the later map
        // lookups get a non-null key.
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
        // APKs in or under a data directory get scanType 40 and skip the AppInfo lookup, so
        // packageName, content, sourceDir and directory are not set here. All other APKs get
        // scanType 7.
        if (leveledDir.isDataDir || leveledDir.isInDataDir) {
            searchItem.scanType = 40;
        } else {
            AppInfo appInfo = AppInfoCache.loader.load(searchItem.path);
            searchItem.scanType = 7;
            boolean noAppInfo = appInfo == null;
            // selected is true exactly when AppInfoCache.loader.load returns null for the path.
            searchItem.selected = noAppInfo;
            searchItem.packageName = appInfo == null ? null : appInfo.packageName;
            // value is reused as a temporary, so the label falls back to "" when either the
            // AppInfo or its name is null.
            String label = appInfo == null || (value = appInfo.name) == null ? "" : value;
            searchItem.content = label;
            value = appInfo != null && (value = appInfo.packagePath) != null ? value : "";
            searchItem.sourceDir = value;
            // directory holds the isInstalled answer for the package; with no AppInfo, a null
            // package name is passed.
            searchItem.directory = AppLabelCache.INSTANCE.isInstalled(context, appInfo == null ? null : appInfo.packageName);
        }
        // register each path only once, and only if it is not already queued elsewhere
        if (!ScanQueues.registered.containsKey(searchItem.path) && !CacheRegistry.registered.containsKey(searchItem.path)) {
            CacheRegistry.callbackQueue6.add(searchItem);
            // Only scanType 7 items also go to callbackQueue7, so data-dir APKs reach
            // callbackQueue6 alone.
            if (searchItem.scanType == 7) {
                CacheRegistry.callbackQueue7.add(searchItem);
            }
            // Recording the path makes the containsKey check above skip any later call with the
            // same path.
            CacheRegistry.registered.put(searchItem.path, 1);
        }
        return searchItem;
    }

    @Override
    public SearchItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        String value;
        SearchItem searchItem = new SearchItem();
        // Cursor rows always get scanType 40, yet they still receive the AppInfo lookup, and they
        // are never added to a CacheRegistry queue.
        searchItem.scanType = 40;
        searchItem.fileType = FileType.APK;
        searchItem.enabled = true;
        searchItem.hidden = false;
        searchItem.locked = false;
        // modifiedTime and fileSize are not declared in this class, so they are inherited fields
        // of AbstractMediaScanner, read as they stand when this method runs.
        searchItem.modifiedTime = modifiedTime;
        searchItem.size = fileSize;
        searchItem.path = filePath;
        AppInfo appInfo = AppInfoCache.loader.load(filePath);
        searchItem.selected = appInfo == null;
        searchItem.packageName = appInfo == null ? null : appInfo.packageName;
        value = appInfo == null || (value = appInfo.name) == null ? "" : value;
        searchItem.content = value;
        value = appInfo != null && (value = appInfo.packagePath) != null ? value : "";
        searchItem.sourceDir = value;
        searchItem.directory = AppLabelCache.INSTANCE.isInstalled(context, appInfo == null ? null : appInfo.packageName);
        return searchItem;
    }
}
