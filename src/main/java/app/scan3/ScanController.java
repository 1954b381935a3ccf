/*
 * Runs one scan at a time. start records the listener, clears the flags, resets the collector and
 * launches the lazily created engine with the engine listener below. Found files go straight to
 * the current listener, while finished results go to the collector, which is given the snapshot
 * builder and the finishing function at construction. The finishing function reports grouped cache
 * items and the cancelled flag to a FileScanListener, then clears scanning and cancelled. The
 * shared flags tie these paths together, so start must run before engine results arrive.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.providers.EngineScanListener;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.scan.ScanResultCollector;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.TypedScanResult;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import core.clean.scan.ScanListener;
import app.clean.scan.ScanType;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 用于调度扫描的类.
 */
public final class ScanController implements ScanCallback {

    /**
     * Reads the listener field on every event, so the listener from the latest start gets it; with
     * no listener, found files are dropped.
     */
    public final EngineScanListener scanListener = new EngineScanListener() {

        @Override
        public void onFileFound(ScanType scanType,
                                InternalScanType internalScanType, int progress,
                                String scanPath, long size, Bundle bundle) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
            Intrinsics.checkNotNullParameter(scanPath, "scanPath");
            ScanListener scanListener = listener;
            if (scanListener != null) {
                scanListener.onFileFound(scanType, scanPath, size, bundle);
            }
        }

        @Override
        public void onScanDone(ScanType scanType, InternalScanType internalScanType,
                               TypedScanResult typedScanResult, Bundle bundle) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
            // Passes the current listener and cancelled flag each time, so a cancel before the
            // result arrives is reflected here.
            cacheScanner.onResult(scanType, internalScanType, typedScanResult,
                    listener, cancelled, bundle);
        }
    };
    /**
     * Rebuilds cacheItems by grouping the snapshot's items on name and type; the integer argument
     * is not used.
     */
    public final Function2<Integer, CacheSnapshot, Unit> snapshotBuilder = new Function2<Integer, CacheSnapshot, Unit>() {

        @Override
        public Unit invoke(Integer integer, CacheSnapshot displayedResult) {
            Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
            // Clearing first makes each call replace the list instead of appending to the last
            // one.
            cacheItems.clear();
            ArrayList<CacheItem> arrayList = cacheItems;
            TreeMap map = new TreeMap();
            for (CleanItem cleanItem : displayedResult.getItems()) {
                String str = cleanItem.getName();
                // Items with a null or empty name are skipped, so their size and count are not
                // counted anywhere.
                if (!TextUtils.isEmpty(str)) {
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNullParameter(str, "abbrev");
                    int type = cleanItem.getType();
                    // 类型0、1、2合并为同一组
                    if (type == 0 || type == 1 || type == 2) {
                        type = 0;
                    }
                    // For example, name "a" with type 1 and name "a" with type 2 both get the key
                    // "a_0" and merge, while "a" with type 3 gets "a_3" and stays separate.
                    String key = str + "_" + type;
                    CacheItem cacheItem = (CacheItem) map.get(key);
                    if (cacheItem == null) {
                        cacheItem = new CacheItem();
                        // The group keeps the raw type of its first item, so a merged 0/1/2 group
                        // may carry type 1 or 2, not 0.
                        cacheItem.setType(cleanItem.getType());
                        cacheItem.setKey(str);
                        cacheItem.setLabel(str);
                        cacheItem.setSubItems(new ArrayList<>());
                        map.put(key, cacheItem);
                    }
                    cacheItem.setSize(cacheItem.getSize() + cleanItem.getSize());
                    cacheItem.setCount(cacheItem.getCount() + cleanItem.getCount());
                    // An item with a null sub-item list adds only its size and count to the group.
                    if (cleanItem.getSubItems() != null) {
                        ArrayList subItems = cacheItem.getSubItems();
                        Intrinsics.checkNotNull(subItems);
                        ArrayList subItems2 = cleanItem.getSubItems();
                        Intrinsics.checkNotNull(subItems2);
                        subItems.addAll(subItems2);
                    }
                }
            }
            // TreeMap orders groups by the key string, so "a_0" comes before "b_0", and "a_10"
            // comes before "a_3".
            arrayList.addAll(new ArrayList(map.values()));
            return Unit.INSTANCE;
        }
    };

    /**
     * isRunning reports this flag for any scan type; it is set by start and cleared only by the
     * finishing function.
     */
    public boolean scanning;
    public boolean cancelled;
    public final ScanResultCollector cacheScanner;
    public ArrayList<CacheItem> cacheItems = new ArrayList<>();
    public ScanListener listener;
    /**
     * The engine is created on first use, by start or cancel.
     */
    public final Lazy lazyScanner = LazyKt.lazy(ScanEngineHolder.INSTANCE);
    public boolean completed;
    public long startTime;

    public ScanController() {
        // Finishing function handed to the collector; it runs its body only once per start.
        class ScanStarter extends Lambda implements Function1 {
            public ScanStarter() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                ScanType scanType = (ScanType) object;
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                ScanController controller = ScanController.this;
                // The completed flag stops a second finish report until start clears it again.
                if (!controller.completed) {
                    controller.completed = true;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ScanController controller2 = ScanController.this;
                    long elapsed = elapsedRealtime - controller2.startTime;
                    ScanListener scanListener = controller2.listener;
                    // A listener that is not a FileScanListener gets no finish call, but the flags
                    // below are still reset.
                    FileScanListener fileScanListener = scanListener instanceof FileScanListener ? (FileScanListener) scanListener : null;
                    if (fileScanListener != null) {
                        ScanController controller3 = ScanController.this;
                        fileScanListener.onFinished(scanType, controller3.cacheItems, controller3.cancelled);
                    }
                    ScanController controller4 = ScanController.this;
                    controller4.scanning = false;
                    controller4.cancelled = false;
                }
                return Unit.INSTANCE;
            }
        }
        this.cacheScanner = new ScanResultCollector(snapshotBuilder, new ScanStarter());
    }

    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The scanType is ignored; a single flag covers every type.
        return scanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flag is set before the engine is told to cancel, so any result it delivers during
        // the cancel already sees it.
        cancelled = true;
        ((ScanEngine) lazyScanner.getValue()).cancel(scanType);
    }

    @Override
    public void select(ArrayList<CleanItem> arrayList, CleanCallback cleanCallback) {
        // Makes no selection; only passes this object and the callback to notifyFailure.
        ScanCacheKt.notifyFailure(this, cleanCallback);
    }

    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        listener = scanListener;
        scanning = true;
        cancelled = false;
        completed = false;
        // Resetting before the engine starts keeps a previous scan's results out of this one.
        cacheScanner.reset();
        startTime = SystemClock.elapsedRealtime();
        ((ScanEngine) lazyScanner.getValue()).start(scanType, this.scanListener);
    }

    @Override
    public void unregister(ScanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

}
