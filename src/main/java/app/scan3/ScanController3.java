/*
 * Starts scans on the shared ScanEngine from ServiceLocator, registering its own ScanCallbacks,
 * and reports what the engine finds to the ScanListener passed to start. File-found events go
 * straight to the listener, while typed scan results go through the ScanController built with
 * resultFunction and finishFunction. resultFunction turns qualifying snapshots into CacheItem
 * groups, keeps them in pending and notifies the listener. finishFunction reports at most once per
 * scan and then clears the running and cancel flags. start resets all per-scan state before the
 * engine begins.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;

import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.clean.text.TextLookup;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.ScanController;
import app.scan.cache.ScanSdk;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.TypedScanResult;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a scan through the shared scan engine, turns the engine's results into group items and
 * reports them to the current {@link ScanListener}.
 */
public final class ScanController3 implements ScanCallback {

    /** Turns raw engine results into items and signals the end of a scan. */
    public final ScanController scanner;

    /** Group items found during the current scan; handed to the listener when the scan finishes. */
    public final ArrayList<CacheItem> pending = new ArrayList<CacheItem>();
    /**
     * Read by isRunning; set in start and cleared when the finish report runs.
     */
    public boolean scanning;
    /**
     * Set by cancel and reset by start or after the finish report; its current value goes to
     * sendScanMessage and onScanFinished.
     */
    public boolean cancelRequested;
    /**
     * Makes the finish report run only once per scan; start sets it back to false.
     */
    public boolean reported;
    public long startTime;
    public ScanListener listener;

    public final ScanCallbacks callbacks;

    public ScanController3() {
        Function1<ScanType, Unit> finishFunction = new Function1<ScanType, Unit>() {
            @Override
            public Unit invoke(ScanType scanType) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                // A second finish call in the same scan does nothing, so the listener is not told
                // twice.
                if (!reported) {
                    reported = true;
                    SystemClock.elapsedRealtime();
                    long startedAt = startTime;
                    ScanListener scanListenerValue = listener;
                    // Only a FileScanListener receives onScanFinished with the collected groups
                    // and the cancel flag; other listener types get no end-of-scan call here.
                    FileScanListener fileScanListener = (scanListenerValue instanceof FileScanListener)
                            ? (FileScanListener) scanListenerValue : null;
                    if (fileScanListener != null) {
                        fileScanListener.onScanFinished(scanType, pending, cancelRequested);
                    }

                    // Clearing these lets isRunning report false and lets the next scan begin
                    // without a leftover cancel.
                    scanning = false;
                    cancelRequested = false;
                }
                return Unit.INSTANCE;
            }
        };
        // Java runs field initializers before the constructor body, so resultFunction is already
        // set when it is passed here.
        scanner = new ScanController(resultFunction, finishFunction);
        callbacks = new ScanCallbacks() {
            @Override
            public void onFileFound(ScanType scanType, InternalScanType internalScanType, int scanResultValue, String scanPath, long scanDirResult, Bundle bundleExtra) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                if (listener != null) {
                    listener.onItemFound(scanType, scanPath, scanDirResult, bundleExtra);
                }
            }

