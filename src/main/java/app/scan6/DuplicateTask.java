/*
 * Finds files that share a size with at least one other media-store file and reports each
 * candidate through the callback. A first query groups external files above a size threshold by
 * size and keeps only sizes seen more than once. A second query fetches full rows for those sizes,
 * and DuplicateFinder turns each row into a SearchItem or null. Both passes poll
 * DuplicateScanner.cancelled, swallow Exceptions and close their cursor; onComplete ends the run
 * unless it is cancelled between the passes.
 */
package app.scan6;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.clean.scan.ScanType;
import app.finder.DuplicateFinder;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.storage2.SearchItem;

public final class DuplicateTask extends Lambda implements Function0 {
    public final Context context;
    public final ScanCallbacks callback;
    public final ScanType scanType;

    public DuplicateTask(Context context, ScanCallbacks scanCallbacks, ScanType scanType) {
        super(0);
        this.context = context;
        this.callback = scanCallbacks;
        this.scanType = scanType;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        String str;
        SystemClock.elapsedRealtime();
        String[] strArr = {"_size"};
        Uri contentUri = MediaStore.Files.getContentUri("external");
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            // From API 30 the grouping is passed as query-arg bundle keys; only sizes above 204800
            // that appear in more than one row come back, one row per size.
            if (Build.VERSION.SDK_INT >= 30) {
                Bundle bundle = new Bundle();
                bundle.putString("android:query-arg-sql-selection", "_size> ?");
                bundle.putStringArray("android:query-arg-sql-selection-args", new String[]{"204800"});
                bundle.putString("android:query-arg-sql-sort-order", "_id");
                bundle.putString("android:query-arg-sql-group-by", "_size");
                bundle.putString("android:query-arg-sql-having", "count(1)> 1");
                cursor = this.context.getContentResolver().query(contentUri, strArr, bundle, null);
            } else {
                // Without query-arg bundles, GROUP BY / HAVING is carried inside the selection text.
                cursor = this.context.getContentResolver().query(contentUri, strArr, "_size>204800) group by (_size) having (count(1)> 1", null, "_id");
            }
            // Reads one size per group; the cancel flag is checked only after a successful move,
            // so at least the first row is always read.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int columnIndex = cursor.getColumnIndex("_size");
                    // A missing column yields size 0 rather than skipping the row.
                    arrayList.add(Long.valueOf(columnIndex >= 0 ? cursor.getLong(columnIndex) : 0L));
                    if (!cursor.moveToNext()) {
                        break;
                    }
                } while (!DuplicateScanner.cancelled);
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            // Only non-Exception throwables reach here; the cursor is closed before rethrowing.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable unused2) {
                }
            }
            throw th;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable unused2) {
            }
        }
        // With no repeated sizes the second query is skipped and onComplete is sent directly.
        if (arrayList.size() > 0) {
            // A cancel arriving between the two passes returns without calling onComplete.
            if (DuplicateScanner.cancelled) {
                return Unit.INSTANCE;
            }
            String[] strArr2 = {"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"};
            StringBuilder sb = new StringBuilder();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Long l = (Long) it.next();
                sb.append(l.longValue());
                sb.append(",");
            }
            // Drops the trailing comma: sizes 300000 and 512000 give " _size in(300000,512000) ".
            // The list is non-empty here, so the substring end is never negative.
            String str2 = " _size in(" + ((Object) sb.substring(0, sb.length() - 1)) + ") ";
            try {
                // Sorted by _id like the first pass; each returned row has a size that occurred
                // more than once in the first query.
                cursor = this.context.getContentResolver().query(contentUri, strArr2, str2, null, "_id");
                if (cursor != null && cursor.moveToFirst()) {
                    while (true) {
                        int columnIndex2 = cursor.getColumnIndex("_data");
                        if (columnIndex2 >= 0) {
                            str = cursor.getString(columnIndex2);
                            Intrinsics.checkNotNullExpressionValue(str, "cursor.getString(dataIndex)");
                        } else {
                            str = "";
                        }
                        // Rows with an empty path, or with no _data column, are skipped.
                        if (!TextUtils.isEmpty(str)) {
                            // The finder is given the cursor positioned on this row together with
                            // its path; a null result means the row is not reported.
                            SearchItem find = ((DuplicateFinder) ServiceLocator.duplicateFinder.getValue()).find(cursor, str, InternalScanType.DUPLICATE);
                            if (find != null) {
                                this.callback.onScanItem(this.scanType, InternalScanType.DUPLICATE, find.scanType, find.path, find.size, null);
                            }
                        }
                        // Unlike the first loop, cancelling here still falls through to
                        // onComplete.
                        if (!cursor.moveToNext() || DuplicateScanner.cancelled) {
                            break;
                        }
                    }
                }
            } catch (Exception unused3) {
            } catch (Throwable th2) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable unused4) {
                    }
                }
                throw th2;
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable unused4) {
                }
            }
        }
        // Also reached after a swallowed query exception, so callers get completion even when
        // nothing was found.
        this.callback.onComplete(this.scanType, InternalScanType.DUPLICATE, null, null);
        return Unit.INSTANCE;
    }
}
