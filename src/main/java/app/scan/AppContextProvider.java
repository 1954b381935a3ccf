/*
 * Runs a duplicate-file scan through the shared ScanTypeEngine and groups the reported files by
 * size. When the engine completes, DuplicateFinder compares the same-size groups, and the result
 * goes to the updater as a single CacheItem. scanner is the one shared instance.
 */
package app.scan;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinder;
import app.providers.InternalScanType;
import app.providers.ItemUpdater;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.cache.ScanSdk;
import app.scan4.ScanEngine;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

/**
 * Holds the duplicate scan that DuplicateScanCallback starts.
 */
public final class AppContextProvider {
    public static final Scanner scanner = new Scanner();

    private AppContextProvider() {
    }

    /**
     * Runs the duplicate engine of the scan type, keeps the files it reports by size, and when it
     * ends hands them to DuplicateFinder, which compares contents; the groups it finds go to the
     * updater as one item (1019, the duplicate group).
     */
    public static final class Scanner {

        /**
         * Cancels the running scan of that type through the same engine that scan started it on.
         */
        public void onDuplicateFound(ScanType scanType) {
            ((ScanEngine) ServiceLocator.engine.getValue()).cancel(scanType);
        }

        /**
         * When ScanTypeEngine has no engine for the type, nothing runs and the updater is never
         * called.
         */
        public void scan(ScanType scanType, final ItemUpdater<CacheItem> updater) {
            // Files are grouped by size, so only files of equal size are compared later.
            final TypedScanResult bySize = new TypedScanResult(116);
            ScanCallbacks callbacks = new ScanCallbacks() {
                @Override
                public void onScanItem(ScanType type, InternalScanType internalType, int id, String path, long size, Bundle extras) {
                    SearchItem item = new SearchItem();
                    File file = new File(path);
                    item.path = path;
                    item.name = file.getName();
                    item.displayName = file.getName();
                    item.parentPath = file.getParent();
                    item.size = size;
                    item.modifiedTime = file.lastModified();
                    // Locking on bySize keeps the map and its lists consistent when onScanItem
                    // calls overlap.
                    synchronized (bySize) {
                        // For example, two files of 4096 bytes share one list, while a file whose
                        // size no other file has stays alone in its own list.
                        ArrayList<SearchItem> sameSize = bySize.itemsByParent.get(size);
                        if (sameSize == null) {
                            sameSize = new ArrayList<>();
                            bySize.itemsByParent.put(size, sameSize);
                        }
                        sameSize.add(item);
                    }
                }

                @Override
                public void onComplete(ScanType type, InternalScanType internalType, TypedScanResult result, Bundle extras) {
                    Context context = ScanSdk.INSTANCE.getContext();
                    // Without a context the item is still reported, built from an empty snapshot,
                    // so completion always produces exactly one updater call.
                    CacheSnapshot snapshot = context == null ? new CacheSnapshot()
                            : DuplicateFinder.INSTANCE.findDuplicates(context, bySize);
                    CacheItem item = new CacheItem();
                    // The type and key are fixed, so each scan yields one item with the same
                    // identity that carries all the duplicate groups.
                    item.setType(1019);
                    item.setKey("str_res_alis_duplicate_file");
                    item.setTitle("str_res_alis_duplicate_file");
                    // The engine's own result is not used; the items, total size and count all
                    // come from the snapshot.
                    item.setItems(snapshot.getItems());
                    item.setSize(snapshot.getTotalSize());
                    item.setTotalCount(snapshot.getTotalCount());
                    updater.scan(item);
                }
            };
            ((ScanEngine) ServiceLocator.engine.getValue()).scan(scanType, callbacks);
        }
    }
}
