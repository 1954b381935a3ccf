/*
 * Lists and looks up documents under a Storage Access Framework tree URI through the
 * ContentResolver, turning each cursor row into a DocumentFileInfo, and deletes through a
 * DocumentAccess Action. The static listChildDocuments and DocumentProvider.queryDocument take
 * their Context from ScanSdk, while listChildren takes it from the caller. All three close their
 * cursor in finally and swallow any Throwable, so a failure shows up as an empty or partial list,
 * or as null. getProvider lazily builds one shared Action for MediaPaths.ANDROID_DATA_URI, and
 * delete records its outcome in the ScanSummary passed in.
 */
package app.providers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.cache4.DocumentFileInfo;
import app.scan.cache.ScanSdk;
import app.storage.MimeUtil;
import app.storage.PermissionUtils;
import app.storage2.ScanSummary;
import docs.access.DocumentAccess.Action;

public final class DocumentInfo {

   /**
    * Cached Action returned by getProvider; stays null until the first getProvider call.
    */
   public static Action provider;
   /**
    * Shared instance through which the DocumentProvider methods are called.
    */
   public static final DocumentInfo.DocumentProvider instance = new DocumentInfo.DocumentProvider();


   /**
    * Returns one DocumentFileInfo per direct child of the tree's root document, carrying only the
    * child URI.
    */
   public static final List<DocumentFileInfo> listChildDocuments(Uri treeUri) {
      // The tree URI's own document id names the directory whose children are queried.
      String rootId = DocumentsContract.getDocumentId(treeUri);
      Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, rootId);
      // Only the id column is read, which is why each entry gets size 0, time 0 and an empty MIME
      // type.
      String[] projection = new String[]{"document_id"};
      ArrayList<DocumentFileInfo> result = new ArrayList<>();
      Cursor cursor = null;

      try {
         Context context = ScanSdk.INSTANCE.getContext();
         ContentResolver resolver = context != null?context.getContentResolver():null;
         // With no context or resolver the cursor stays null and the method returns an empty list.
         cursor = resolver != null?resolver.query(childrenUri, projection, null, null, null):null;
         if(cursor != null) {
            while(cursor.moveToNext()) {
               String documentId = cursor.getString(0);
               // The child URI is built against the same tree URI, so it can be resolved through
               // that tree.
               Uri childUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
               Intrinsics.checkNotNullExpressionValue(childUri, "child");
               DocumentFileInfo fileInfo = new DocumentFileInfo(0L, 0L, "", childUri);
               result.add(fileInfo);
            }
         }
      } catch (Throwable ignored) {
         ;
      } finally {
         if(cursor != null) {
            try {
               cursor.close();
            } catch (Throwable ignored) {
               ;
            }
         }

      }

