/*
 * Collects gallery thumbnail files from the MediaStore image thumbnails table into one selectable
 * item and reports it through the callback. It runs on the thread Checks.scan starts: each
 * non-empty path goes to onScanning as it is read, then one TypedScanResult goes to onResult.
 * Checks.cancelled is read between rows, so a cancel ends the loop early but still delivers what
 * was gathered. Query errors are swallowed and still lead to a result, which may be empty.
 */
package app.scan7;

import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan5.ScanCacheKt;
import app.storage2.IoUtils3;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.clean.scan.ScanType;

public final class MoreScanTask extends Lambda implements Function0 {
    public final Context context;
    public final ScanCallbacks callback;
    public final ScanType scanType;

    public MoreScanTask(Context context, ScanCallbacks scanCallbacks, ScanType scanType, long startTime) {
        super(0);
        this.context = context;
        this.callback = scanCallbacks;
        this.scanType = scanType;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // With no mounted storage the task returns before onResult, so the caller gets no result
        // at all.
        if (((ArrayList) IoUtils3.INSTANCE.getMountedPaths(context)).isEmpty()) {
            return;
        }
        ArrayList<SearchItem> list = new ArrayList<>();
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
            // A null or empty cursor skips the item entirely, leaving the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                SearchItem item = new SearchItem();
                item.scanType = 44;
                item.selected = false;
                item.checkable = true;
                item.enabled = true;
                item.files = new HashSet<>();
                item.title = "str_res_alis_gallery_thumbnails";
                item.summary = "str_res_alis_gallery_thumbnail_advice";
                do {
                    int dataIndex = cursor.getColumnIndex("_data");
                    String path;
                    // A missing _data column gives index -1, which is treated as an empty path and
                    // skipped below.
                    if (dataIndex >= 0) {
                        path = cursor.getString(dataIndex);
                        if (path == null) {
                            path = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(path, "cursor.getString(dataIndex)");
                    } else {
                        path = "";
                    }
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            String lowerPath = path.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerPath, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            // only files inside the gallery thumbnail cache count towards the result
                            if (StringsKt.contains(lowerPath, "/dcim/.thumbnails", false)) {
                                Set<String> paths = item.files;
                                if (paths != null) {
                                    paths.add(path);
                                }
                                item.size += file.length();
                            }
                        }
                        // Reported for every non-empty path, even for files that are missing or
                        // outside the thumbnail folder; File.length() gives 0 for a missing file.
                        ScanCallbacks.onScanning$default(callback, scanType, InternalScanType.MORE,
                                item.scanType, path, file.length(), null, 32, null);
                    }
                } while (cursor.moveToNext() && !Checks.cancelled);
                // The item is added only when matching files hold bytes: thumbnails of 10 and 0
                // bytes give size 10 and the item is kept, while only empty files leave the list
                // empty.
                if (item.size > 0L) {
                    list.add(item);
                }
            }
        } catch (Throwable e) {
        }
        // Closed in its own try so that a failure on close cannot stop the result from being
        // delivered.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
            }
        }
        TypedScanResult result = new TypedScanResult(104);
        result.setItems(list);
        result.totalSize = ScanCacheKt.totalCacheSize(list);
        SystemClock.elapsedRealtime();
        callback.onResult(scanType, InternalScanType.MORE, result, null);
    }
}
