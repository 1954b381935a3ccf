/*
 * Runs a big-file scan and reports its results through the ScanCallback interface. start either
 * replays a cached result as one synthetic parent item or starts a live scan through AliasMng.
 * Both paths feed the same wrapping listener, which forwards events to the caller. When the scan
 * finishes, that listener keeps only type 1006 items. isCancelled is cleared at each start, set by
 * cancel, and reported with the final list, while isScanning is true only during a live scan.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;

import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.providers.FileScanListener;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.SdkStatus;
import app.clean.scan.CleanCallback;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import kotlin.collections.CollectionsKt;

public final class BigFileScanner implements ScanCallback {
    public boolean isCancelled;
    public boolean isScanning;

    @Override
    public boolean isRunning(ScanType scanType) {
        // Ignores the argument and answers the same for every scan type.
        return this.isScanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        this.isCancelled = true;
        // Always cancels the big-file scan, whatever type was passed in.
        AliasMng.INSTANCE.cancel(ScanType.BIG_FILE);
    }

    @Override
    public void select(ArrayList<CleanItem> list, CleanCallback cleanCallback) {
        // Reports an empty path list and zero size without reading the given items.
        cleanCallback.onResult(new ArrayList<String>(), 0L);
    }

    @Override
    public void start(ScanType scanType, final ScanListener scanListener) {
        // With the SDK not ready, start returns before any callback fires, so the caller never
        // receives a finish event.
        if (!ScanSdk.INSTANCE.isSdkReady()) {
            return;
        }
        FileScanListener fileScanListener = new FileScanListener() {
            @Override
            public void onItemFound(ScanType scanType2, String scanPath, long j, Bundle bundle) {
                ScanListener scanListener2 = scanListener;
                if (scanListener2 != null) {
                    scanListener2.onItemFound(scanType2, scanPath, j, bundle);
                }
            }

            @Override
            public void onFinished(ScanType scanType2, int i) {
                ScanListener scanListener2 = scanListener;
                if (scanListener2 != null) {
                    scanListener2.onFinished(scanType2, i);
                }
            }

            @Override
            public void onItemProgress(ScanType scanType2, int i, CacheItem cacheItem) {
                ScanListener scanListener2 = scanListener;
                if (scanListener2 != null) {
                    scanListener2.onItemProgress(scanType2, i, cacheItem);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType2, ArrayList<CacheItem> arrayList, boolean z) {
                // Drops every item whose type is not 1006; a null list yields an empty one rather
                // than null.
                ArrayList<CacheItem> arrayList2 = new ArrayList<>();
                if (arrayList != null) {
                    for (CacheItem cacheItem : arrayList) {
                        if (cacheItem.getType() == 1006) {
                            arrayList2.add(cacheItem);
                        }
                    }
                }
                ScanListener scanListener2 = scanListener;
                FileScanListener fileScanListener2;
                // Only a caller listener that also implements FileScanListener receives the final
                // list; a plain ScanListener gets nothing here.
                if (scanListener2 instanceof FileScanListener) {
                    fileScanListener2 = (FileScanListener) scanListener2;
                } else {
                    fileScanListener2 = null;
                }
                if (fileScanListener2 != null) {
                    // Sends this scanner's cancel flag and ignores the incoming boolean.
                    fileScanListener2.onScanFinished(scanType2, arrayList2, BigFileScanner.this.isCancelled);
                }
                // Cleared after forwarding, and also when no FileScanListener received the list.
                BigFileScanner.this.isScanning = false;
            }

            @Override
            public void onError(CleanError cleanError) {
                // Errors go to the interface's default method and are not passed to the caller's
                // listener.
                FileScanListener.super.onError(cleanError);
            }

            @Override
            public void onStatusChanged(ScanType scanType2, SdkStatus status, boolean z) {
                ScanListener scanListener2 = scanListener;
                if (scanListener2 != null) {
                    scanListener2.onStatusChanged(scanType2, status, z);
                }
            }
        };
        // Reset before both paths so a cancel from an earlier run does not mark this one
        // cancelled.
        this.isCancelled = false;
        // Reuse a cached result when one exists; otherwise run a fresh big-file scan.
        TypedScanResult result = ScanResultCache.INSTANCE.get(105);
        SystemClock.elapsedRealtime();
        if (result == null) {
            this.isScanning = true;
            AliasMng.INSTANCE.startScan(ScanType.BIG_FILE, fileScanListener);
            return;
        }
        CacheSnapshot cacheSnapshot = new CacheSnapshot();
        cacheSnapshot.setMaxCount(1006);
        // Items the factory turns into null are skipped and add nothing to the totals; for
        // example, children of size 10 and 30 give a total of 40.
        for (SearchItem searchItem : result.items) {
            CleanItem create = CleanItem.FACTORY.create(searchItem, null);
            if (create != null) {
                cacheSnapshot.setTotalSize(cacheSnapshot.getTotalSize() + create.getSize());
                cacheSnapshot.setTotalCount(cacheSnapshot.getTotalCount() + create.getCount());
                cacheSnapshot.getItems().add(create);
            }
        }
        CacheItem cacheItem = new CacheItem();
        cacheItem.setKey("str_res_alis_bigfile_junk");
        cacheItem.setTitle("str_res_alis_bigfile_junk");
        // Type 1006 lets this parent pass the filter in onScanFinished.
        cacheItem.setType(1006);
        cacheItem.setChildren(cacheSnapshot.getItems());
        cacheItem.setSize(cacheSnapshot.getTotalSize());
        cacheItem.setTotalCount(cacheSnapshot.getTotalCount());
        // The cached path calls back at once on the calling thread and never sets isScanning to
        // true.
        fileScanListener.onItemProgress(scanType, cacheItem.getType(), cacheItem);
        fileScanListener.onScanFinished(scanType, CollectionsKt.arrayListOf(new CacheItem[]{cacheItem}), this.isCancelled);
    }

    /**
     * Does nothing, so listeners passed to start stay referenced by the scan.
     */
    @Override
    public void unregister(ScanListener scanListener) {
    }
}
