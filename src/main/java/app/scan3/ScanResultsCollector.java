/*
 * Runs a scan through a lazily fetched ScanEngine and reports what it finds to a ScanListener.
 * start stores the listener, resets the shared flags and the controller, then hands the callbacks
 * object to the engine. Found files go straight to the listener, while completion data goes to a
 * ScanController built with snapshotHandler and a finish function. snapshotHandler rebuilds the
 * results list by merging items, and the finish function passes that list to a FileScanListener.
 * The scanning, cancelled and finished flags are shared by all of these paths.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.ScanController;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.TypedScanResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScanResultsCollector implements ScanCallback {

    public ScanListener listener;
    public boolean scanning;
    public long startTime;
    public boolean cancelled;
    public boolean finished;
    /**
     * Rebuilt on each snapshot, so it holds only the latest grouping, and the same list object is
     * passed to onScanFinished.
     */
    public ArrayList<CacheItem> results = new ArrayList<>();

    public final ScanCallbacks callbacks;

    /**
     * Fetched from ServiceLocator on first use by start or cancel, then reused.
     */
    public final Lazy<ScanEngine> scannerLazy = LazyKt.lazy(
        new Function0<ScanEngine>() {
            @Override
            public ScanEngine invoke() {
                return (ScanEngine) ServiceLocator.scanEngine.getValue();
            }
        }
    );

    /**
     * Builds one CacheItem per label and kind group from a snapshot; the index argument is not
     * used.
     */
    public final Function2<Integer, CacheSnapshot, Unit> snapshotHandler =
        new Function2<Integer, CacheSnapshot, Unit>() {
            @Override
            public Unit invoke(Integer index, CacheSnapshot displayedResult) {
                // Cleared first so groupings from an earlier snapshot never mix with the current
                // one.
                results.clear();

                ArrayList<CacheItem> cacheItems = results;
                // The TreeMap keeps groups sorted by their string key, so results come out ordered
                // by label and then by type text.
                TreeMap<String, CacheItem> typeItems = new TreeMap<>();
                Iterator<CleanItem> iterator = displayedResult.items().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        cacheItems.addAll(new ArrayList<>(typeItems.values()));
                        return Unit.INSTANCE;
                    }

                    CleanItem item = iterator.next();
                    String abbrev = item.getLabel();
                    // Items with a null or empty label are dropped.
                    if (!TextUtils.isEmpty(abbrev)) {
                        int type = item.getKind();
                        // items are grouped by name and type; types 0 to 2 share one group
                        switch (type) {
                            case 0:
                            case 1:
                            case 2:
                                type = 0;
                                break;
                        }

                        // For example, label "img" with kind 1 and with kind 2 both map to "img_0"
                        // and merge, while kind 5 gives "img_5".
                        String mapKey = abbrev + "_" + type;
                        CacheItem cacheItem = typeItems.get(mapKey);
                        if (cacheItem == null) {
                            cacheItem = new CacheItem();
                            // The group takes the raw kind of the first item seen, so a group
                            // keyed with 0 may carry kind 0, 1 or 2.
                            cacheItem.setType(item.getKind());
                            cacheItem.setKey(abbrev);
                            cacheItem.setName(abbrev);
                            cacheItem.setItems(new ArrayList<>());
                            typeItems.put(mapKey, cacheItem);
                        }

                        // Counts and sizes add up across the group: counts 3 and 4 with sizes 100
                        // and 50 give 7 and 150.
                        cacheItem.setCount(cacheItem.getCount() + item.getCount());
                        cacheItem.setSize(cacheItem.getSize() + item.getSize());
                        // Children are appended as they come, with no check for duplicates.
                        if (item.getChildren() != null) {
                            ArrayList items = cacheItem.getItems();
                            ArrayList children = item.getChildren();
                            items.addAll(children);
                        }
                    }
                }
            }
        };

    private final ScanController controller = new ScanController(
        snapshotHandler,
        // called when the scan finishes; only the first call notifies the listener
        new Function1() {
            @Override
            public Object invoke(Object scanType) {
                if (!finished) {
                    finished = true;
                    SystemClock.elapsedRealtime();
                    long elapsedMs = startTime;
                    ScanListener scanListener = listener;
                    // Only a FileScanListener receives the results; for any other listener or
                    // null, the flags are still reset below.
                    FileScanListener fileScanListener = (FileScanListener)((scanListener instanceof FileScanListener) ? scanListener : null);
                    if (fileScanListener != null) {
                        fileScanListener.onScanFinished((ScanType)scanType, results, cancelled);
                    }

                    // Cleared so isRunning reports false and a later run starts uncancelled.
                    scanning = false;
                    cancelled = false;
                }

                return Unit.INSTANCE;
            }
        }
    );

    {
        // Both methods read listener and cancelled when they are called, so the values set by
        // start and cancel apply.
        this.callbacks = new ScanCallbacks() {
            @Override
            public void onFileFound(ScanType scanType, InternalScanType internalScanType, int index, String scanPath, long size, Bundle bundle) {
                ScanListener scanListener = listener;
                if (scanListener != null) {
                    scanListener.onItemFound(scanType, scanPath, size, bundle);
                }
            }

            @Override
            public void onComplete(ScanType scanType, InternalScanType internalScanType, TypedScanResult typedScanResult, Bundle bundle) {
                controller.sendScanMessage(scanType, internalScanType, typedScanResult, listener, cancelled, bundle);
            }
        };
    }

    @Override
    public boolean isRunning(ScanType scanType) {
        // The scan type is ignored; one flag covers every type.
        return this.scanning;
    }

    @Override
    public void cancel(ScanType scanType) {
        // Set before the engine is told to cancel, so the completion path passes the cancelled
        // state to the controller and the listener.
        cancelled = true;
        ScanEngine scanEngine = scannerLazy.getValue();
        scanEngine.cancel(scanType);
    }

    @Override
    public void unregister(ScanListener scanListener) {
        // the listener is taken in begin()
    }

    @Override
    public void select(ArrayList<CleanItem> cleanItems, CleanCallback cleanCallback) {
        // Delegates to ScanCacheKt.end with this collector; the cleanItems argument is not used.
        ScanCacheKt.end(cleanCallback, this);
    }

    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        // Listener, flags and controller are reset before the engine starts, so callbacks from the
        // new run see fresh state and the finish function can notify again.
        this.listener = scanListener;
        scanning = true;
        cancelled = false;
        finished = false;
        controller.reset();
        startTime = SystemClock.elapsedRealtime();
        ScanEngine scanEngine = (ScanEngine)this.scannerLazy.getValue();
        scanEngine.start(scanType, callbacks);
    }

}
