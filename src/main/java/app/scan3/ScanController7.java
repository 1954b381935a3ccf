/*
 * Adapts a lazily created scan engine to the ScanCallback interface, relaying progress to a
 * listener and turning results into grouped cache items. start records the listener, clears the
 * run flags, resets the ScanController and notes the start time, then hands the engine a callbacks
 * object. Progress events go straight to the listener, while result events go to the controller
 * along with the current stop flag. The controller is built with two lambdas: one rebuilds
 * resultItems from a snapshot, and the other reports completion once per run.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.TreeMap;

public final class ScanController7 implements ScanCallback {
    public final ScanCallbacks callbacks;
    public final ScanController controller;
    /**
     * Lets the finish handler notify the listener at most once per run; start clears it.
     */
    public boolean dispatched;
    public ScanListener listener;
    /**
     * The engine is obtained from ManagerHolder.INSTANCE on first use, and start and cancel share
     * that one instance.
     */
    public final Lazy lazyProcessor = LazyKt.lazy(ManagerHolder.INSTANCE);
    /**
     * ResultBuilder clears and refills this list in place, and the same list object is passed to
     * onScanFinished.
     */
    public ArrayList<CacheItem> resultItems = new ArrayList<>();
    public final Function2<Integer, CacheSnapshot, Unit> resultBuilder;
    public boolean scanning;
    /**
     * Set by cancel and forwarded with every result and with the finish call, then cleared on
     * finish and again by start.
     */
    public boolean stopRequested;
    public long startTime;

    public ScanController7() {
        // Handles scan completion by passing the current resultItems and stop flag to the
        // listener, then marks the scanner idle.
        final class FinishHandler extends Lambda implements Function1 {
            FinishHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((ScanType) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(ScanType scanType) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                if (!dispatched) {
                    dispatched = true;
                    long end = SystemClock.elapsedRealtime();
                    long elapsed = end - startTime;
                    // Only a listener that is also a FileScanListener hears about the finish; any
                    // other listener gets progress events only.
                    FileScanListener fileListener =
                            listener instanceof FileScanListener ? (FileScanListener) listener : null;
                    if (fileListener != null) {
                        fileListener.onScanFinished(scanType, resultItems, stopRequested);
                    }
                    stopRequested = false;
                    scanning = false;
                }
            }
        }

        final class ResultBuilder extends Lambda implements Function2 {
            ResultBuilder() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke(((Number) p1).intValue(), (CacheSnapshot) p2);
                return Unit.INSTANCE;
            }

            /**
             * Groups snapshot items by label and kind into one merged CacheItem per key. For
             * example, items labelled "a" with kinds 1, 2 and 5 produce keys "a_0", "a_0" and
             * "a_5", giving two entries. The first entry keeps kind 1, because the type comes from
             * the first item seen for a key.
             */
            public final void invoke(int i, CacheSnapshot cacheSnapshot) {
                Intrinsics.checkNotNullParameter(cacheSnapshot, "displayedResult");
                ScanController7.this.resultItems.clear();
                ArrayList<CacheItem> list = ScanController7.this.resultItems;
                TreeMap map = new TreeMap<>();
                for (CleanItem cleanItem : cacheSnapshot.getItems()) {
                    String key = cleanItem.getLabel();
                    // Items with a null or empty label are dropped and add nothing to any count or
                    // size.
                    if (TextUtils.isEmpty(key)) continue;
                    Intrinsics.checkNotNull(key);
                    int type = cleanItem.getKind();
                    Intrinsics.checkNotNullParameter(key, "abbrev");
                    // Types 0, 1 and 2 are grouped together under one key
                    String s = key + "_" + ((type == 0 || type == 1 || type == 2) ? 0 : type);
                    CacheItem cacheItem = (CacheItem) map.get(s);
                    if (cacheItem == null) {
                        cacheItem = new CacheItem();
                        cacheItem.setType(cleanItem.getKind());
                        cacheItem.setKey(key);
                        cacheItem.setLabel(key);
                        cacheItem.setChildren(new ArrayList<>());
                        map.put(s, cacheItem);
                    }
                    // Counts and sizes accumulate across every item that shares a key.
                    cacheItem.setCount(cacheItem.getCount() + cleanItem.getCount());
                    cacheItem.setTotalSize(cacheItem.getTotalSize() + cleanItem.getSize());
                    // An item with null children adds none, but its count and size are still
                    // added.
                    if (cleanItem.getChildren() != null) {
                        ArrayList children = cacheItem.getChildren();
                        Intrinsics.checkNotNull(children);
                        ArrayList<CleanItem> subItems = cleanItem.getChildren();
                        Intrinsics.checkNotNull(subItems);
                        children.addAll(subItems);
                    }
                }
                // TreeMap values come out in string order of the keys, so "a_10" sorts before
                // "a_5".
                list.addAll(new ArrayList(map.values()));
            }
        }

        this.resultBuilder = new ResultBuilder();
        this.controller = new ScanController(this.resultBuilder, new FinishHandler());
        this.callbacks = new ScanCallbacks() {
            @Override
            public void onProgress(ScanType scanType, InternalScanType internalScanType, int type, String scanPath, long size, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                ScanListener scanListener = listener;
                if (scanListener != null) {
                    scanListener.onItemFound(scanType, scanPath, size, bundle);
                }
            }

            @Override
            public void onResult(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // The stop flag is read at the moment each result arrives, so results that come in
                // after cancel carry true.
                controller.sendScanMessage(scanType, internalScanType, result, listener, stopRequested, bundle);
            }
        };
    }

    @Override // CacheScanner
    public void unregister(ScanListener listener) {
        // The stored listener stays in place; only start replaces it.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override // CacheScanner
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The scan type is ignored, so one flag answers for every type.
        return scanning;
    }

    @Override // CacheScanner
    public void select(ArrayList<CleanItem> items, CleanCallback callback) {
        ScanCacheKt.end(callback, this);
    }

    @Override // CacheScanner
    public void start(ScanType scanType, ScanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.listener = listener;
        this.scanning = true;
        this.stopRequested = false;
        this.dispatched = false;
        // The flags are cleared and the controller reset before the engine starts, so callbacks
        // from the new run never see the previous run's state.
        this.controller.reset();
        this.startTime = SystemClock.elapsedRealtime();
        ((ScanEngine) this.lazyProcessor.getValue()).start(scanType, this.callbacks);
    }

    @Override // CacheScanner
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flag is raised before the engine is told to stop, so any result or finish caused by
        // stopping already reports the stop.
        this.stopRequested = true;
        ((ScanEngine) this.lazyProcessor.getValue()).stop(scanType);
    }
}
