/*
 * Runs one scan at a time through a lazily fetched engine. Found files go straight to the current
 * listener, and typed results go to a ScanController built with two callbacks. The display
 * callback rebuilds displayedItems by merging items that share a label and kind group. The finish
 * callback reports those items with the cancel flag and then clears the running state. start
 * resets the flags and the controller before launching the engine, so each run can be reported
 * again.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.scan.ScanController;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.storage2.TypedScanResult;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class ScanController6 implements ScanCallback {

    public final Function2<Integer, CacheSnapshot, Unit> displayConsumer;

    public final ScanController controller;

    public final ScanCallbacks callbacks;

    public ScanListener listener;

    public boolean scanning;
    public boolean cancelled;

    public boolean finished;
    public long startTime;
    public ArrayList<CacheItem> displayedItems = new ArrayList<>();

    public final Lazy<ScanEngine> scanEngine;
    {
        scanEngine = LazyKt.lazy(() -> (ScanEngine) ServiceLocator.scanEngine.getValue());
    }

    public ScanController6() {
        // Clears and refills displayedItems in place, so the finish report gets this same list
        // object. Items with an empty or null label are skipped. Entries are keyed by label and
        // kind group in a TreeMap, so the output is sorted by that key string.
        displayConsumer = new Function2<Integer, CacheSnapshot, Unit>() {
            @Override
            public Unit invoke(Integer index, CacheSnapshot displayedResult) {
                displayedItems.clear();
                ArrayList<CacheItem> result = displayedItems;
                List<CleanItem> items = displayedResult.getItems();
                TreeMap<String, CacheItem> t = new TreeMap<>();
                int fileCount = 0;
                for (CleanItem item : items) {
                    String label = item.getLabel();
                    if (TextUtils.isEmpty(label)) {
                        continue;
                    }
                    fileCount = item.getKind();
                    // types 0, 1 and 2 are grouped under one key
                    if(fileCount==0||fileCount==1||fileCount==2) {
                        // For example, label "A" with kind 1 and size 10, and "A" with kind 2 and
                        // size 5, both map to key "A_0" and become one entry of size 15. Other
                        // kinds keep separate keys.
                        fileCount =0;
                    }

                    String key = label + "_" + fileCount;
                    CacheItem existing = t.get(key);

                    if (existing == null) {
                        existing = new CacheItem();
                        // The type comes from the first item seen for the key, so a merged group
                        // keeps that item's kind.
                        existing.setType(item.getKind());
                        existing.setKey(label);
                        existing.setLabel(label);
                        existing.setChildren(new ArrayList<>());
                        t.put(key, existing);
                    }

                    // File counts and sizes add up across merged items. Child lists are
                    // concatenated, and null child lists are skipped.
                    existing.setFileCount(existing.getFileCount() + item.getFileCount());
                    existing.setSize(existing.getSize() + item.getSize());
                    if (item.getChildren() != null) {
                        ArrayList<CleanItem> target = existing.getChildren();
                        ArrayList<CleanItem> source = item.getChildren();
                        target.addAll(source);
                    }
                }
                result.addAll(new ArrayList<>(t.values()));
                return Unit.INSTANCE;
            }
        };
        Function1<ScanType, Unit> finisher = new Function1<ScanType, Unit>() {
            @Override
            public Unit invoke(ScanType t) {
                // Repeated finish calls within one run report only once, because only start clears
                // this flag.
                if (!finished) {
                    finished = true;
                    long elapsedMs = SystemClock.elapsedRealtime() - startTime;

                    // Only a FileScanListener receives the finish report.
                    if (listener instanceof FileScanListener) {
                        ((FileScanListener) listener).onScanFinished(t, displayedItems, cancelled);
                    }

                    scanning = false;
                    // cancelled is cleared only after the report, so the report carries the value
                    // it had when the scan finished.
                    cancelled = false;
                }
                return Unit.INSTANCE;
            }
        };
        controller = new ScanController(displayConsumer, finisher);
        callbacks = new ScanCallbacks() {
            @Override
            public void onFileFound(ScanType scanType, 
                InternalScanType internalScanType, 
                int index,
                String scanPath, final long size,
                Bundle bundle) {
                if (listener != null) {
                    listener.onItemFound(scanType, scanPath, size, bundle);
                }
            }

            @Override
            public void onResult(ScanType scanType, 
                InternalScanType internalScanType, 
                TypedScanResult result, Bundle bundle) {
                // Each result is forwarded with the listener and cancel flag as they stand at that
                // moment.
                controller.sendScanMessage(scanType, internalScanType, result, listener, cancelled, bundle);
            }
        };
    }

    @Override
    public boolean isRunning(ScanType scanType) {
      // The scan type is ignored: one flag covers every type.
      return scanning;
    }
  
    @Override
    public void cancel(ScanType scanType) {
        // The flag is set before the engine is told to cancel, so results forwarded from then on
        // carry cancelled as true.
        cancelled = true;
        scanEngine.getValue().cancel(scanType);
    }

    @Override
    public void select(ArrayList<CleanItem> items, CleanCallback callback) {
        ScanCacheKt.end(callback, this);
    }

    @Override
    public void start(ScanType scanType, ScanListener listener) {
        this.listener = listener;
        scanning = true;
        cancelled = false;
        finished = false;
        // The controller is reset before the engine starts, so it is cleared before any callback
        // of the new run reaches it.
        controller.reset();
        startTime = SystemClock.elapsedRealtime();
        scanEngine.getValue().start(scanType, callbacks);
    }

    @Override
    public void unregister(ScanListener listener) {
    }


}
