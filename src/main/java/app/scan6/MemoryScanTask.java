/*
 * Produces the memory-scan result on MemoryScanner's background thread. It reuses the result
 * cached under key 106 when that has items; otherwise it builds a one-item estimate. Either way it
 * makes a single onResult call with InternalScanType.MEMORY, and only the cached path passes a
 * bundle.
 */
package app.scan6;

import android.os.SystemClock;

import java.util.ArrayList;

import app.alias.item.CacheBundles;
import app.clean.scan.ScanType;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.cache.ScanSdk;
import app.storage.PackageSizeHelper;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemoryScanTask extends Lambda implements Function0 {
    public final ScanCallbacks callback;
    public final ScanType scanType;

    public MemoryScanTask(ScanCallbacks callback, ScanType scanType) {
        // super(0) declares zero arity, which matches Function0's no-argument invoke.
        super(0);
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        TypedScanResult result = ScanResultCache.INSTANCE.get(106);
        if (result == null || result.items.isEmpty()) {
            ArrayList arrayList = new ArrayList(1);
            long limit = ScanSdk.INSTANCE.getScanConfig().getMemoryJunkSize();
            SearchItem item = new SearchItem();
            item.scanType = 9;
            item.selected = true;
            item.enabled = true;
            // A configured nonzero memory junk size wins. At zero the size falls back to 512 KiB
            // per installed package, so 40 packages give 40 × 524,288 = 20,971,520 bytes.
            if (limit != 0) {
                item.size = limit;
            } else {
                item.size = (long) (PackageSizeHelper.INSTANCE.getInstalledPackageNames(ScanSdk.INSTANCE.getContext()).size() * 512.0d * 1024.0d);
            }
            arrayList.add(item);
            result = new TypedScanResult(106);
            result.setItems(arrayList);
            // The total equals this item's size because the list holds only this one item.
            result.totalSize = item.size;
            SystemClock.elapsedRealtime();
            this.callback.onResult(this.scanType, InternalScanType.MEMORY, result, null);
        } else {
            this.callback.onResult(this.scanType, InternalScanType.MEMORY, result, CacheBundles.bundle(true));
        }
        return Unit.INSTANCE;
    }
}