      return result;
   }


   /**
    * Creates the Action on the first call and then returns the same instance; the context passed
    * to later calls is not used.
    */
   public static final Action getProvider(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      if(provider == null) {
         provider = Action.create(context, MediaPaths.ANDROID_DATA_URI);
      }

      return provider;
   }

   public static final class DocumentProvider {

      /**
       * Like listChildDocuments, but fills size, last-modified time and MIME type from each row,
       * using the caller's context.
       */
      public final List<DocumentFileInfo> listChildren(Context context, Uri treeUri) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(treeUri, "uri");
         String rootId = DocumentsContract.getDocumentId(treeUri);
         Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, rootId);
         // Column order fixes the cursor indices read below: 0 id, 1 size, 2 last modified, 3 MIME
         // type.
         String[] projection = new String[]{"document_id", "_size", "last_modified", "mime_type"};
         ArrayList<DocumentFileInfo> result = new ArrayList<>();
         Cursor cursor = null;

         try {
            cursor = context.getContentResolver().query(childrenUri, projection, null, null, null);
            if(cursor != null) {
               while(cursor.moveToNext()) {
                  String docId = cursor.getString(0);
                  long size = cursor.getLong(1);
                  long lastModified = cursor.getLong(2);
                  String mimeType = cursor.getString(3);
                  Uri childUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                  // A null MIME type throws here, and the catch below ends the loop, so only the
                  // rows read before it are returned.
                  Intrinsics.checkNotNullExpressionValue(mimeType, "mimeType");
                  Intrinsics.checkNotNullExpressionValue(childUri, "child");
                  DocumentFileInfo fileInfo = new DocumentFileInfo(size, lastModified, mimeType, childUri);
                  result.add(fileInfo);
               }
            }
         } catch (Throwable ignored) {
            ;
         } finally {
            if(cursor != null) {
               try {
                  cursor.close();
               } catch (Throwable ignored) {
                  ;
               }
            }

         }

         return result;
      }

      /**
       * Reads size, time and MIME type for a single document URI and returns null if nothing could
       * be read.
       */
      public final DocumentFileInfo queryDocument(Uri docUri) {
         if(docUri == null) {
            return null;
         } else {
            String[] projection = new String[]{"document_id", "_size", "last_modified", "mime_type"};
            Cursor cursor = null;

            try {
               Context context = ScanSdk.INSTANCE.getContext();
               ContentResolver resolver = context != null?context.getContentResolver():null;
               cursor = resolver != null?resolver.query(docUri, projection, null, null, null):null;
               // Only the first row is used, and moveToFirst returning false on an empty result
               // leads to the null return.
               if(cursor != null && cursor.moveToFirst()) {
                  String docId = cursor.getString(0);
                  long size = cursor.getLong(1);
                  long lastModified = cursor.getLong(2);
                  String mimeType = cursor.getString(3);
                  // The document URI itself is used as the tree base for rebuilding the returned
                  // URI.
                  Uri fileUri = DocumentsContract.buildDocumentUriUsingTree(docUri, docId);
                  Intrinsics.checkNotNullExpressionValue(mimeType, "mimeType");
                  Intrinsics.checkNotNullExpressionValue(fileUri, "child");
                  // Returning from inside try still runs the finally block, so the cursor is
                  // closed on success as well.
                  DocumentFileInfo result = new DocumentFileInfo(size, lastModified, mimeType, fileUri);
                  return result;
               }
            } catch (Throwable ignored) {
               ;
            } finally {
               if(cursor != null) {
                  try {
                     cursor.close();
                  } catch (Throwable ignored) {
                     ;
                  }
               }

            }

            // Reached when there is no context or resolver, when the cursor is null or empty, or
            // after any caught Throwable.
            return null;
         }
      }

      /**
       * Deletes through the given Action and, on success, marks deleteResult deleted and adds size
       * to its total.
       */
      public final void delete(Action provider, long size, boolean isWhatsApp, ScanSummary deleteResult) {
         Intrinsics.checkNotNullParameter(deleteResult, "deleteResult");
         // Without an SDK context nothing is attempted and deleteResult is left as it was.
         if(ScanSdk.INSTANCE.getContext() == null) {
            return;
         }

         // This branch can record a path in deleteResult and return before the Action is used; any
         // Throwable in it falls through to the Action deletion below.
         if(isWhatsApp) {
            try {
               String path = PermissionUtils.FileCleaner.INSTANCE.canonicalPathOrNull("");
               if(!TextUtils.isEmpty(path)) {
                  if(ArraysKt.contains(ScanFileTypes.ROOT_DIR, path)) {
                     if(!StringsKt.contains("", "Android/data/", false)) {
                        deleteResult.addPath("");
                        return;
                     }
                  } else {
                     Intrinsics.checkNotNull(path);
                     if(path.length() > 2) {
                        String trimmed = path.substring(1);
                        Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String).substring(startIndex)");
                        String normalized = MimeUtil.extractPackage(trimmed);
                        if(MimeUtil.isPackageName(normalized) && !StringsKt.contains("", "Android/data/", false)) {
                           deleteResult.addPath("");
                           return;
                        }
                     }
                  }
               }
            } catch (Throwable ignored) {
               ;
            }
         }

         try {
            boolean available = true;
            // Short-circuit order matters: isAvailable and delete are only called on a non-null
            // Action, and delete only runs when the Action reports it is available.
            if(provider == null || !provider.isAvailable() || !provider.delete()) {
               available = false;
            }

            if(available) {
               deleteResult.deleted = true;
               // totalSize is added to rather than set, so several calls with the same summary
               // accumulate their sizes.
               deleteResult.totalSize += size;
            }

         } catch (Exception ignored) {
            ;
         }
      }
   }
}
