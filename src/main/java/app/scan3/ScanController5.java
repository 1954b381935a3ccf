/*
 * Adapts a scan engine to the ScanCallback contract and turns its results into grouped cache items
 * for a listener. start resets the per-scan flags and the shared ScanController, then runs the
 * engine with the callbacks object. The engine's found-file events go straight to the listener.
 * Each completion is handed to the ScanController along with the current cancelled flag. The
 * controller then calls transformer to rebuild displayedItems, and calls its finish callback to
 * report those items once.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.ScanController;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.TypedScanResult;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import java.util.ArrayList;
import java.util.TreeMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScanController5 implements ScanCallback {
    /**
     * Set by start and read by the engine callbacks and the finish callback; it may be null, and
     * each reader checks for that.
     */
    public ScanListener listener;
    public boolean scanning;
    /**
     * Set by cancel and cleared by start and the finish callback; onComplete passes its value at
     * that moment to sendScanMessage.
     */
    public boolean cancelled;
    /**
     * Keeps the finish callback to one run per scan; start clears it.
     */
    public boolean finishing;
    public long startTime;
    /**
     * The list that transformer rebuilds and onScanFinished receives.
     */
    public ArrayList<CacheItem> displayedItems = new ArrayList<CacheItem>();

    // Groups the displayed items by key and type (types 0, 1 and 2 share a group),
    // summing file counts and sizes and collecting the children of each group.
    public final Function2<Integer, CacheSnapshot, Unit> transformer = (position, snapshot) -> {
        CacheSnapshot displayedResult = snapshot;
        Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
        ScanController5 self = ScanController5.this;

        self.displayedItems.clear();

        String abbrev;
        String groupKey;
        int type;
        CacheItem cacheItem;
        ArrayList<CacheItem> list = self.displayedItems;

        // Keyed by label plus type, so groups come out in string order of that key, not in input
        // order.
        TreeMap treemap = new TreeMap<String, CacheItem>();

        for (CleanItem cleanItem : displayedResult.getItems()) {
            abbrev = cleanItem.getLabel();
            // Items with a null or empty label are dropped from every group.
            if (TextUtils.isEmpty(abbrev))
                continue;

            Intrinsics.checkNotNull(abbrev);
            type = cleanItem.getKind();
            Intrinsics.checkNotNullParameter(abbrev, "abbrev");
            // Kinds 0 to 2 collapse into one key. For example, label A with kind 1 and size 10 and
            // label A with kind 2 and size 5 both map to A_0 and give one group of size 15, while
            // kind 3 gives A_3.
            if (type == 0 || type == 1 || type == 2)
                type = 0;
            groupKey = abbrev + "_" + type;
            cacheItem = (CacheItem) treemap.get(groupKey);
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                // The group keeps the raw kind of the first item that created it, not the
                // normalized value.
                cacheItem.setType(cleanItem.getKind());
                cacheItem.setKey(abbrev);
                cacheItem.setName(abbrev);
                cacheItem.setItems(new ArrayList<>());
                treemap.put(groupKey, cacheItem);
            }
            cacheItem.setFileCount(cacheItem.getFileCount() + cleanItem.getFileCount());
            cacheItem.setSize(cacheItem.getSize() + cleanItem.getSize());
            if (cleanItem.getChildren() != null) {
                ArrayList cacheItems = cacheItem.getItems();
                Intrinsics.checkNotNull(cacheItems);
                ArrayList<CleanItem> children = cleanItem.getChildren();
                Intrinsics.checkNotNull(children);
                cacheItems.addAll(children);
            }
        }

        list.addAll(new ArrayList<CacheItem>(treemap.values()));

        return Unit.INSTANCE;
    };
    /**
     * Runs when the controller reports the scan finished. It notifies a FileScanListener with the
     * grouped items and the cancelled flag, then marks the controller idle.
     */
    public final ScanController controller = new ScanController(transformer, (value) -> {
        ScanType scanType = (ScanType) value;
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        ScanController5 self  = ScanController5.this;
        // A second finish report before the next start is ignored.
        if (!self.finishing) {
            self.finishing = true;
            long stopTime = SystemClock.elapsedRealtime();
            long duration = stopTime - self.startTime;

            FileScanListener fileListener;
            ScanListener currentListener = self.listener;

            // Listeners that are not FileScanListener get no finish notification from here.
            if (currentListener instanceof FileScanListener) {
                fileListener = (FileScanListener) currentListener;
            } else {
                fileListener = null;
            }
            if (fileListener != null) {
                fileListener.onScanFinished(scanType, self.displayedItems, self.cancelled);
            }

            self.scanning = false;
            self.cancelled = false;
        }
        return Unit.INSTANCE;
    });
    /**
     * Defers the service lookup until the first start or cancel.
     */
    public final Lazy engineLazy = LazyKt.lazy(new Function0<ScanEngine>() {
        @Override
        public ScanEngine invoke() {
            return (ScanEngine) ServiceLocator.scanEngineLazy.getValue();
        }
    });

    public ScanController5() {
    }

    @Override
    public void unregister(ScanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // A single flag covers all scan types, so the argument does not change the answer.
        return scanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before the engine is told to cancel, so a completion raised during that call already
        // sees it.
        cancelled = true;
        ((ScanEngine) engineLazy.getValue()).cancel(scanType);
    }

    @Override
    public void select(ArrayList<CleanItem> selectedItems, CleanCallback callback) {
        ScanCacheKt.end(callback, this);
    }

    @Override
    public void start(ScanType scanType, ScanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flags and controller state must be reset before the engine starts, because its
        // callbacks read them.
        this.listener = listener;
        scanning = true;
        cancelled = false;
        finishing = false;
        controller.reset();
        startTime = SystemClock.elapsedRealtime();

        ((ScanEngine) engineLazy.getValue()).start(scanType, callbacks);
    }

    public final ScanCallbacks callbacks = new ScanCallbacks() {
        @Override
        public void onFileFound(ScanType scanType, InternalScanType internalScanType, int type, String path, long size, Bundle details) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
            Intrinsics.checkNotNullParameter(path, "scanPath");

            ScanListener listener = ScanController5.this.listener;
            if (listener != null) {
                listener.onItemFound(scanType, path, size, details);
            }
        }

        @Override
        public void onComplete(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle details) {
            Intrinsics.checkNotNullParameter(scanType, "scanType");
            Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");

            ScanController5 self = ScanController5.this;
            ScanController scanController = controller;
            ScanListener scanListener = self.listener;
            boolean wasCancelled = self.cancelled;

            // The controller decides from these inputs when to run transformer and the finish
            // callback.
            scanController.sendScanMessage(scanType, internalScanType, result, scanListener, wasCancelled, details);
        }
    };
}
