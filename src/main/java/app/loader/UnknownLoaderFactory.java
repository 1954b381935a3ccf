/*
 * Builds SearchItem records with scanType 19 for files of unknown type, either from a scanned
 * directory entry or from a cursor path. Both methods set displayName from getAndroidDataName,
 * given the primary external storage root and the item's path. Unlike the image loader, nothing is
 * queued.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.base.AbstractMediaScanner;
import app.storage2.ExternalStorageItem;
import app.scan.task.ScanItem;
import app.storage2.SearchItem;
import app.storage.DateUtils;
import app.storage.PathUtils;
import app.storage.StoragePaths;
import kotlin.jvm.internal.Intrinsics;
import app.clean.scan.FileType;

public final class UnknownLoaderFactory extends AbstractMediaScanner {
    @Override
    public FileType getFileType() {
        return FileType.UN_KNOW;
    }

    @Override
    public SearchItem createLeveledItem(Context context, ScanItem leveledDir, long threshold, long defaultTime) {
        Intrinsics.checkParameterIsNotNull(leveledDir, "leveledDir");

        SearchItem file = new SearchItem();
        file.scanType = 19;
        file.fileType = FileType.UN_KNOW;

        file.enabled = true;
        file.hidden = false;
        file.locked = false;

        Uri uri = leveledDir.uri;
        // A URI wins over leveledDir.path: its resolved path becomes path and the raw URI string
        // is kept in sourceUri. With neither set, path is the empty string.
        if (uri != null) {
            file.path = StoragePaths.PathResolver.resolvePath(context, uri.toString());

            Uri uri2 = leveledDir.uri;
            Intrinsics.checkNotNull(uri2);
            file.sourceUri = uri2.toString();
        } else {
            String path = leveledDir.path;
            file.path = path == null ? "" : path;
        }

        file.modifiedTime = defaultTime;
        file.size = threshold;

        SearchItem pkgParent = file;
        PathUtils.PathHelper path = PathUtils.PathHelper;
        String parentPath = pkgParent.path;
        ExternalStorageItem extStoragePath = app.storage2.IoUtils3.INSTANCE.getPrimaryItem(context);
        String pathFromExtStorage = extStoragePath == null ? null : extStoragePath.rootPath;
        // With no primary storage item or no root path, the empty string is passed instead of
        // null.
        if (pathFromExtStorage == null) pathFromExtStorage = "";
        String relatedPath = path.getAndroidDataName(pathFromExtStorage, parentPath);

        // A null result becomes an empty display name, so displayName is never null on return.
        if (relatedPath == null) relatedPath = "";
        file.displayName = relatedPath;
        return file;
    }

    @Override
    public SearchItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");

        SearchItem file = new SearchItem();
        file.scanType = 19;
        file.fileType = FileType.UN_KNOW;
        file.hidden = false;
        file.locked = false;
        file.path = filePath;
        file.enabled = true;
        // Size and time come from fileSize and modifiedTime, not from the cursor.
        file.size = fileSize;
        file.modifiedTime = modifiedTime;

        // Only cursor-built items get a subtitle: modifiedTime rendered by the shared date
        // formatter.
        file.subtitle = DateUtils.INSTANCE.getDateFormatter().format(modifiedTime);
        SearchItem pkgParent = file;
        PathUtils.PathHelper path = PathUtils.PathHelper;
        String parentPath = pkgParent.path;
        ExternalStorageItem extStoragePath = app.storage2.IoUtils3.INSTANCE.getPrimaryItem(context);
        String pathFromExtStorage = extStoragePath == null ? null : extStoragePath.rootPath;
        if (pathFromExtStorage == null) pathFromExtStorage = "";
        String relatedPath = path.getAndroidDataName(pathFromExtStorage, parentPath);

        if (relatedPath == null) relatedPath = "";
        file.displayName = relatedPath;

        return file;
    }
}
