/*
 * Lists the device's videos through MediaStore when this zero-argument Kotlin function is invoked.
 * Each row becomes a SearchItem through DuplicateFinder, and the items are grouped by parent
 * folder. Those folder nodes then replace the contents of the shared ScanTaskQueue.queue. Clearing
 * and refilling happen under the queue's own lock, and the callback runs afterwards, outside it.
 */
package app.scan4;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;

import app.finder.DuplicateFinder;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.queue.ScanTaskQueue;
import app.storage2.SearchItem;
import app.clean.scan.ScanType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoScanTask extends Lambda implements Function0 {

    public final Context context;

    public final ScanCallbacks callback;

    public final ScanType scanType;

    public VideoScanTask(Context context, ScanCallbacks callback, ScanType scanType) {
        super(0);
        this.context = context;
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public Object invoke() {
        Cursor cursor = null;
        SystemClock.elapsedRealtime();
        final ArrayList arrayList = new ArrayList();
        try {
            // The cursor itself is handed to DuplicateFinder.find on each row, so this projection
            // limits the columns it can read.
            String[] projection = new String[]{"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"};
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().build();
            Object[] formatArgs = {"date_added"};
            // Yields "date_added DESC", so rows arrive newest first and children within each
            // folder keep that order.
            String format = String.format("%s DESC", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            
            cursor = contentResolver.query(uri, projection, null, null, format);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndex("_data");
                    String string = "";
                    if (columnIndex >= 0) {
                        String dataValue = cursor.getString(columnIndex);
                        // A null _data value makes this check throw. The Exception handler below
                        // then closes the cursor, and grouping goes on with the items already
                        // gathered.
                        Intrinsics.checkNotNullExpressionValue(dataValue, "cursor.getString(dateIndex)");
                        string = dataValue;
                    }
                    SearchItem item = ((DuplicateFinder) ServiceLocator.duplicateFinder.getValue()).find(cursor, string, InternalScanType.VIDEO);
                    if (item == null) {
                        continue;
                    }
                    arrayList.add(item);
                }
            }

            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        } catch (Exception e) {
            // Ordinary exceptions from the query or the row loop are swallowed once the cursor is
            // closed, so the queue is still replaced, possibly with nothing.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e1) {
                    // ignore
                }
            }
        } catch (Throwable throwable) {
            // Errors that are not Exceptions close the cursor and then propagate, leaving the
            // queue and the callback untouched.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e2) {
                    // ignore
                }
            }
            throw throwable;
        }

        synchronized (ScanTaskQueue.queue) {
        ScanTaskQueue.queue.clear();
        final TreeMap treeMap = new TreeMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SearchItem searchItem = (SearchItem) it.next();
            String folder = searchItem.parentPath;
            // Items without a parent folder are dropped entirely.
            if (!TextUtils.isEmpty(folder)) {
                SearchItem folderItem = (SearchItem) treeMap.get(searchItem.parentPath);
                if (folderItem == null) {
                    folderItem = new SearchItem();
                    folderItem.size = 0L;
                    folderItem.name = searchItem.parentPath;
                    folderItem.path = searchItem.parentPath;
                    folderItem.scanType = 39;
                    folderItem.selected = false;
                    folderItem.children = new ArrayList();
                    treeMap.put(searchItem.parentPath, folderItem);
                }
                // Example: clips of 10 and 30 bytes in /Movies give one /Movies node of size 40
                // with both clips as children, newest first.
                folderItem.size += searchItem.size;
                ArrayList<SearchItem> children = folderItem.children;
                if (children != null) {
                    children.add(searchItem);
                }
            }
        }
        ScanTaskQueue.queue.addAll(treeMap.values());
        }
        // The grouped folders are not passed here; they sit in ScanTaskQueue.queue when this is
        // called.
        this.callback.onResult(this.scanType, InternalScanType.VIDEO, null, null);

        return Unit.INSTANCE;
    }
}
