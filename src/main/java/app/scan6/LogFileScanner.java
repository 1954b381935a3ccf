/*
 * Finds log files by querying the media store for files under the primary external storage root
 * whose file name contains ".log", keeping only paths under that root's Android/data/ folder. Each
 * kept row goes to the duplicate finder, which builds an item from the cursor. Any item it returns
 * is reported through onScanning. The static volatile cancelled flag is cleared when a scan starts
 * and set by cancel. The row loop checks it after each row. A scan that gets past the context
 * check always ends with onScanFinished for LOG.
 */
package app.scan6;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import app.finder.DuplicateFinder;
import app.storage2.IoUtils3;
import app.storage2.ExternalStorageItem;
import app.storage2.SearchItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;

public final class LogFileScanner implements ScanEngine {
   public static volatile boolean cancelled;
   public static final LogFileScanner INSTANCE = new LogFileScanner();

   @Override
   public void cancel(ScanType scanType) {
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      cancelled = true;
   }

   @Override
   public void scan(ScanType scanType, ScanCallbacks callback) {
      Intrinsics.checkNotNullParameter(scanType, "scanType");
      Intrinsics.checkNotNullParameter(callback, "callback");
      Context context = ScanSdk.INSTANCE.getContext();
      // Without a context the method returns at once, so neither onScanFinished nor any other
      // callback is sent.
      if (context == null) {
         return;
      }

      cancelled = false;
      ExternalStorageItem storage = IoUtils3.INSTANCE.getPrimaryExternal();
      String root;
      // With no storage or no base path the root is empty, so the LIKE pattern is just '%' and
      // dataDir becomes "Android/data/".
      if (storage == null || (root = storage.basePath) == null) {
         root = "";
      }

      String[] projection = new String[]{"_data"};
      // files under the storage root whose name contains ".log"
      StringBuilder builder = new StringBuilder();
      builder.append("(mime_type IS NOT NULL OR _size != 0)  AND (((_data LIKE '");
      builder.append(root);
      // rtrim strips every trailing non-slash character, leaving the folder prefix, and replace
      // removes that prefix: "/x/a/b.log.1" gives "b.log.1", which matches '%.log%'.
      builder.append("%')) AND ( (replace(_data, rtrim(_data, replace(_data, '/', '')), '')  LIKE '%.log%') ))");
      String selection = builder.toString();
      String dataDir = Intrinsics.stringPlus(root, "Android/data/");
      Cursor cursor = null;

      try {
         cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, null, null);
         if (cursor != null && cursor.moveToFirst()) {
            do {
               int columnIndex = cursor.getColumnIndex("_data");
               String path;
               if (columnIndex >= 0) {
                  path = cursor.getString(columnIndex);
               } else {
                  path = null;
               }

               // The prefix test is case-sensitive, because ignoreCase is false.
               if (path != null && path.length() != 0 && StringsKt.startsWith(path, dataDir, false)) {
                  // Rows the finder turns down come back as null and are skipped.
                  SearchItem item = ((DuplicateFinder) ServiceLocator.duplicateFinder.getValue()).find(cursor, path, InternalScanType.LOG);
                  if (item != null) {
                     ScanCallbacks.onScanning$default(callback, scanType, InternalScanType.LOG, item.scanType, item.path, item.size, null, 32, null);
                  }
               }
            } while (cursor.moveToNext() && !cancelled);
         }
      } catch (Throwable e) {
         // a failing query or row ends the scan with what was found so far
      }

      // The cursor is closed after both a normal end and a failure, before finish is reported.
      if (cursor != null) {
         try {
            cursor.close();
         } catch (Throwable ignored) {
         }
      }

      callback.onScanFinished(scanType, InternalScanType.LOG, null, null);
   }
}
