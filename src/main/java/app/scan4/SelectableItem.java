/*
 * On invoke, queries MediaStore's external files table for document MIME types and turns each row
 * that has a path into a SearchItem through the duplicate finder. The list is cached under 119 and
 * reported once through onComplete. The work runs on whichever thread calls invoke.
 */
package app.scan4;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import app.clean.scan.ScanType;
import app.finder.DuplicateFinder;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.cache.ScanSdk;
import app.storage.PermissionUtils;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The fresh scan of DocumentScanEngine: lists the MediaStore files whose MIME type is a document
 * (text, PDF, Word, Excel, PowerPoint), newest first, keeps the result under cache key 119 and
 * reports it as DOCUMENT.
 */
public final class SelectableItem implements Function0<Unit> {
    /**
     * The '%document%' pattern catches the OpenXML office types such as
     * application/vnd.openxmlformats-officedocument.wordprocessingml.document.
     */
    private static final String SELECTION = "mime_type like 'text/%' or mime_type = 'application/pdf'"
            + " or mime_type like '%document%' or mime_type like '%msword%'"
            + " or mime_type like '%excel%' or mime_type like '%powerpoint%'";

    private final ScanCallbacks callback;
    private final ScanType scanType;

    public SelectableItem(ScanCallbacks callback, ScanType scanType) {
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public Unit invoke() {
        ArrayList<SearchItem> items = new ArrayList<>();
        Context context = ScanSdk.INSTANCE.getContext();
        String[] projection = {"_id", "_data", "_size", "mime_type", "date_modified", "date_added"};
        // With no context the resource is null, which try-with-resources accepts; the loop then
        // ends at once and an empty result is still reported.
        try (Cursor cursor = context == null ? null : context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"), projection, SELECTION, null, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                if (path == null) continue;
                // find may return null for a row, and that row is then skipped.
                SearchItem item = ((DuplicateFinder) ServiceLocator.duplicateFinder.getValue())
                        .find(cursor, path, InternalScanType.DOCUMENT);
                if (item != null) items.add(item);
            }
        } catch (Exception ignored) {
            // A failed query reports what was listed so far.
        }
        TypedScanResult result = new TypedScanResult(119);
        result.setItems(items);
        result.totalSize = PermissionUtils.FileCleaner.INSTANCE.sumSizes((java.util.List) items);
        // Cached before the callback, so a listener that reads the cache sees this result.
        ScanResultCache.INSTANCE.put(119, result);
        callback.onComplete(scanType, InternalScanType.DOCUMENT, result, null);
        return Unit.INSTANCE;
    }
}
