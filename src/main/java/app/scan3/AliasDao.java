/*
 * Runs a scan through a lazily fetched ScanEngine and reports the outcome to the ScanListener
 * passed to start. start stores the listener, resets the shared flags and the controller, records
 * the start time, then starts the engine with scanCallbacks. Progress callbacks forward each found
 * path to the listener. Completion hands the result, listener and cancel flag to the controller,
 * which was built with the snapshot handler (rebuilds displayedItems) and the finish handler
 * (reports once per start). The boolean flags are plain fields shared by these callbacks and the
 * public methods.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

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

public final class AliasDao implements ScanCallback {
    
    /**
     * Set true by start and cleared by onScanComplete and by the finish handler; isRunning returns
     * it whatever the scan type.
     */
    public boolean isScanning;
    /**
     * Set by cancel, cleared by start and after the finish report; passed to the controller and to
     * onScanFinished.
     */
    public boolean cancelled;
    
    public ScanListener listener;
    
    /**
     * Guards the finish handler so onScanFinished fires at most once per start; start clears it.
     */
    public boolean finished;
    
    /**
     * Built on the first getValue through SessionDefaults, so no engine is fetched until start or
     * cancel first runs.
     */
    public final Lazy engine = LazyKt.lazy(SessionDefaults.instance);
    
    public long scanStartTime;
    
    /**
     * Cleared and given exactly one group item on every snapshot; the same list object is handed
     * to onScanFinished.
     */
    public ArrayList<CacheItem> displayedItems = new ArrayList<>();
    
    public final ScanCallbacks scanCallbacks;
    
    public final Function2<Integer, CacheSnapshot, Unit> snapshotHandler;
    public final ScanController controller;
    
    public AliasDao() {
        
        final class SnapshotHandler extends Lambda<Unit> implements Function2<Integer, CacheSnapshot, Unit> {
            public SnapshotHandler() {
                super(2);
            }

            @Override
            public Unit invoke(Integer type, CacheSnapshot displayedResult) {
                Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
                displayedItems.clear();
                
                ArrayList<CacheItem> items = displayedItems;
                
                CacheItem groupItem = new CacheItem();
                groupItem.setType(101);
                groupItem.setChildren(displayedResult.getItems());
                groupItem.setSize(displayedResult.getSize());
                
                if (groupItem.getChildren() != null && !groupItem.getChildren().isEmpty() && groupItem.getSize() != 0) {
                    Iterator<CleanItem> childIterator = groupItem.getChildren().iterator();
                    Intrinsics.checkNotNullExpressionValue(childIterator, "groupItem.children!!.iterator()");
                    // Drop empty children, attach the rest to the group
                    while (childIterator.hasNext()) {
                        Object next = childIterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "childIterator.next()");
                        CleanItem child = (CleanItem) next;
                        if (child.getSize() == 0) {
                            childIterator.remove();
                        } else {
                            child.setParent(groupItem);
                        }
                    }
                }
                
                // Added even when it has no children or zero size.
                items.add(groupItem);
                
                return Unit.INSTANCE;
            }
        }
        snapshotHandler = new SnapshotHandler();
        
        final class ScanFinishedHandler extends Lambda<Unit> implements Function1<ScanType, Unit> {
            public ScanFinishedHandler() {
                super(1);
            }

            @Override
            public Unit invoke(ScanType scanType) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                if (!finished) {
                    finished = true;
                    long elapsed = SystemClock.elapsedRealtime();
                    long scanDuration = elapsed - scanStartTime;
                    ArrayList<CacheItem> displayedItems = AliasDao.this.displayedItems;
                    ScanListener scanListener = listener;
                    // Only a FileScanListener gets the finish report; other listeners get nothing
                    // here, though the flags are still reset.
                    if (scanListener instanceof FileScanListener) {
                        ((FileScanListener) scanListener).onScanFinished(scanType, displayedItems, cancelled);
                    }
                    isScanning = false;
                    cancelled = false;
                }
                
                return Unit.INSTANCE;
            }
        }
        ScanFinishedHandler scanTypeHandler = new ScanFinishedHandler();
        
        // Both handlers go to the controller; start calls reset on it before each scan.
        controller = new ScanController(snapshotHandler, scanTypeHandler);
        
        // ScanCallbacks
        scanCallbacks = new ScanCallbacks() {
            @Override
            public void onScanProgress(ScanType scanType, InternalScanType internalScanType, int progress, String scanPath, long size, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                // listener is null until start runs, so early progress is dropped.
                if (listener != null) {
                    listener.onItemFound(scanType, scanPath, size, extras);
                }
            }

            @Override
            public void onScanComplete(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                controller.sendScanMessage(scanType, internalScanType, result, listener, cancelled, extras);
                isScanning = false;
            }
        };
        
    }
    
    // Impl
    
    @Override
    public void unregister(ScanListener scanListener) {
        // Nothing to do; the listener is given to start()
    }
    
    /**
     * One scan at a time: the scanType argument is only null-checked.
     */
    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        return isScanning;
    }
    
    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before stop so any callback that stop triggers already sees the cancellation.
        cancelled = true;
        ((ScanEngine) engine.getValue()).stop(scanType);
    }
    
    @Override
    public void select(ArrayList<CleanItem> items, CleanCallback callback) {
        // items is ignored; only the callback and this object are passed on.
        ScanCacheKt.end(callback, this);
    }
    
    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // All state is reset before the engine starts so its callbacks see the new listener,
        // cleared flags and fresh start time.
        listener = scanListener;
        isScanning = true;
        cancelled = false;
        finished = false;
        controller.reset();
        scanStartTime = SystemClock.elapsedRealtime();
        ((ScanEngine) engine.getValue()).start(scanType, scanCallbacks);
    }
    
}
