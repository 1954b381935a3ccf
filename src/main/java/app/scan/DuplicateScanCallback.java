package app.scan;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

import app.scan5.ScanCacheKt;
import app.duplicate.DuplicateFinder;
import app.providers.FileScanListener;
import app.providers.ItemUpdater;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import core.clean.scan.ScanItem;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicateScanCallback implements ScanCallback {
    public boolean duplicateFound;
    public boolean pending;

    @Override // app.scan3.ScanCallback
    public boolean isPending(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        return this.pending;
    }

    @Override // app.scan3.ScanCallback
    public void onDuplicateFound(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.duplicateFound = true;
        // Always forwarded as DUPLICATE_FILE, whatever type was passed in.
        AppContextProvider.scanner.onDuplicateFound(ScanType.DUPLICATE_FILE);
    }

    @Override // app.scan3.ScanCallback
    public void addItem(ArrayList<CleanItem> items, ScanItem item) {
        ScanCacheKt.addCleanItem(this, item);
    }

    @Override // app.scan3.ScanCallback
    public void scan(final ScanType scanType, final ScanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Cleared per scan; onDuplicateFound sets it, and its value is passed with each result.
        this.duplicateFound = false;
        final CacheItem item = new CacheItem();
        item.setId(1019);
        item.setKey("str_res_alis_duplicate_file");
        item.setTitle("str_res_alis_duplicate_file");
        final ObjectRef<CacheSnapshot> snapshot = new ObjectRef<>();
        DuplicateFinder duplicateFinder = DuplicateFinder.INSTANCE;
        duplicateFinder.setSnapshot(duplicateFinder.getSnapshot());
        if (duplicateFinder.getSnapshot() != null) {
            CacheSnapshot snapshot2 = duplicateFinder.getSnapshot();
            Intrinsics.checkNotNull(snapshot2);
            // Items are rebuilt from the snapshot before the emptiness check below, so that check
            // sees the current list.
            duplicateFinder.setItems(duplicateFinder.collectItems(snapshot2));
        }
        snapshot.element = duplicateFinder.getSnapshot();
        // A cached snapshot with items is reported right away; otherwise a full duplicate scan is started.
        if (snapshot.element != null && !((CacheSnapshot) snapshot.element).getItems().isEmpty()) {
            item.setItems(((CacheSnapshot) snapshot.element).getItems());
            item.setCount(((CacheSnapshot) snapshot.element).getCount());
            item.setTime(((CacheSnapshot) snapshot.element).getTime());
            // Listeners that are not FileScanListener receive no result.
            if (listener instanceof FileScanListener) {
                ((FileScanListener) listener).onResult(scanType, CollectionsKt.listOf(new CacheItem[]{item}), this.duplicateFound);
            }
            return;
        }
        final long time = SystemClock.elapsedRealtime();
        // pending is set only on the full-scan path and reset only by the updater callback;
        // isPending returns it whatever scan type is asked.
        this.pending = true;

        AppContextProvider.scanner.scan(ScanType.DUPLICATE_FILE, new ItemUpdater<CacheItem>() {

            @Override // app.providers.ItemUpdater
            public void scan(CacheItem result) {
                Intrinsics.checkNotNullParameter(result, "item");
                item.setCount(result.getCount());
                item.setTime(result.getTime());
                if (listener instanceof FileScanListener) {
                    ((FileScanListener) listener).onResult(scanType, CollectionsKt.listOf(new CacheItem[]{result}), DuplicateScanCallback.this.duplicateFound);
                }
                // pending is cleared only after the listener has the result, so isPending stays
                // true while onResult runs.
                DuplicateScanCallback.this.pending = false;
                Log.i(DuplicateScanCallback.class.getSimpleName(), "pending " + (SystemClock.elapsedRealtime() - time) + "ms " + item.getCount() + ' ' + item.getTime());
                snapshot.element = null;
            }
        });
    }

    @Override // app.scan3.ScanCallback
    public void attachListener(ScanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
