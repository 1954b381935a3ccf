/*
 * Collects the results of one scan and passes them on to a ScanListener, as the callback object
 * that MediaScanController.start hands to the scan engine. Each found item is forwarded as soon as
 * it arrives. On completion, fresh results are cached, and the remaining search items are turned
 * into clean items and totalled into a single CacheItem. That item is reported as progress and,
 * for a FileScanListener, as the finished result. The controller's cleaning flag is read and its
 * scanning flag is cleared, so the controller and this class share that state for the length of
 * one scan.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;

import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheBundles;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListSupplier extends ScanCallbacks {
    /**
     * Owner of the shared scanning and cleaning flags; onComplete reads cleaning and clears
     * scanning here.
     */
    public final MediaScanController controller;
    /**
     * May be null; every call on it is guarded, so a scan with no listener still caches results
     * and clears the scanning flag.
     */
    public final ScanListener listener;

    public ListSupplier(ScanListener scanListener, MediaScanController mediaScanController) {
        this.listener = scanListener;
        this.controller = mediaScanController;
    }

    /**
     * Forwards each found path, size and bundle straight to the listener; the index and internal
     * scan type are only null-checked.
     */
    @Override
    public void onScanItem(ScanType scanType, InternalScanType internalScanType, int index, String scanPath, long size, Bundle bundle) {
        ScanListener scanListener = this.listener;
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
        Intrinsics.checkNotNullParameter(scanPath, "scanPath");
        if (scanListener != null) {
            scanListener.onItemFound(scanType, scanPath, size, bundle);
        }
    }

    @Override
    public void onComplete(ScanType scanType, InternalScanType internalScanType, TypedScanResult typedScanResult, Bundle bundle) {
        Iterable items;
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
        // Results flagged as coming from the cache are not written back; fresh ones are stored
        // under the result's own type.
        if (typedScanResult != null && !CacheBundles.INSTANCE.isFromCache(bundle)) {
            ScanResultCache.INSTANCE.put(typedScanResult.type, typedScanResult);
        }
        // Zip archives are left out of the document results
        if (typedScanResult == null || (items = typedScanResult.items) == null) {
            // A null result or item list leaves arrayList null, so the snapshot stays empty but a
            // CacheItem is still built and reported.
            arrayList = null;
        } else {
            arrayList = new ArrayList();
            for (Object obj : items) {
                // The suffix match is case-sensitive, so "a.zip" is dropped while "a.ZIP" is kept.
                if (!StringsKt.endsWith(((SearchItem) obj).path, ".zip", false)) {
                    arrayList.add(obj);
                }
            }
        }
        ScanSdk.INSTANCE.getContext();
        CacheSnapshot cacheSnapshot = new CacheSnapshot();
        cacheSnapshot.setMaxCount(1015);
        if (arrayList != null) {
            Iterator it = ((ArrayList) arrayList).iterator();
            while (it.hasNext()) {
                CleanItem cleanItem = CleanItem.FACTORY.create((SearchItem) it.next(), null);
                // The factory may return null; such items are skipped and add nothing to the size
                // or count totals.
                if (cleanItem != null) {
                    cacheSnapshot.setTotalSize(cacheSnapshot.getTotalSize() + cleanItem.getSize());
                    cacheSnapshot.setTotalCount(cacheSnapshot.getTotalCount() + cleanItem.getCount());
                    cacheSnapshot.getItems().add(cleanItem);
                }
            }
        }
        CacheItem cacheItem = new CacheItem();
        cacheItem.setKey("str_res_alis_document");
        cacheItem.setTitle("str_res_alis_document");
        cacheItem.setItems(cacheSnapshot.getItems());
        // The type comes from the snapshot's max count, and onItemProgress below reports the item
        // under that type.
        cacheItem.setType(cacheSnapshot.getMaxCount());
        cacheItem.setSize(cacheSnapshot.getTotalSize());
        cacheItem.setTotalCount(cacheSnapshot.getTotalCount());
        SystemClock.elapsedRealtime();
        long startTime = this.controller.startTime;
        ScanListener scanListener = this.listener;
        if (scanListener != null) {
            scanListener.onItemProgress(scanType, cacheItem.getType(), cacheItem);
        }
        ScanListener scanListener2 = this.listener;
        // Only a FileScanListener gets the finished call; the cleaning flag it receives is true
        // when cancel ran after start.
        FileScanListener fileScanListener = scanListener2 instanceof FileScanListener ? (FileScanListener) scanListener2 : null;
        if (fileScanListener != null) {
            fileScanListener.onScanFinished(scanType, kotlin.collections.CollectionsKt.arrayListOf(new CacheItem[]{cacheItem}), this.controller.cleaning);
        }
        // Cleared last, so isRunning stays true until the listeners above have been notified.
        this.controller.scanning = false;
    }
}
