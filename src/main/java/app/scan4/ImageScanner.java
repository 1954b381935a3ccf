/*
 * Scans the device's images in three stages (album grouping, similar images and dim images) and
 * reports each stage to a ScanCallbacks as a TypedScanResult under cache keys 133, 134 and 135.
 * The scan method first checks ScanResultCache. If an album result is cached, it reports that
 * result, flattens its item tree into leaf items and feeds them to whichever of the other two
 * stages has no cached result. Otherwise a single background thread runs scanImages, which queries
 * MediaStore. Each notify method wraps the single group built by a lazily created loader, caches
 * it only when the group has children, and reports it either way.
 */
package app.scan4;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import app.cache3.AlbumLoader;
import app.cache3.ImageGroupFilter;
import app.cache3.PlaceholderHolder;
import app.cache3.SimilarImageLoader;
import app.loader.ImageItemLoader;
import app.finder.DuplicateFinder;
import app.providers.InternalScanType;
import app.providers.ServiceLocator;
import app.providers.ScanCallbacks;
import app.scan5.ScanCacheKt;
import app.storage.PermissionUtils;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.text.StringsKt;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;

/**
 * Stateless singleton apart from the shared loaders, so scan and cancel act on the same loader
 * instances across calls.
 */
public final class ImageScanner implements ScanEngine {
   public static final ImageScanner INSTANCE = new ImageScanner();
   public static final PlaceholderHolder placeholderHolder = new PlaceholderHolder();
   /**
    * Created on first getValue and then reused, so cancel reaches the loader that a running scan
    * is using.
    */
   public static final Lazy albumLoader = LazyKt.lazy(() -> new AlbumLoader());
   public static final Lazy similarImageLoader = LazyKt.lazy(() -> new SimilarImageLoader());
   public static final Lazy imageGroupFilter = LazyKt.lazy(() -> new ImageGroupFilter());

   @Override
   public void scan(ScanType scanType, ScanCallbacks callback) {
      // Without a context the method returns before any callback, so the caller hears nothing for
      // this scan.
      Context context = ScanSdk.INSTANCE.getContext();
      if (context == null) {
         return;
      }
      // These keys match the ones the notify methods write, so a stage cached by an earlier scan
      // is reported again instead of recomputed.
      TypedScanResult albumResult = ScanResultCache.INSTANCE.get(133);
      TypedScanResult similarResult = ScanResultCache.INSTANCE.get(134);
      TypedScanResult dimResult = ScanResultCache.INSTANCE.get(135);
      if (albumResult != null) {
         callback.onResult(scanType, InternalScanType.IMAGE, albumResult, null);
         ArrayList<SearchItem> items = albumResult.items;
         ArrayList<SearchItem> flatItems = new ArrayList<>();
         // The cached album result holds one group whose children may nest. The other stages get
         // only leaves; for example, group{A, sub{B}} yields [A, B].
         flatten(items, flatItems);
         if (similarResult != null) {
            callback.onResult(scanType, InternalScanType.IMAGE, similarResult, null);
         } else {
            // Kotlin's thread starts it at once as a non-daemon thread, and priority -1 leaves the
            // default priority. The similar and dim threads run in parallel over the same
            // flatItems, so the callback may be invoked from two threads at once.
            ThreadsKt.thread(true, false, null, "scan-similar-image", -1, () -> {
               INSTANCE.notifyDuplicateImages(scanType, flatItems, callback);
               return Unit.INSTANCE;
            });
         }

         if (dimResult != null) {
            callback.onResult(scanType, InternalScanType.IMAGE, dimResult, null);
         } else {
            ThreadsKt.thread(true, false, null, "scan-dim-image", -1, () -> {
               INSTANCE.notifyDimImages(scanType, flatItems, callback);
               return Unit.INSTANCE;
            });
         }
         // Returning here skips the full MediaStore rescan once album data is cached.
         return;
      }
      // Only the album stage forces a fresh query; cached similar or dim results are still passed
      // in and reported without recomputation.
      ThreadsKt.thread(true, false, null, "scan-image", -1, () -> {
         INSTANCE.scanImages(context, similarResult, callback, scanType, dimResult);
         return Unit.INSTANCE;
      });
   }

