/*
 * Runs one scan at a time through a lazily created engine and turns the engine's reports into
 * listener calls. start records the listener, clears the per-scan flags and the controller,
 * records the start time, then hands the engine a callbacks object. Found files go straight to the
 * listener. Results go to a ScanController built with two handlers: one rebuilds the grouped
 * results list and one delivers it. The listener, the flags and the results list are shared
 * mutable fields that these callbacks read, and start resets them so each scan begins fresh.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.ScanController;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.TypedScanResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ScanController8 implements ScanCallback {

    public ScanListener listener;
    /**
     * dispatched limits the finish handler to one delivery between two start calls. cancelled is
     * set by cancel and cleared by start and by that delivery.
     */
    public boolean isRunning, cancelled, dispatched;
    /**
     * Taken from elapsedRealtime, which is monotonic and unaffected by wall-clock changes.
     */
    public long startTime;
    public final ScanController scanController;
    /**
     * Rebuilds results from a snapshot; its Integer key argument is not used.
     */
    public final Function2<Integer, CacheSnapshot, Unit> snapshotHandler;
    public final ScanCallbacks callbacks;
    /**
     * The snapshot handler refills this list in place, so the same list object is the one passed
     * to onScanFinished.
     */
    public ArrayList<CacheItem> results = new ArrayList<>();
    /**
     * The engine is built from ScanControllerHolder.INSTANCE on the first start or cancel, then
     * reused.
     */
    public final Lazy<ScanEngine> engineLazy = LazyKt.lazy(ScanControllerHolder.INSTANCE);

    public ScanController8() {

/**Groups the scan results by abbreviation and category
 * */
        snapshotHandler = new Function2<>() {

/**Groups the scan results by abbreviation and category
 * */
            @Override
            public Unit invoke(Integer cacheKey, CacheSnapshot displayedResult) {
                Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
                results.clear();
                results.addAll(groupByCategoryAndAbbrev(displayedResult));
                return Unit.INSTANCE;
            }

            private ArrayList<CacheItem> groupByCategoryAndAbbrev(CacheSnapshot displayedResult) {
                // A TreeMap orders groups by key string, so the returned list is sorted by label,
                // then category text. For example, "A_0" comes before "A_3", which comes before
                // "B_0".
                Map<String, CacheItem> grouped = new TreeMap<>();
                for (CleanItem item : displayedResult.getItemList()) {
                    String abbrev = item.getLabel();
                    // Items with a null or empty label are dropped and join no group.
                    if (TextUtils.isEmpty(abbrev)) continue;

                    Intrinsics.checkNotNull(abbrev);
                    int category = item.getKind();
                    Intrinsics.checkNotNullParameter(abbrev, "abbrev");
                    // categories 0, 1 and 2 share one group
                    if (category == 0 || category == 1 || category == 2) category = 0;
                    // For example, label "A" with kinds 1 and 2 both map to "A_0" and merge, while
                    // label "A" with kind 3 gets its own "A_3" group.
                    String lookUpKey = abbrev + "_" + category;
                    CacheItem parent = grouped.get(lookUpKey);
                    if (parent == null) {
                        parent = new CacheItem();
                        // The group keeps the raw kind of the item that created it, not the merged
                        // 0, so a group started by a kind 2 item reports 2.
                        parent.setCategory(item.getKind());
                        parent.setKey(abbrev);
                        parent.setAbbrev(abbrev);
                        parent.setItems(new ArrayList<>());
                        grouped.put(lookUpKey, parent);
                    }
                    // Sizes and counts add up over every item in the group; for example, sizes 100
                    // and 250 give 350.
                    parent.setTotalSize(parent.getTotalSize() + item.getSize());
                    parent.setCount(parent.getCount() + item.getCount());
                    // Children are appended in arrival order. Items without children still add to
                    // size and count.
                    if (item.getChildren() != null) {
                        ArrayList<CleanItem> items = parent.getItems();
                        Intrinsics.checkNotNull(items);
                        ArrayList<CleanItem> items1 = item.getChildren();
                        Intrinsics.checkNotNull(items1);
                        items.addAll(items1);
                    }
                }
                return new ArrayList<>(grouped.values());
            }
        };

        /**Delivers the collected results to the listener once per scan.*/
        Function1<ScanType, Unit> handler = new Function1<>() {

            /**Delivers the collected results to the listener once per scan.*/
            @Override
            public Unit invoke(ScanType scanType) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                if (!dispatched) {
                    dispatched = true;
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    // Listeners that are not a FileScanListener get no finish call, but the flags
                    // below are still reset.
                    FileScanListener listener1 = listener instanceof FileScanListener ? (FileScanListener) listener : null;
                    if (listener1 != null) {
                        listener1.onScanFinished(scanType, results, cancelled);
                    }
                    isRunning = false;
                    cancelled = false;
                }
                return Unit.INSTANCE;
            }
        };

        // Both handlers close over this instance's fields, so they share results and flags with
        // the rest of the class.
        scanController = new ScanController(snapshotHandler, handler);

        this.callbacks = new ScanCallbacks() {

            /**
             * Forwards each file found during the scan to the active {@link ScanListener}, if any.
             *
             */
            @Override
            public void onFileFound(ScanType scanType, InternalScanType internalScanType, int scanCacheKey, String scanPath, long fileSize, Bundle content) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                if (listener != null) {
                    listener.onItemFound(scanType, scanPath, fileSize, content);
                }
            }

            /**
             * Passes a scan result to the controller together with the current listener
             * and cancellation state.
             *
             * @param scanType         the type of scan being performed
             * @param internalScanType internal categorization of the scan type
             * @param result           the result reported by the scan engine
             * @param content          extra data passed along with the result
             */
            @Override
            public void onScanResult(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle content) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // The listener and cancelled are read at call time, so a cancel made earlier
                // reaches the controller as true.
                scanController.sendScanMessage(scanType, internalScanType, result, listener, cancelled, content);
            }
        };
    }

    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // One flag serves every scan type; the argument only passes the null check.
        return isRunning;
    }

    @Override
    public void start(ScanType scanType, ScanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.listener = listener;
        isRunning = true;
        cancelled = false;
        // Clearing dispatched here re-arms the one-time finish delivery for the new scan.
        dispatched = false;
        // The reset and the start time come before the engine starts, so no report from this scan
        // sees the previous scan's state.
        scanController.reset();
        startTime = SystemClock.elapsedRealtime();
        engineLazy.getValue().start(scanType, callbacks);
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flag is set before stopping the engine, so results reported from then on are passed
        // along with cancelled true.
        cancelled = true;
        engineLazy.getValue().stop(scanType);
    }

    @Override
    public void unregister(ScanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void select(ArrayList<CleanItem> scanItemArr, CleanCallback cleanCallback) {
        ScanCacheKt.end(cleanCallback, this);
    }

}
