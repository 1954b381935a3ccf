/*
 * Queries the file-index content provider for rows of types 101, 102, 103, 105 and 106 under the
 * primary storage root and turns each row whose directory still exists into a SearchItem through a
 * factory chosen by type. scan runs on the caller's thread and streams results to
 * ScanCallback.onItem one row at a time. The volatile scanning flag is true for the scan's
 * duration, and setting cancelled stops the loop after the current row. Both flags are cleared
 * when the scan ends, so a cancel only affects the scan in progress.
 */
package app.cache4;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.core.provider.UriProvider;
import app.providers.InternalScanType;
import app.providers.ServiceLocator;
import app.action.Action;
import app.storage.PathUtils;
import app.storage2.ExternalStorageItem;
import app.storage2.IoUtils3;
import app.storage2.SearchItem;

      /**
       * Scans entries of selected types from the file index content provider.
       *
       * <p>Each entry is resolved to a path, and an item is reported to the callback for every
       * entry whose resolved path exists.</p>
       */
public final class FileIndexScanner {

   /**
    * Checked after each row. It is reset at the end of any scan that got past the null-context
    * check, so a cancel does not carry over to the next scan.
    */
   public boolean cancelled;
   /**
    * Set before the query and cleared at the end, including after a caught exception. It is never
    * set when context is null.
    */
   public volatile boolean scanning;

   public interface ScanCallback {
      void onItem(SearchItem searchItem);
   }

   public final void scan(final Context context, final ScanCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      // A null context ends the call without touching either flag or calling the callback.
      if (context == null) {
         return;
      }
      scanning = true;

      final UriProvider.TableUriBuilder uriProvider = UriProvider.BUILDER;
      final Uri uri = uriProvider.forTable("file_indexer");
      final IoUtils3.Lookup storageManager = IoUtils3.INSTANCE;
      ExternalStorageItem externalStorageItem = storageManager.getPrimaryItem(context);
      // The index stores each root with its trailing separator (app.cache4.MediaScanner).
      String rootPath = externalStorageItem == null ? null : externalStorageItem.rootPath.endsWith(File.separator) ? externalStorageItem.rootPath : externalStorageItem.rootPath + File.separator;
      // Type 106 matches this selection but has no case in the switch below, so its rows reach the
      // callback as null.
      String selection = "file_indexer.type" + "=101 or " + "file_indexer.type" + "=105 or " + "file_indexer.type" + "=103 or " + "file_indexer.type" + "=106 or " + "file_indexer.type" + "=102";
      // With no primary storage, rootPath is null and rows from every root are read. Otherwise the
      // query is narrowed to rows whose root equals the root path with a trailing separator, e.g.
      // root /storage/emulated/0 matches '/storage/emulated/0/'.
      if (!TextUtils.isEmpty(rootPath)) {
         Intrinsics.checkNotNull(externalStorageItem);
         selection = "(" + selection + ") and (" + "root_indexer.rd" + "='" + rootPath + "')";
      }

      Cursor cursor = null;
      try {
         cursor = context.getContentResolver().query(uri, new String[]{"file_indexer._id", "file_indexer.path", "file_indexer.uri_path", "file_indexer.rd", "root_indexer.rd", "file_indexer.is_file", "file_indexer.type", "file_indexer.level", "file_indexer.st", "file_indexer.ut", "file_indexer.ct"}, selection, null, null);
         String androidDataPath = Intrinsics.stringPlus(rootPath, "Android/data/");
         String androidObbPath = Intrinsics.stringPlus(rootPath, "Android/obb/");
         final String[] downloadPrefixes = new String[]{
                 Intrinsics.stringPlus(rootPath, "download"),
                 Intrinsics.stringPlus(rootPath, "downloads"),
                 Intrinsics.stringPlus(rootPath, "ucdownloads")
         };
         if (cursor != null && cursor.moveToFirst()) {
            do {
               // Columns are looked up by bare name on each row. A missing column yields a null
               // path, a null rd or type 0, not an error.
               int pathIndex = cursor.getColumnIndex("path");
               String path = pathIndex >= 0 ? cursor.getString(pathIndex) : null;
               if (!TextUtils.isEmpty(path)) {
                  int rdIndex = cursor.getColumnIndex("rd");
                  String rd = rdIndex >= 0 ? cursor.getString(rdIndex) : null;
                  int typeIndex = cursor.getColumnIndex("type");
                  int type = typeIndex >= 0 ? cursor.getInt(typeIndex) : 0;
                  int uriPathIndex = cursor.getColumnIndex("uri_path");
                  String uriPath = uriPathIndex >= 0 ? cursor.getString(uriPathIndex) : null;
                  // Joins the row's root and relative path. A row where this gives an empty string
                  // is skipped without a callback.
                  String needmFullPath = PathUtils.PathHelper.joinPaths(rd, path);
                  if (!TextUtils.isEmpty(needmFullPath)) {
                     Intrinsics.checkNotNull(needmFullPath);
                     String directoryPath = PathUtils.PathHelper.resolveDirectoryPath(needmFullPath);
                     Intrinsics.checkNotNull(directoryPath);
                     // Only rows whose derived directory exists on disk go on to the callback; the
                     // rest are dropped silently.
                     if (new File(directoryPath).exists()) {
                        Action scanner = null;
                        // Types 101, 102, 103 and 105 each map to one factory. Any other type,
                        // including 0 from a missing column, leaves scanner null.
                        switch (type) {
                           case 101:
                              scanner = ServiceLocator.audioItemFactory();
                              break;

                           case 102:
                              scanner = ServiceLocator.imageItemFactory();
                              break;

                           case 103:
                              scanner = ServiceLocator.videoItemFactory();
                              break;

                           case 105:
                              scanner = ServiceLocator.itemFactory("ServiceProvider13");
                              break;
                        }

                        // These checks do not affect which items are reported.
                        TextUtils.isEmpty(uriPath);
                        StringsKt.startsWith(androidDataPath, directoryPath, false);
                        StringsKt.startsWith(androidObbPath, directoryPath, false);
                        for (int idx = 0; idx < 3 && !StringsKt.startsWith(downloadPrefixes[idx], directoryPath, false); idx++) {
                        }

                        SearchItem item;
                        if (scanner == null) {
                           item = null;
                        } else {
                           Intrinsics.checkNotNull(path);
                           // The row's path is relative to its root; the item gets the full one.
                           item = scanner.fromCursor(cursor, needmFullPath, InternalScanType.FILE_INDEX);
                        }

                        // Called for every row that passed the existence check, with null when no
                        // factory matched its type.
                        callback.onItem(item);
                     }
                  }
               }
            } while (!cancelled && cursor.moveToNext());
         }
      } catch (Exception ignored) {
      } finally {
         // Any exception from the query or a row ends the scan with no further callbacks, and the
         // cursor is still closed here. A failing close is ignored.
         if (cursor != null) {
            try {
               cursor.close();
            } catch (Exception ignored) {
            }
         }

      }

      // Reached after normal completion or a caught exception, so both flags end cleared either
      // way.
      scanning = false;
      cancelled = false;
   }
}
