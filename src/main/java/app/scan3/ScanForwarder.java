/*
 * Relays scan callbacks to an optional ScanListener and, on completion, reports one CacheItem
 * built from a CacheSnapshot. The snapshot comes from SnapshotCache's in-memory items if present;
 * otherwise it is loaded using the SDK context and the stamp for key 127. Its items, last access
 * and count are copied into the shared cacheItem, and ref.value is set for the caller. Each
 * completion path sets decoder.scanning to false.
 */
package app.scan3;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.SnapshotCache;
import app.providers.FileScanListener;
import app.scan5.ScanCacheKt;
import app.store.CacheStamp;
import app.store.StampStore;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CacheSnapshot;
import core.clean.item.scan.ItemScanListener;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import kotlin.collections.CollectionsKt;
import app.storage2.TypedScanResult;

import java.util.ArrayList;

/**
 * Forwards scan callbacks to the wrapped listener and, when the scan completes,
 * reports the cached snapshot as a single item.
 */
public final class ScanForwarder implements FileScanListener {

    public final @Nullable ScanListener listener;
    public final @NonNull TypedScanResult<CacheSnapshot> ref;
    public final @NonNull CacheItem cacheItem;
    public final @NonNull StringDecoder decoder;
    public final @NonNull ScanType scanType;

    public ScanForwarder(@Nullable ScanListener listener, @NonNull ScanType scanType,
                  @NonNull TypedScanResult<CacheSnapshot> ref,
                  @NonNull CacheItem cacheItem,
                  @NonNull StringDecoder decoder, long lastScan) {
        this.listener = listener;
        this.scanType = scanType;
        this.ref = ref;
        this.cacheItem = cacheItem;
        this.decoder = decoder;
    }

    /**
     * Passes this.scanType rather than st, so the listener always sees the type fixed at
     * construction.
     */
    @Override
    public void onFileFound(@NonNull ScanType st, @NonNull String scanPath, long recency,
                            @Nullable Bundle extended) {
        if (this.listener != null)
            this.listener.onFileFound(this.scanType, scanPath, recency, extended);
    }

    /**
     * Unlike the other relays, this one passes the incoming scanType and cacheItem through
     * unchanged.
     */
    @Override
    public void onScanProgress(@NonNull ScanType scanType, int fileCount, CacheItem cacheItem) {
        if (this.listener != null)
            this.listener.onScanProgress(scanType, fileCount, cacheItem);
    }

    /**
     * The files and failure arguments are not read; the flag reported to the listener is
     * decoder.flag.
     */
    @Override
    public void onScanComplete(@NonNull ScanType st, @Nullable ArrayList<CacheItem> files,
                               boolean failure) {
        // take the current snapshot from the cache
        final SnapshotCache cache = SnapshotCache.INSTANCE;
        cache.setItems(cache.getItems());
        if (cache.getItems() != null) {
            cache.replaceItems(cache.takeItems(cache.getItems()));
        }
        // ref.value is assigned before the null check, so the caller sees it even when it is null
        // and a load follows.
        ref.value = cache.getItems();

        // use what we already have
        if (ref.value != null) {
            cacheItem.setItems(ref.value.getItems());
            cacheItem.setLastAccess(ref.value.getLastAccess());
            cacheItem.setCount(ref.value.getCount());

            // A listener that is not also a FileScanListener gets no completion callback on any
            // path.
            final FileScanListener fsl = (this.listener instanceof FileScanListener)
                    ? (FileScanListener) this.listener : null;
            if (fsl != null)
                fsl.onScanComplete(this.scanType,
                        CollectionsKt.arrayListOf(new CacheItem[]{cacheItem}),
                        decoder.flag);

            decoder.scanning = false;
            return;
        }

        // load the snapshot
        final CacheStamp stamp = StampStore.INSTANCE.get(127);
        final Context context = ScanSdk.INSTANCE.getContext();
        // With no context or no stamp, the listener gets an empty list instead of the one-item
        // list, and cacheItem keeps its earlier contents.
        if (context == null || stamp == null) {
            // report an empty result
            final FileScanListener fsl = (this.listener instanceof FileScanListener)
                    ? (FileScanListener) this.listener : null;
            if (fsl != null)
                fsl.onScanComplete(this.scanType, new ArrayList<>(), decoder.flag);
            decoder.scanning = false;
            return;
        }

        // The loaded snapshot is used without a null check, so load must return a non-null value
        // here.
        ref.value = cache.load(context, stamp);
        cacheItem.setItems(ref.value.getItems());
        cacheItem.setLastAccess(ref.value.getLastAccess());
        cacheItem.setCount(ref.value.getCount());

        final FileScanListener fsl = (this.listener instanceof FileScanListener)
                ? (FileScanListener) this.listener : null;
        if (fsl != null)
            fsl.onScanComplete(this.scanType,
                    CollectionsKt.arrayListOf(new CacheItem[]{cacheItem}),
                    decoder.flag);

        // The flag is cleared only after the listener has been notified.
        decoder.scanning = false;
    }

    @Override
    public void onItemCount(@NonNull ScanType st, int count) {
        // The count is relayed unchanged, tagged with this.scanType.
        if (this.listener != null)
            this.listener.onItemCount(this.scanType, count);
    }

    @Override
    public void onScanError(@NonNull final ScanType scanType, @NonNull ItemScanListener scanListener, boolean finished) {
        // The finished flag is not passed on; only this forwarder, the scan type and the item
        // listener reach the helper.
        ScanCacheKt.notifyListener(this, scanType, scanListener);
    }

    @Override
    public void onReportFailure(@NonNull final CleanError error) {
        ScanCacheKt.reportFailure(this, error);
    }
}
