package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.base.AbstractMediaScanner;
import app.data.DataSdk;
import app.dir.LeveledDir;
import app.model.ScanFilter;
import app.scan.task.ScanItem;
import app.storage.StoragePaths;
import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;
import app.clean.scan.FileType;

/**
 * Builds image scan items from leveled directory entries or media cursor rows. Both paths leave
 * items visible, unchecked and disabled.
 */
public final class ImageLoaderFactory extends AbstractMediaScanner {
    @Override
    public FileType getFileType() {
        return FileType.IMAGE;
    }

    @Override
    public ScanItem createLeveledItem(Context context, LeveledDir leveledDir, long threshold, long defaultTime) {
        Intrinsics.checkParameterIsNotNull(leveledDir, "leveledDir");

        ScanItem file = new ScanItem();
        long leve = ScanSdk.Companion.getInstance().getThreshold();
        // Sizes at or below the global scan threshold become type 20 (big). Anything larger
        // becomes type 21 (huge).
        if (threshold <= leve) {
            file.scanType = 20;
            file.fileType = FileType.IMAGE;
            if (!DataSdk.bigImagePaths.containsKey(file.path)) {
                if (!ScanFilter.bigImagePaths.containsKey(file.path)) {
                    // 加入大图队列
                    DataSdk.bigImageItems.add(file);
                    DataSdk.bigImagePaths.put(file.path, 1);
                }
            }
        } else {
            file.scanType = 21;
            file.fileType = FileType.IMAGE;
            if (!DataSdk.hugeImagePaths.containsKey(file.path)) {
                if (!ScanFilter.hugeImagePaths.containsKey(file.path)) {
                    // 加入超大图队列
                    DataSdk.hugeImageItems.add(file);
                    DataSdk.hugeImagePaths.put(file.path, 1);
                }
            }
        }

        file.itemEnabled = false;
        file.itemChecked = false;
        file.itemVisible = true;
        file.size = threshold;
        file.date = this.defaultTime;

        Uri uri = leveledDir.fileUri;
        if (uri != null) {
            file.path = StoragePaths.instance.getPath(context, uri.toString());

            Uri uri2 = leveledDir.fileUri;
            // Re-reads the field, so this throws if it was cleared after the null check above.
            Intrinsics.checkNotNull(uri2);
            file.fileUri = uri2.toString();
        } else {
            String path = leveledDir.path;
            // A missing path becomes an empty string, never null.
            file.path = path == null ? "" : path;
        }


        return file;
    }

    @Override
    public ScanItem createItemFromCursor(Context context, Cursor cursor, String filePath) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");

        ScanItem file = new ScanItem();

        // getColumnIndex returns -1 when the cursor has no "duration" column, and time then stays
        // 0.
        int cacheEndTimeIndex = cursor.getColumnIndex("duration");
        long cacheEndTime = cacheEndTimeIndex >= 0 ? cursor.getLong(cacheEndTimeIndex) : 0;

        file.scanType = 36;
        file.fileType = FileType.IMAGE;
        file.itemEnabled = false;
        file.itemChecked = false;
        file.path = filePath;
        file.itemVisible = true;
        file.size = defaultSize;
        file.date = defaultTime;

        file.time = cacheEndTime;
        return file;
    }
}
