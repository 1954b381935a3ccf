package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.base.AbstractMediaScanner;
import app.dir.LeveledDir;
import app.storage2.ExternalStorageItem;
import app.scan.task.ScanItem;
import app.model.StorageHelper;
import app.storage.DateUtils;
import app.storage.PathUtils;
import app.storage.StoragePaths;
import kotlin.jvm.internal.Intrinsics;
import app.clean.scan.FileType;

/**
 * Builds scan items of unknown type (scan type 19) from leveled directory entries or cursor rows.
 */
public final class UnknownLoaderFactory extends AbstractMediaScanner {
    @Override
    public FileType getFileType() {
        return FileType.UN_KNOW;
    }

    /**
     * The threshold argument is stored as the item size.
     */
    @Override
    public ScanItem createLeveledItem(Context context, LeveledDir leveledDir, long threshold, long defaultTime) {
        Intrinsics.checkParameterIsNotNull(leveledDir, "leveledDir");

        ScanItem file = new ScanItem();
        file.scanType = 19;
        file.fileType = FileType.UN_KNOW;

        file.itemVisible = true;
        file.itemEnabled = false;
        file.itemChecked = false;

        // A content Uri wins over the plain path. The path is derived from the Uri, and the Uri is
        // kept as a string.
        Uri uri = leveledDir.fileUri;
        if (uri != null) {
            file.path = StoragePaths.instance.getPath(context, uri.toString());

            Uri uri2 = leveledDir.fileUri;
            Intrinsics.checkNotNull(uri2);
            file.fileUri = uri2.toString();
        } else {
            String path = leveledDir.path;
            file.path = path == null ? "" : path;
        }

        file.date = defaultTime;
        file.size = threshold;

        ScanItem pkgParent = file;
        PathUtils path = PathUtils.instance;
        String parentPath = pkgParent.path;
        // displayName is the item path resolved against the external storage root. With no
        // external storage the root is an empty string.
        ExternalStorageItem extStoragePath = StorageHelper.instance.getExternalStorage(context);
        String pathFromExtStorage = extStoragePath == null ? null : extStoragePath.path;
        if (pathFromExtStorage == null) pathFromExtStorage = "";
        String relatedPath = path.resolvePath(parentPath, pathFromExtStorage);

        // A null result falls back to "", so displayName is never null.
        if (relatedPath == null) relatedPath = "";
        file.displayName = relatedPath;
        return file;
    }

    @Override
    public ScanItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");

        ScanItem file = new ScanItem();
        file.scanType = 19;
        file.fileType = FileType.UN_KNOW;
        file.itemEnabled = false;
        file.itemChecked = false;
        file.path = filePath;
        file.itemVisible = true;
        file.size = defaultSize;
        file.date = defaultTime;

        // describe is defaultTime formatted for display. No cursor column is read here.
        file.describe = DateUtils.instance.format(defaultTime);
        ScanItem pkgParent = file;
        PathUtils path = PathUtils.instance;
        String parentPath = pkgParent.path;
        ExternalStorageItem extStoragePath = StorageHelper.instance.getExternalStorage(context);
        String pathFromExtStorage = extStoragePath == null ? null : extStoragePath.path;
        if (pathFromExtStorage == null) pathFromExtStorage = "";
        String relatedPath = path.resolvePath(parentPath, pathFromExtStorage);

        if (relatedPath == null) relatedPath = "";
        file.displayName = relatedPath;

        return file;
    }
}
