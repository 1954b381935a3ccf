/*
 * Runs a scan through the engine from ServiceLocator and relays its events to a ScanListener.
 * Per-path progress goes straight to onItemFound, while each result passes through ScanController,
 * which calls back into itemHandler with a CacheSnapshot and into finishHandler at the end.
 * itemHandler builds a CacheItem group, prunes zero-size children, stores groups with content in
 * items and reports them through onItemProgress. finishHandler hands the collected items to a
 * FileScanListener once and clears the running and cancelled flags. start resets this shared
 * state, the listener and the controller before the engine begins, so it must come before any
 * results.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.ScanController;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.TypedScanResult;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.clean.text.TextLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Scan backend that turns scan results into grouped cache items, reports
  * them to the listener and notifies a #FileScanListener when the scan ends. */
public final class AttributionNotifier implements ScanCallback {

    /** Group items collected during the current scan. */
    public final java.util.ArrayList<CacheItem> items = new java.util.ArrayList<>();
    /**
     * True from start until finishHandler runs; isRunning returns it whatever scan type is asked
     * about.
     */
    public boolean scanning;
    /**
     * Set by cancel, passed to the controller with each result and to onScanFinished, then cleared
     * when the scan finishes.
     */
    public boolean cancelled;
    /**
     * Guards finishHandler so the finish report goes out at most once per start; start clears it.
     */
    public boolean notified;
    public ScanListener listener;
    public long startTime;

    public final ScanController controller;
    public final Function2<Integer, CacheSnapshot, Unit> itemHandler;
    public final ScanCallbacks callbacks;

    { itemHandler = (type, displayedResult) -> {
        ScanType scanType = ScanCacheKt.scanTypeOf(type);
        // These result types are not reported.
        if (displayedResult.getType() == 1008 || displayedResult.getType() == 1009 || displayedResult.getType() == 1010 || displayedResult.getType() == 1015 || displayedResult.getType() == 1018 || displayedResult.getType() == 1014 || displayedResult.getType() == 1011) return Unit.INSTANCE;
        CacheItem groupItem = new CacheItem();
        groupItem.setType(displayedResult.getType());
        groupItem.setMode(101);
        groupItem.setName(displayedResult.getName());
        groupItem.setItems(displayedResult.getItems());
        groupItem.setSize(displayedResult.getSize());
        groupItem.setTimestamp(displayedResult.getTimestamp());
        final int id = groupItem.getId();
        // The key comes from a text lookup on the group's id, and the display name reuses that
        // key.
        groupItem.setKey(TextLookup.Companion.getText(id));
        final String string = groupItem.getKey();
        groupItem.setDisplayName(string);
        if (groupItem.getChildren() != null) {
            ArrayList<CleanItem> children = groupItem.getChildren();
            if (!children.isEmpty()) {
                // A group is kept only if its size is nonzero or its id is 1024; otherwise it
                // falls through to the null report below.
                if (groupItem.getSize() != 0L || groupItem.getId() == 1024) {
                    ArrayList<CleanItem> children2 = groupItem.getChildren();
                    // Drop empty children and attach the rest to the group.
                    for (Iterator<CleanItem> iterator2 = children2.iterator(); iterator2.hasNext();) {
                        CleanItem next = iterator2.next();
                        CleanItem child = next;
                        // Same rule per child; removing through the iterator keeps the loop from
                        // throwing ConcurrentModificationException.
                        if (child.getSize() != 0L || child.getId() == 1024) {
                            child.setParent(groupItem);
                        }
                        else iterator2.remove();
                    }
                    // Kept groups are stored even without a listener, so finishHandler can still
                    // pass them on.
                    items.add(groupItem);
                    ScanListener listener = this.listener;
                    if (listener == null) {
                        return Unit.INSTANCE;
                    }
                    listener.onItemProgress(scanType, groupItem.getId(), groupItem);
                    return Unit.INSTANCE;
                }
            }
        }
        // Groups with no children, an empty child list, or zero size end here: the listener gets
        // the id with a null item and nothing is stored.
        ScanListener listener = this.listener;
        if (listener != null) {
            int i = groupItem.getId();
            listener.onItemProgress(scanType, i, null);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }; }

    { Function1<ScanType, Unit> finishHandler = (scanType) -> {
        // Only the first call after start reports; later calls return without effect.
        if (!notified) {
            notified = true;
            final long end = SystemClock.elapsedRealtime();
            final long start = startTime;
            final long elapsed = (end - start);
            // Only a FileScanListener receives the item list; other listeners get no finish report
            // here.
            final FileScanListener fileListener = ((listener instanceof FileScanListener) ? ((FileScanListener) listener) : null);
            if (fileListener != null) {
                fileListener.onScanFinished(scanType, items, cancelled);
            }
            scanning = false;
            cancelled = false;
        }
        return Unit.INSTANCE;
    };
    // Instance initializers run in textual order, so itemHandler is already assigned when passed
    // to the controller.
    controller = new ScanController(itemHandler, finishHandler); }

    { callbacks = new ScanCallbacks() {
        @Override
        public void onProgress(ScanType scanType, InternalScanType internalScanType, final int index, String scanPath, final long size, Bundle meta) {
            ScanListener listener = AttributionNotifier.this.listener;
            // Path-level progress bypasses the controller and is forwarded directly.
            if (listener != null) listener.onItemFound(scanType, scanPath, size, meta);
        }

        @Override
        public void onResult(final ScanType scanType, InternalScanType internalScanType, final TypedScanResult result, Bundle meta) {
            // Raise the result timestamp to at least the configured value.
            if (result != null && result.timestamp < ScanSdk.INSTANCE.getScanConfig().dataCacheTime) result.timestamp = ScanSdk.INSTANCE.getScanConfig().dataCacheTime;
            controller.sendScanMessage(scanType, internalScanType, result, listener, cancelled, meta);
        }
    }; }

    @Override
    public boolean isRunning(ScanType scanType) {
        return scanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        // Set before calling the engine, so any later onResult already passes the cancelled state
        // on.
        cancelled = true;
        ((ScanEngine) ServiceLocator.engine.getValue()).cancel(scanType);
    }

    @Override
    public void unregister(ScanListener listener) {
        // No-op: the listener is passed to start().
    }

    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        listener = scanListener;
        scanning = true;
        cancelled = false;
        notified = false;
        // Clearing items and resetting the controller drops data from a previous run before new
        // results arrive.
        items.clear();
        controller.reset();
        startTime = SystemClock.elapsedRealtime();
        // logApi is optional; the scan starts without it.
        if (ServiceRegistry.logApi != null) ServiceRegistry.logApi.onScanStart(scanType);
        ((ScanEngine) ServiceLocator.engine.getValue()).start(scanType, callbacks);
    }

    @Override
    public void select(ArrayList<CleanItem> cleanItems, CleanCallback callback) {
        ScanCacheKt.end(callback, this);
    }
}