            @Override
            public void onScanResult(ScanType scanType, InternalScanType internalScanType, TypedScanResult scanResultValue, Bundle bundleExtra) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                if (scanResultValue != null) {
                    // Each result takes its limit from the current global scan configuration
                    // before it is forwarded.
                    scanResultValue.limit = ScanSdk.INSTANCE.getScanConfig().scanFileLevel;
                }
                scanner.sendScanMessage(scanType, internalScanType, scanResultValue, listener, cancelRequested, bundleExtra);
            }
        };
    }

    public final Function2<Integer, CacheSnapshot, Unit> resultFunction = new Function2<Integer, CacheSnapshot, Unit>() {
        @Override
        public Unit invoke(Integer scanType, CacheSnapshot scanPath) {
            final int scanTypeJson = scanType.intValue();
            CacheSnapshot displayedResult = scanPath;
            Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");

            ScanType scanTypeValue = ScanCacheKt.scanTypeOf(scanTypeJson);
            // Snapshots with any of these seven codes produce no item and no listener call; for
            // example, code 1008 makes isTopLevel false and the function returns at once.
            boolean isTopLevel = displayedResult.getCode() != 1008
                    && displayedResult.getCode() != 1009
                    && displayedResult.getCode() != 1010
                    && displayedResult.getCode() != 1015
                    && displayedResult.getCode() != 1018
                    && displayedResult.getCode() != 1014
                    && displayedResult.getCode() != 1011;

            if (isTopLevel) {
                CacheItem cacheItem = new CacheItem();
                cacheItem.setCode(displayedResult.getCode());
                cacheItem.setLevel(101);
                cacheItem.setPath(displayedResult.getPath());
                cacheItem.setSize(displayedResult.getSize());
                cacheItem.setName(displayedResult.getName());
                cacheItem.setItems(displayedResult.getItems());
                // The key is the text looked up for the item's kind.
                cacheItem.setKey(TextLookup.Companion.getText(cacheItem.getKind()));
                String description = cacheItem.getDescription();
                // Throws a NullPointerException if the item has no description, which stops this
                // result from being handled.
                Intrinsics.checkNotNull(description);
                cacheItem.setDescription(description);

                if (cacheItem.getChildren() != null) {
                    ArrayList<CleanItem> children = cacheItem.getChildren();
                    Intrinsics.checkNotNull(children);
                    // A group is kept only if it has children and either a non-zero total size or
                    // kind 1024. For example, children with a total size of 0 and kind 500 skip
                    // this branch, and the listener gets a null item.
                    if (!children.isEmpty()
                            && (cacheItem.getTotalSize() != 0L || cacheItem.getKind() == 1024)) {
                        ArrayList<CleanItem> childItems = cacheItem.getChildren();
                        Intrinsics.checkNotNull(childItems);
                        Iterator<CleanItem> it = childItems.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "groupItem.children!!.iterator()");

                        // Drop empty children; keep the rest attached to this group
                        while (it.hasNext()) {
                            Object item = it.next();
                            Intrinsics.checkNotNullExpressionValue(item, "childIterator.next()");
                            CleanItem groupItemChild = (CleanItem) item;
                            // Kind-1024 children are kept even at size 0; removing through the
                            // iterator avoids a ConcurrentModificationException during the loop.
                            if (groupItemChild.getSize() != 0L || groupItemChild.getKind() == 1024) {
                                groupItemChild.setParent(cacheItem);
                            } else {
                                it.remove();
                            }
                        }

                        // The group is collected before the listener check, so it still reaches
                        // onScanFinished when no listener is set.
                        pending.add(cacheItem);
                        ScanListener scanListenerValue = listener;
                        if (scanListenerValue == null) {
                            return Unit.INSTANCE;
                        }
                        scanListenerValue.onItemFound(scanTypeValue, cacheItem.getKind(), cacheItem);
                        return Unit.INSTANCE;
                    }
                }

                ScanListener scanListenerValue2 = listener;
                if (scanListenerValue2 != null) {
                    // Reports the group's kind with no item, so the listener learns that the group
                    // was empty.
                    scanListenerValue2.onItemFound(scanTypeValue, cacheItem.getKind(), null);
                }
            }

            return Unit.INSTANCE;
        }
    };

    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // One flag serves every scan type, because the argument is not used.
        return scanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flag is set before the engine cancels, so results that arrive later carry the
        // cancelled state.
        cancelRequested = true;
        ((ScanEngine) ServiceLocator.engine.getValue()).cancel(scanType);
    }

    @Override
    public void select(ArrayList<CleanItem> arrayList, CleanCallback cleanCallback) {
        // Leaves the selection work to ScanCacheKt.end, passing the callback and this controller.
        ScanCacheKt.end(cleanCallback, this);
    }

    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // All per-scan state is reset before the engine starts, so the first callbacks see the new
        // listener, an empty pending list and a re-armed finish report.
        listener = scanListener;
        scanning = true;
        cancelRequested = false;
        pending.clear();
        reported = false;
        scanner.reset();
        startTime = SystemClock.elapsedRealtime();
        // The log hook is optional and is called only when one is registered.
        if (ServiceRegistry.logApi != null) ServiceRegistry.logApi.onScanStart(scanType);
        ((ScanEngine) ServiceLocator.engine.getValue()).start(scanType, callbacks);
    }

    /**
     * Does nothing, so the listener stays set until the next start replaces it.
     */
    @Override
    public void unregister(ScanListener scanListener) {}
}
