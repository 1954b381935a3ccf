/*
 * Builds SearchItem values either from a cursor row and file path, or from a scan item with a
 * given size and time.
 */
package app.action;

import android.database.Cursor;

import app.providers.InternalScanType;
import app.scan.task.ScanItem;
import app.storage2.SearchItem;

public interface Action
{
    SearchItem fromCursor(final Cursor cursor, final String filePath, final InternalScanType internalScanType);
    
    SearchItem fromScanItem(final ScanItem scanItem, final long size, final long time, final InternalScanType internalScanType);
}
