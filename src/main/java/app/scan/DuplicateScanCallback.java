/*
 * Supplies the duplicate-file entry of a scan. start either reports a non-empty cached snapshot at
 * once or runs a full duplicate scan through the shared scanner. Results go only to listeners that
 * are FileScanListener instances. The pending flag is true from the start of a full scan until its
 * updater callback runs, and isRunning reports it. The duplicateFound flag is cleared by each
 * start, set by cancel, and passed along with every finished result.
 */
package app.scan;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

import app.duplicate.DuplicateFinder;
import app.providers.FileScanListener;
import app.providers.ItemUpdater;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.scan3.ScanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicateScanCallback implements ScanCallback {
    /**
     * Set by cancel and cleared at the start of each scan; passed to onScanFinished as its last
     * argument.
     */
    public boolean duplicateFound;
    /**
     * True only while a full scan awaits its updater callback; a cached result never sets it.
     */
    public boolean pending;

    @Override // app.scan3.ScanCallback
    public boolean isRunning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The scan type is ignored, so every type gets the same answer.
        return this.pending;
    }

    @Override // app.scan3.ScanCallback
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.duplicateFound = true;
        // Always notifies for DUPLICATE_FILE, whatever type was passed in.
        AppContextProvider.scanner.onDuplicateFound(ScanType.DUPLICATE_FILE);
    }

    @Override // app.scan3.ScanCallback
    public void select(ArrayList<CleanItem> items, CleanCallback item) {
        // Reports an empty selection with a size of zero at once, ignoring the given items.
        item.onResult(new ArrayList<String>(), 0L);
    }

    @Override // app.scan3.ScanCallback
    public void start(final ScanType scanType, final ScanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.duplicateFound = false;
        final CacheItem item = new CacheItem();
        item.setId(1019);
        item.setKey("str_res_alis_duplicate_file");
        item.setTitle("str_res_alis_duplicate_file");
        final ObjectRef<CacheSnapshot> snapshot = new ObjectRef<>();
        DuplicateFinder duplicateFinder = DuplicateFinder.INSTANCE;
        duplicateFinder.setCache(duplicateFinder.getCache());
        if (duplicateFinder.getCache() != null) {
            CacheSnapshot snapshot2 = duplicateFinder.getCache();
            Intrinsics.checkNotNull(snapshot2);
            // Pruning runs before the cache is read again, so the emptiness check below sees the
            // pruned snapshot.
            duplicateFinder.pruneCache(snapshot2);
        }
        snapshot.element = duplicateFinder.getCache();
        // A cached snapshot with items is reported right away; otherwise a full duplicate scan is started.
        if (snapshot.element != null && !((CacheSnapshot) snapshot.element).getItems().isEmpty()) {
            item.setItems(((CacheSnapshot) snapshot.element).getItems());
            item.setCount(((CacheSnapshot) snapshot.element).getCount());
            item.setSize(((CacheSnapshot) snapshot.element).getTotalSize());
            // Listeners of any other kind receive no result on either path.
            if (listener instanceof FileScanListener) {
                ((FileScanListener) listener).onScanFinished(scanType, CollectionsKt.arrayListOf(new CacheItem[]{item}), this.duplicateFound);
            }
            return;
        }
        // Start time for the elapsed milliseconds logged when the scan reports back.
        final long time = SystemClock.elapsedRealtime();
        this.pending = true;

        AppContextProvider.scanner.scan(ScanType.DUPLICATE_FILE, new ItemUpdater<CacheItem>() {

            @Override // app.providers.ItemUpdater
            public void scan(CacheItem result) {
                Intrinsics.checkNotNullParameter(result, "item");
                // Count and size are copied onto the local item for the log line, while the
                // listener receives the scanner's own result object.
                item.setCount(result.getCount());
                item.setSize(result.getSize());
                if (listener instanceof FileScanListener) {
                    ((FileScanListener) listener).onScanFinished(scanType, CollectionsKt.arrayListOf(new CacheItem[]{result}), DuplicateScanCallback.this.duplicateFound);
                }
                DuplicateScanCallback.this.pending = false;
                Log.i(DuplicateScanCallback.class.getSimpleName(), "pending " + (SystemClock.elapsedRealtime() - time) + "ms " + item.getCount() + ' ' + item.getSize());
                snapshot.element = null;
            }
        });
    }

    @Override // app.scan3.ScanCallback
    public void unregister(ScanListener listener) {
        // Nothing is kept per listener, so there is nothing to remove.
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
