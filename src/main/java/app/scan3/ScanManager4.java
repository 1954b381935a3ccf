/*
 * Runs one scan at a time. start resets the per-scan flags, records the start time and hands the
 * lazily created engine a callbacks object. Progress events go straight to the current listener,
 * while completion events go to the controller, which was built with the snapshot-grouping
 * function and the finish handler. The grouping function rebuilds the shared displayedItems list
 * from each snapshot, and the finish handler reports that list at most once between starts,
 * guarded by completing. cancel sets changed before stopping the engine, so a later finish report
 * carries that flag.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.ScanController;
import app.storage2.TypedScanResult;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public final class ScanManager4 implements ScanCallback {

    public final ScanController scanController;
    public final Lazy lazyScanner;
    /**
     * Shared list: SnapshotBuilder refills it in place and FinishHandler passes this same
     * reference to the listener.
     */
    public ArrayList<CacheItem> displayedItems;
    public final ScanCallbacks callbacks;
    public long startTime;
    public ScanListener listener;
    /**
     * Set by cancel and cleared by start and after a finish report; it is passed to the controller
     * and to the listener.
     */
    public boolean changed;
    /**
     * Stops FinishHandler from reporting twice; only start clears it.
     */
    public boolean completing;
    /**
     * True from start until FinishHandler runs; isRunning returns it whatever scan type is asked
     * about.
     */
    public boolean running;



    /**
     * Set up as a field initializer, so it already exists when the constructor hands it to the
     * controller.
     */
    public final Function2<Integer, CacheSnapshot, Unit> snapshotBuilder = new SnapshotBuilder();



    private final class SnapshotBuilder extends Lambda implements Function2 {
        public SnapshotBuilder() { super(2); }

        @Override public Object invoke(Object versionId, Object displayedResult) {
            ((Number) versionId).intValue();
            final CacheSnapshot result = (CacheSnapshot) displayedResult;
            Intrinsics.checkNotNullParameter(result, "displayedResult");

            // Clears rather than replaces the list, so each snapshot replaces the previous
            // contents instead of adding to them.
            displayedItems.clear();
            final ArrayList<CacheItem> destination = displayedItems;
            // Keyed by the label_level string, so the groups come out sorted by that key.
            final TreeMap node = new TreeMap();
            final Iterator iterator = result.cleanItems().iterator();

            Object next;
            while ( iterator.hasNext() ) {
                next = iterator.next();
                final CleanItem item = (CleanItem) next;
                final String key = item.getLabel();
                // Items with a null or empty label are dropped from every group.
                if (TextUtils.isEmpty(key)) continue;

                int level = item.getKind();
                // levels 0, 1 and 2 are grouped together
                if (level == 0 || level == 1 || level == 2) {
                    level = 0;
                }
                // Example: label "cache" with kind 1 and kind 2 both map to "cache_0" and merge;
                // kind 3 maps to "cache_3" and stays separate.
                final String unique = key + '_' + level;

                CacheItem group = (CacheItem) node.get(unique);
                if (group == null) {
                    group = new CacheItem();
                    // The group keeps the raw kind of the first item that created it, so a group
                    // started by a kind 2 item stays at level 2 after kind 0 items merge in.
                    group.setLevel(item.getKind());
                    group.setKey(key);
                    group.setLabel(key);
                    group.setChildren(new ArrayList());
                    node.put(unique, group);
                }

                // Counts and sizes add up across merged items, e.g. counts 3 and 4 give a group
                // count of 7.
                group.setCount(group.getCount() + item.getCount());
                group.setSize(group.getSize() + item.getSize());
                // Children are appended in arrival order; items without a child list add none.
                if (item.getChildren() != null) {
                    final ArrayList childList = group.getChildren();
                    final ArrayList itemChildren = item.getChildren();
                    childList.addAll(itemChildren);
                }
            }

            List childItems = new ArrayList(node.values());
            destination.addAll(childItems);
            return Unit.INSTANCE;
        }
    }




    private final class FinishHandler extends Lambda implements Function1 {
        public FinishHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            final ScanType scanType = (ScanType) p1;
            Intrinsics.checkNotNullParameter(scanType, "scanType");


            if (completing) {
                return Unit.INSTANCE;
            }

            completing = true;

            final long elapsedMs = android.os.SystemClock.elapsedRealtime() - startTime;

            final ScanListener currentListener = listener;

            // Only listeners that implement FileScanListener get the finish report; any other
            // listener gets nothing.
            if (currentListener instanceof FileScanListener listener) {
                listener.onScanFinished(scanType, displayedItems, changed);
            }

            // Cleared after the report, so the listener sees the changed value of the scan that
            // just ended.
            running = false;
            changed = false;
            return Unit.INSTANCE;
        }
    }

    public ScanManager4() {
        this.displayedItems = new ArrayList<>();
        // The engine is created on first getValue, which happens in start or cancel.
        this.lazyScanner = LazyKt.lazy(ScanFactory.INSTANCE);
        FinishHandler finishHandler = new FinishHandler();
        this.scanController = new ScanController(snapshotBuilder, finishHandler);
        this.callbacks = new ScanCallbacks() {
            @Override
            public void onProgress(ScanType scanType,
                                   InternalScanType internalScanType,
                                   int level,
                                   String scanPath,
                                   long totalCount,
                                   Bundle output) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                // The listener is read at call time; with no listener, progress events are
                // dropped.
                ScanListener localListener = listener;
                if (localListener != null) {
                    localListener.onItemFound(scanType, scanPath, totalCount, output);
                }
            }

            @Override
            public void onComplete(ScanType scanType,
                                    InternalScanType internalScanType,
                                    TypedScanResult busyResult,
                                    Bundle fallbackException) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // Passes the listener and changed flag as they are at the moment of completion.
                scanController.sendScanMessage(scanType, internalScanType, busyResult, listener, changed, fallbackException);
            }
        };
    }




    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType,"scanType");
        return running;
    }


    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType,"scanType");
        // Set before stop, so any completion that stopping triggers carries changed as true.
        this.changed = true;
        ((ScanEngine) lazyScanner.getValue()).stop(scanType);
    }


    @Override
    public void select(ArrayList<CleanItem> items, CleanCallback callback) {
        // Only the callback and this manager are handed on; the items list is not passed.
        ScanCacheKt.end(callback, this);
    }



    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        Intrinsics.checkNotNullParameter(scanType,"scanType");
        // All flags and the controller are reset before the engine starts, so the first callbacks
        // see a fresh state.
        this.listener = scanListener;
        this.running = true;
        this.changed = false;
        this.completing = false;
        this.scanController.reset();
        // elapsedRealtime keeps counting during deep sleep and is unaffected by wall-clock
        // changes.
        this.startTime = android.os.SystemClock.elapsedRealtime();
        ScanEngine engine = (ScanEngine) lazyScanner.getValue();
        engine.start(scanType,callbacks);
    }


    @Override
    public void unregister(ScanListener scanListener) {
        // The stored listener stays in place; only the non-null check on this runs.
        Intrinsics.checkNotNullParameter(this,"this");
    }



}
