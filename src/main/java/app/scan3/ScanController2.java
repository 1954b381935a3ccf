/*
 * Adapts a scan engine to a ScanListener by turning each finished sub-scan's result tree into one
 * grouped CacheItem. start resets the shared counters and result list, then hands the engine a
 * ScanCallbacks whose progress events become item-found calls and whose completions are converted
 * and collected into cacheItems. When the third completion arrives, a FileScanListener receives
 * the whole list together with the stopRequested flag, and running is cleared. cancel sets
 * stopRequested and asks the same engine to stop. select defers entirely to ScanCacheKt.end.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import app.providers.FileScanListener;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan4.ScanEngine;
import app.scan5.ScanCacheKt;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.clean.text.TextLookup;
import app.scan.item.SelectableItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScanController2 implements ScanCallback {
    /**
     * Counts completions since the last start; onScanFinished compares it with 3 to decide when
     * the whole run is over.
     */
    public AtomicInteger finishedCount = new AtomicInteger(0);

    /**
     * Holds one CacheItem per finished sub-scan, in arrival order; start clears it, and the final
     * FileScanListener call receives it directly.
     */
    public final ArrayList<CacheItem> cacheItems = new ArrayList<>();

    @Override
    public void select(final ArrayList<CleanItem> items, final CleanCallback callback) {
        // Passes the callback and this controller on; the items list is not used here.
        ScanCacheKt.end(callback, this);
    }

    /**
     * Set by start and cleared only when the third completion is handled.
     */
    public boolean running = false;
    /**
     * Set by cancel and reset by start; it is read only when the final result list is reported.
     */
    public boolean stopRequested = false;

    @Override
    public boolean isRunning(ScanType scanType) {
        // The scanType argument is ignored, so every type reports the same single flag.
        return running;
    }

    @Override
    public void cancel(ScanType scanType) {
        // The flag is set before the engine is told to stop, so a completion delivered as a result
        // of the stop reports stopRequested as true.
        stopRequested = true;
        ((ScanEngine) ServiceLocator.scanEngine.getValue()).stop(scanType);
    }

    @Override
    public void unregister(ScanListener l) {
        // Nothing to unregister.
    }

    @Override
    public void start(ScanType scanType, ScanListener listener) {
        ScanCallbacks callbacks = new ScanCallbacks() {
                @Override
                public void onProgress(ScanType scanType, InternalScanType internalScanType, int progress, String scanPath,
                                       long scannedBytes, Bundle extras) {
                    if (listener != null) {
                        // Only the path, byte count and extras reach the listener; the progress
                        // value and internal type are dropped.
                        listener.onItemFound(scanType, scanPath, scannedBytes, extras);
                    }
                }

                @Override
                public void onScanFinished(ScanType scanType, InternalScanType internalScanType,
                                           TypedScanResult result,
                                           Bundle extras) {
                    // The count goes up before anything else, so a completion with a null result
                    // still counts toward the three.
                    finishedCount.incrementAndGet();
                    
                    final CacheItem result2 = new CacheItem();
                    // Every grouped result gets type 101, whichever sub-scan produced it.
                    result2.setType(101);

                    java.util.Iterator<SearchItem> itr2 = null;
                    long totalSize = 0;
                    java.util.Iterator<SearchItem> itr = null;
                    ArrayList<CleanItem> items = new ArrayList<>();
                
                    // The type 133, 135 and 134 branches each flatten a three-level tree:
                    // top-level entries are only containers, second-level entries become
                    // CleanItems, and third-level entries become their children. Any other type
                    // leaves items empty and totalSize 0.
                    if (result != null && result.type == 133) {
                        if (result.items != null) {
                            itr = result.items.iterator();
                        }
                        while (itr != null && itr.hasNext()) {
                            SearchItem child = itr.next();
                            if (child.children != null) {
                                itr2 = child.children.iterator();
                                while (itr2.hasNext()) {
                                    SearchItem child2 = itr2.next();
                                    CleanItem cItem = SelectableItem.companion.toCleanItem(child2);
                                    if (cItem != null) {
                                        // A new list for each item keeps the children of different
                                        // entries apart. It also makes the getChildren null checks
                                        // below always pass.
                                        cItem.setChildren(new ArrayList<>());
                                        SearchItem child3;
                                        if (child2.children != null) {
                                            java.util.Iterator<SearchItem> itr3 = child2.children.iterator();
                                            while (itr3.hasNext()) {
                                                child3 = itr3.next();
                                                CleanItem cChild = SelectableItem.companion.toCleanItem(child3);

                                                if (cChild != null) {
                                                    if (cItem.getChildren() != null) {
                                                        cItem.getChildren().add(cChild);
                                                    }
                                                }
                                            }
                                        }
                                        // Only the second-level item's own size is added, not its
                                        // children's; two items of sizes 100 and 50 give a
                                        // totalSize of 150 however many children they hold.
                                        totalSize = totalSize + cItem.getSize();
                                        items.add(cItem);
                                    }
                                }
                            }
                        }
                    } else if (result != null && result.type == 135) {
                        if (result.items != null) {
                            itr = result.items.iterator();
                        }

                        while (itr != null && itr.hasNext()) {
                            SearchItem child = itr.next();
                            if (child.children != null) {
                                itr2 = child.children.iterator();
                                while (itr2.hasNext()) {
                                    SearchItem child2 = itr2.next();

                                    CleanItem cItem = SelectableItem.companion.toCleanItem(child2);
                                    if (cItem != null) {
                                        cItem.setChildren(new ArrayList<>());
                                        SearchItem child3;
                                        if (child2.children != null) {
                                            java.util.Iterator<SearchItem> itr3 = child2.children.iterator();
                                            while (itr3.hasNext()) {
                                                child3 = itr3.next();
                                                CleanItem cChild = SelectableItem.companion.toCleanItem(child3);

                                                if (cChild != null) {
                                                    if (cItem.getChildren() != null) {
                                                        cItem.getChildren().add(cChild);
                                                    }
                                                }
                                            }
                                        }
                                        totalSize = totalSize + cItem.getSize();
                                        items.add(cItem);
                                    }
                                }
                            }
                        }
                    } else if (result != null && result.type == 134) {
                        if (result.items != null) {
                            itr = result.items.iterator();
                        }
                        while (itr != null && itr.hasNext()) {
                            SearchItem child = itr.next();
                            // Unlike the other two branches, type 134 keeps only top-level entries
                            // whose scanType is 34 and skips the rest.
                            if (child.scanType == 34) {
                                if (child.children != null) {
                                    itr2 = child.children.iterator();
                                    while (itr2.hasNext()) {
                                        SearchItem child2 = itr2.next();

                                        CleanItem cItem = SelectableItem.companion.toCleanItem(child2);
                                        if (cItem != null) {
                                            cItem.setChildren(new ArrayList<>());
                                            SearchItem child3;
                                            if (child2.children != null) {
                                                java.util.Iterator<SearchItem> itr3 = child2.children.iterator();
                                                while (itr3.hasNext()) {
                                                    child3 = itr3.next();
                                                    CleanItem cChild = SelectableItem.companion.toCleanItem(child3);

                                                    if (cChild != null) {
                                                        // getChildren was set to a new list at the start of
                                                        // this item, so no null check is made here.
                                                        cItem.getChildren().add(cChild);
                                                    }
                                                }
                                            }
                                            totalSize = totalSize + cItem.getSize();
                                            items.add(cItem);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (result != null) {
                        // With a null result the id keeps whatever CacheItem starts with, and the
                        // key lookup below still runs on that value.
                        result2.setId(SelectableItem.companion.resolveId(result.type));
                    }
                    // The key is the text looked up for the id, and the name repeats the key.
                    result2.setKey(TextLookup.Companion.getText(result2.getId()));
                    result2.setName(result2.getKey());
                    result2.setSize(totalSize);
                    result2.setItems(items);
                   
                    // The item is stored before the listener is told, so during onItemProgress the
                    // list already contains it.
                    cacheItems.add(result2);
                    
                    if (listener != null) {
                        // The listener gets each grouped result as soon as its sub-scan finishes,
                        // keyed by the resolved id.
                        listener.onItemProgress(scanType, result2.getId(), result2);
                    }
                    
                    // Only call onScanComplete when all three scans are finished
                    if (finishedCount.get() == 3) {
                        // Exact equality means the final report fires once per run, on the third
                        // completion. A listener that is not a FileScanListener gets no final
                        // call, but running is still cleared.
                        if (listener instanceof FileScanListener) {
                            ((FileScanListener) listener).onScanFinished(scanType, cacheItems, stopRequested);
                        }
                        running = false;
                    }
                }
            };
            
            // The reset happens after the callbacks are built but before the engine starts, so the
            // first events the engine sends see a zero count and an empty list.
            stopRequested = false;
            running = true;
            SystemClock.elapsedRealtime();
            
            // Without this reset, completions left over from a previous run would count toward the
            // three, and old CacheItems would be reported again.
            finishedCount.set(0);
            cacheItems.clear();
            
            ((ScanEngine) ServiceLocator.scanEngine.getValue()).start(scanType, callbacks);
    }
}
