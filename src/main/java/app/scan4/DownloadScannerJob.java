/*
 * Scans the public Downloads area through MediaStore and reports what it finds to a callback. Each
 * call to invoke queries newest-first and walks the rows. Every row with a non-empty file path is
 * handed to the duplicate finder, and any SearchItem it returns is kept. The items and their
 * summed size are wrapped in one result for the callback. An Exception during the query stops the
 * walk but still delivers the items gathered so far. The cursor is closed on every exit path.
 */
package app.scan4;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import app.finder.DuplicateFinder;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.storage.PermissionUtils;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.clean.scan.ScanType;

/**
 * A zero-argument function object; each invoke runs one full scan and returns Unit after the
 * callback has fired.
 */
public final class DownloadScannerJob extends Lambda implements Function0 {
    public final Context context;
    public final ScanCallbacks callback;
    public final ScanType scanType;

    public DownloadScannerJob(Context context,
                              ScanCallbacks callback,
                              ScanType scanType) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.context = context;
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public final Object invoke() {
        ArrayList<SearchItem> items = new ArrayList();
        Cursor cursor = null;
        try {
            // The duplicate finder receives the cursor itself, so these columns are what it can
            // read from the current row.
            String[] projection = {"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"};
            Uri uri;
            String selection = null;
            String[] selectionArgs = null;
            // MediaStore.Downloads exists only from API 29, so older versions query the external
            // files table for paths under the public Downloads directory instead.
            if (Build.VERSION.SDK_INT < 29) {
                uri = MediaStore.Files.getContentUri("external");
                selection = "_data LIKE ?";
                // The trailing "/%" matches every path under the Downloads directory, including
                // files in subfolders.
                selectionArgs = new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/%"};
                Intrinsics.checkNotNullExpressionValue(uri, "{\n                    Ur\u2026LOADS))\n                }");
            } else {
                uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().build();
                Intrinsics.checkNotNullExpressionValue(uri, "{\n                    Me\u2026build()\n                }");
            }
            ContentResolver resolver = this.context.getContentResolver();
            // Yields "date_added DESC", so rows, and therefore items, run from most recently added
            // to oldest.
            String sortOrder = String.format("%s DESC", Arrays.copyOf(new Object[]{"date_added"}, 1));
            Intrinsics.checkNotNullExpressionValue(sortOrder, "format(format, *args)");
            // The query may return null; items then stays empty, and an empty result is still
            // reported.
            cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int dateIndex = cursor.getColumnIndex("_data");
                    // A missing _data column gives an empty path, which the check below skips.
                    String filePath = dateIndex >= 0 ? cursor.getString(dateIndex) : "";
                    Intrinsics.checkNotNullExpressionValue(filePath, "cursor.getString(dateIndex)");
                    if (TextUtils.isEmpty(filePath)) continue;
                    // The cursor is still positioned on the current row while find reads it.
                    SearchItem item = ((DuplicateFinder) ServiceLocator.duplicateFinder.getValue()).find(cursor, filePath, InternalScanType.DOWNLOAD);
                    if (item == null) continue;
                    items.add(item);
                }
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {}
            }
        } catch (Exception e) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {}
            }
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {}
            }
            throw th;
        }

        TypedScanResult result = new TypedScanResult(113);
        result.setItems(items);
        // Total size is summed over the collected items only.
        result.totalSize = PermissionUtils.FileCleaner.INSTANCE.sumSizes((java.util.List) items);
        SystemClock.elapsedRealtime();
        // The last argument is null, so a partial scan is reported the same way as a complete one.
        callback.onResult(scanType, InternalScanType.DOWNLOAD, result, null);
        return Unit.INSTANCE;
    }
}