   /**
    * The fresh scan: lists the MediaStore images (GIFs and missing files left out), reports them
    * grouped by album, then runs the similar and dim stages that have no cached result and reports
    * the cached ones.
    */
   public final void scanImages(Context context, TypedScanResult similarResult, ScanCallbacks callback, ScanType scanType, TypedScanResult dimResult) {
      ArrayList<SearchItem> images = new ArrayList<>();
      String[] projection = {"_id", "_data", "_size", "mime_type", "date_modified", "date_added"};
      // Sorting by date_added descending hands the items to the loaders newest first.
      try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
              projection, null, null, "date_added DESC")) {
         // A null cursor ends the loop at once, and the album stage then runs on an empty list.
         while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            if (!isScannable(path)) continue;
            // Rows for which find returns null are dropped.
            SearchItem item = ((DuplicateFinder) ServiceLocator.duplicateFinder.getValue()).find(cursor, path, InternalScanType.IMAGE);
            if (item != null) images.add(item);
         }
      } catch (Exception ignored) {
         // A failed query goes on with the images listed so far.
      }
      // On this path the three stages run one after another on the same thread, with the album
      // result reported first.
      notifyAlbumImages(scanType, images, callback);
      if (similarResult != null) {
         callback.onResult(scanType, InternalScanType.IMAGE, similarResult, null);
      } else {
         notifyDuplicateImages(scanType, images, callback);
      }
      if (dimResult != null) {
         callback.onResult(scanType, InternalScanType.IMAGE, dimResult, null);
      } else {
         notifyDimImages(scanType, images, callback);
      }
   }

   public final void notifyAlbumImages(ScanType scanType, ArrayList<SearchItem> scanItems, ScanCallbacks callback) {
      SearchItem group = ((ImageItemLoader) albumLoader.getValue()).load(scanItems);
      TypedScanResult result = new TypedScanResult(133);
      if (group != null) {
         result.setItems(CollectionsKt.arrayListOf(new SearchItem[]{group}));
         result.totalSize = ScanCacheKt.totalCacheSize(result.items);
      }

      // Only a group with at least one child is cached, so an empty outcome is recomputed on the
      // next scan, yet it is still reported below.
      if (result.items.size() != 0 && result.items.get(0).children != null) {
         ArrayList<SearchItem> children = result.items.get(0).children;
         if (children.size() != 0) {
            ScanResultCache.INSTANCE.put(133, result);
         }
      }

      callback.onResult(scanType, InternalScanType.IMAGE, result, null);
   }

   @Override
   public void cancel(ScanType scanType) {
      ((ImageItemLoader) albumLoader.getValue()).cancel();
      ((ImageItemLoader) similarImageLoader.getValue()).cancel();
      ((ImageItemLoader) imageGroupFilter.getValue()).cancel();
   }

   // GIF files are skipped; other paths count only if the file exists.
   public final boolean isScannable(String path) {
      if (TextUtils.isEmpty(path)) {
         return false;
      }
      // The comparison ignores case, so ".GIF" paths are skipped too.
      if (StringsKt.equals("gif", com.blankj.utilcode.util.FileUtils.getFileExtension(path), true)) {
         return false;
      }
      boolean exists;
      // An exception from the file check counts as not scannable.
      try {
         exists = new File(path).exists();
      } catch (Exception e) {
         return false;
      }
      if (!exists) {
         return false;
      }
      return true;
   }

   /**
    * Same shape as notifyAlbumImages, but with the dim loader and key 135.
    */
   public final void notifyDimImages(ScanType scanType, ArrayList<SearchItem> scanItems, ScanCallbacks callback) {
      SearchItem group = ((ImageItemLoader) imageGroupFilter.getValue()).load(scanItems);
      TypedScanResult result = new TypedScanResult(135);
      if (group != null) {
         result.setItems(CollectionsKt.arrayListOf(new SearchItem[]{group}));
         result.totalSize = ScanCacheKt.totalCacheSize(result.items);
      }

      if (result.items.size() != 0 && result.items.get(0).children != null) {
         ArrayList<SearchItem> children = result.items.get(0).children;
         if (children.size() != 0) {
            ScanResultCache.INSTANCE.put(135, result);
         }
      }

      callback.onResult(scanType, InternalScanType.IMAGE, result, null);
   }

   /**
    * Same shape as notifyAlbumImages, but with the similar loader and key 134.
    */
   public final void notifyDuplicateImages(ScanType scanType, ArrayList<SearchItem> scanItems, ScanCallbacks callback) {
      SearchItem group = ((ImageItemLoader) similarImageLoader.getValue()).load(scanItems);
      TypedScanResult result = new TypedScanResult(134);
      if (group != null) {
         result.setItems(CollectionsKt.arrayListOf(new SearchItem[]{group}));
         result.totalSize = ScanCacheKt.totalCacheSize(result.items);
      }

      if (result.items.size() != 0 && result.items.get(0).children != null) {
         ArrayList<SearchItem> children = result.items.get(0).children;
         if (children.size() != 0) {
            ScanResultCache.INSTANCE.put(134, result);
         }
      }

      callback.onResult(scanType, InternalScanType.IMAGE, result, null);
   }

   // Collects the leaf items of a nested item tree into outList.
   public final ArrayList<SearchItem> flatten(ArrayList<SearchItem> scanItems, ArrayList<SearchItem> outList) {
      // Recursion depth equals tree depth. An item with an empty, non-null children list adds
      // nothing, because only items whose children is null count as leaves.
      for (SearchItem item : scanItems) {
         ArrayList<SearchItem> children = item.children;
         if (children != null) {
            INSTANCE.flatten(children, outList);
            continue;
         }
         outList.add(item);
      }

      // Returns the same list it was given, with the leaves appended after any entries it already
      // held.
      return outList;
   }
}
