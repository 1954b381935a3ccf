/*
 * Runs as a no-argument function that scans images, audio and video in the media store page by
 * page, then starts the log scan. The shared MediaScanner.busy flag lets only the first call do
 * the work. MediaScanner.cancelled stops the paging between rows. Each row is handed to
 * MediaScanner.collectMedia with the stored scan type and callback. When paging ends through a
 * null cursor, an empty page, cancellation, a caught Exception or the page cap, onScanFinished is
 * sent for MEDIA. Control then passes to the log scan engine, which reports its own finish.
 */
package app.scan6;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.clean.scan.ScanType;

public final class MediaScanBatchAction extends Lambda implements Function0 {
   public final ScanCallbacks callback;
   public final Context context;
   public final ScanType scanType;

   /**
    * Passes arity 0 to Lambda, matching Function0.
    */
   public MediaScanBatchAction(Context context, ScanType scanType, ScanCallbacks callback) {
      super(0);
      this.context = context;
      this.scanType = scanType;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      // If a scan is already marked busy, the call does nothing and returns Unit.
      if (!MediaScanner.busy) {
         MediaScanner.busy = true;
         MediaScanner scanner = MediaScanner.INSTANCE;
         Context context = this.context;
         ScanType scanType = this.scanType;
         ScanCallbacks callback = this.callback;
         String[] projection = new String[]{"_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration"};
         Uri contentUri = MediaStore.Files.getContentUri("external");
         String[] selectionArgs = new String[]{"1", "3", "2"};
         int offset = 0;
         int batches = 0;
         // the cursor that is closed when the scan stops
         Cursor cursor = null;

         // pages through the media store, 5000 rows per query
         while(true) {
            boolean done;
            try {
               try {
                  // From API 30 the limit and offset go in a query-args Bundle; older versions put
                  // them into the sort-order string.
                  if (Build.VERSION.SDK_INT >= 30) {
                     Bundle queryArgs = new Bundle();
                     queryArgs.putString("android:query-arg-sql-selection", "media_type =? or media_type =? or media_type =?");
                     queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                     queryArgs.putInt("android:query-arg-offset", offset);
                     queryArgs.putInt("android:query-arg-limit", 5000);
                     cursor = context.getContentResolver().query(contentUri, projection, queryArgs, null);
                  } else {
                     // For offset 10000 the order clause is "_id limit 5000 offset 10000".
                     String sortOrder = "_id limit 5000 offset " + offset;
                     cursor = context.getContentResolver().query(contentUri, projection, "media_type =? or media_type =? or media_type =?", selectionArgs, sortOrder);
                  }

                  if (cursor == null) {
                     callback.onScanFinished(scanType, InternalScanType.MEDIA, null, null);
                     done = true;
                  } else {
                     int count = cursor.getCount();
                     // The offset grows by the rows actually returned: pages of 5000 and then 1200
                     // give an offset of 6200. Only the next, empty page ends the scan.
                     if (cursor.moveToFirst() && count > 0) {
                        offset += count;
                        ++batches;
                        do {
                           scanner.collectMedia(cursor, scanType, callback);
                        } while (cursor.moveToNext() && !MediaScanner.cancelled);
                        // If the page ran to its end without cancellation, done is false and the
                        // next page is queried.
                        done = MediaScanner.cancelled;
                        if (done) {
                           callback.onScanFinished(scanType, InternalScanType.MEDIA, null, null);
                        }
                     } else {
                        callback.onScanFinished(scanType, InternalScanType.MEDIA, null, null);
                        done = true;
                     }
                  }
               } catch (Exception e) {
                  callback.onScanFinished(scanType, InternalScanType.MEDIA, null, null);
                  done = true;
               }
            } catch (Throwable t) {
               // Throwables that are not Exceptions close the cursor and propagate, with no finish
               // callback and no log scan.
               if (cursor != null) {
                  try {
                     cursor.close();
                  } catch (Exception ignored) {
                  }
               }
               throw t;
            }

            // Each page's cursor is closed before the next query reuses the variable.
            if (cursor != null) {
               try {
                  cursor.close();
               } catch (Exception ignored) {
               }
            }

            if (done) {
               break;
            }

            // The page count is capped at 5000 pages, which at 5000 rows per page is at most
            // 25,000,000 rows.
            if (batches >= 5000) {
               callback.onScanFinished(scanType, InternalScanType.MEDIA, null, null);
               break;
            }
         }

         // The log scan runs synchronously here with the same scan type and callback, so the
         // callback receives a second finish, for LOG.
         ScanEngine engine = (ScanEngine)ServiceLocator.logScanEngine.getValue();
         engine.scan(this.scanType, this.callback);
      }

      return Unit.INSTANCE;
   }
}
