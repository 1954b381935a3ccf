/*
 * Runs scans through the shared ScanEngine and passes its callbacks on to a ScanListener. start
 * clears cancelled, sets running, and gives the engine an anonymous ScanCallbacks. Each found file
 * goes straight to the listener. The final result is folded into one CacheItem that sums the size
 * and count of every convertible item, and that item is reported as progress and, for a
 * FileScanListener, as the finished list. The two public flags are shared by every scan on this
 * instance: cancel sets cancelled so the finish report carries it, and onResult clears running.
 */
package app.scan3;

import java.util.ArrayList;
import java.util.Iterator;
import android.os.Bundle;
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
import app.scan.cache.ScanSdk;
import app.scan4.ScanEngine;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ScanController implements ScanCallback  {
    /**
     * Cleared by start, set by cancel, and passed to onScanFinished as the cancelled argument.
     */
    public boolean cancelled;
    /**
     * True from start until onResult finishes; isRunning returns it whatever scan type is asked
     * about.
     */
    public boolean running;
    @Override
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        return running;
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before the engine call, so a result delivered from within that call already reports
        // cancelled as true.
        cancelled = true;
        ((ScanEngine) ServiceLocator.engine.getValue()).cancel(scanType);
    }

    @Override
    public void start(ScanType scanType, final ScanListener  listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");

        ScanCallbacks callbacks = new ScanCallbacks()  {
            @Override
            public void onFileFound(ScanType scanType,
                               InternalScanType internalScanType,
                               int type,
                               String scanPath,
                               long size,
                               Bundle params) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                // The listener may be null, so every call to it in these callbacks is guarded.
                if (listener != null) {
                    listener.onItemFound(scanType, scanPath, size, params);
                }
            }

            @Override
            public void onResult(ScanType scanType,
                                   InternalScanType internalScanType,
                                   TypedScanResult result,
                                   Bundle params)  {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");

                ScanSdk.INSTANCE.getContext();
                CacheSnapshot snapshot = new CacheSnapshot();
                snapshot.setMaxCount(1009);

                // A null result leaves the snapshot empty, yet a CacheItem with zero size and
                // count is still reported and running is still cleared.
                Iterable<SearchItem>  _result = (result == null ? null : result.items);

                if (_result != null)   {

                    Iterator<SearchItem>  _iterator = _result.iterator();

                    SearchItem _searchItem = null;

                    // Sum up size and count of every found item into the snapshot
                    while (_iterator.hasNext())   {
                        _searchItem = _iterator.next();

                        // Items the factory turns into null are skipped and not counted; for
                        // example, items of 100 and 250 bytes with counts 1 and 3 give size 350
                        // and count 4.
                        CleanItem _item = CleanItem.FACTORY.create(_searchItem, null);

                        if (_item != null)  {
                            long _newSize = snapshot.getSize() + _item.getSize();

                            snapshot.setSize(_newSize);
                            snapshot.setCount(snapshot.getCount() + _item.getCount());
                            snapshot.getItems().add(_item);
                        }
                    }
                }

                CacheItem cacheItem = new CacheItem();
                cacheItem.setKey("str_res_alis_audio");
                cacheItem.setTitle("str_res_alis_audio");
                // The total size is the snapshot's own value, because the loop above updates only
                // size, count and items.
                cacheItem.setTotalSize(snapshot.getTotalSize());
                cacheItem.setItems(snapshot.getItems());
                cacheItem.setSize(snapshot.getSize());
                cacheItem.setCount(snapshot.getCount());
                if (listener != null) {
                    listener.onItemProgress(scanType, cacheItem.getType(), cacheItem);
                }

                // Only a FileScanListener gets the finish call; a plain ScanListener sees just the
                // progress report.
                FileScanListener fileScanListener = ((listener instanceof FileScanListener)
                        ? (FileScanListener)listener : null);
                if (fileScanListener != null) {
                    fileScanListener.onScanFinished(scanType, CollectionsKt.arrayListOf(new CacheItem[] {
                            cacheItem }), cancelled);
                }

                // Cleared only after the listeners are notified, so isRunning still returns true
                // inside their callbacks.
                running = false;
            }
        };

        // Both flags are set before the engine starts, so an onResult delivered during start
        // leaves running false instead of being overwritten.
        cancelled = false;
        running = true;
        ((ScanEngine) ServiceLocator.engine.getValue()).start(scanType, callbacks);
    }

    @Override
    public void unregister(ScanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void select(ArrayList<CleanItem> arrayList, CleanCallback cleanCallback) {
        cleanCallback.onResult(new ArrayList<String>(), 0L);
    }
}
