/*
 * Runs the cache scan for the ScanEngine interface, using one shared SelectableAdapter client and
 * a static scanning flag that blocks overlapping scans. A scan first looks in ScanResultCache
 * under key 102 and returns that result at once if it has items. Otherwise it lists the installed
 * packages and passes them to the client with a wrapping callback. That wrapper merges each
 * non-null result, clears the flag and then forwards the result to the caller; cancel stops the
 * same shared client.
 */
package app.scan6;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.List;
import java.util.Objects;

import app.alias.item.CacheBundles;
import app.scan4.ScanEngine;
import app.cache.scan.SelectableAdapter;
import app.category.CacheScanEngine;
import app.clean.scan.ScanType;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.cache.ScanSdk;
import app.storage.AbbrevMerger;
import app.storage.PackageSizeHelper;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;

import kotlin.jvm.internal.Intrinsics;

public final class CacheScanner2 implements ScanEngine {
    public static final CacheScanner2 INSTANCE = new CacheScanner2();
    /**
     * One client serves every scan, and setEngine is called on it before each query, so it always
     * uses the engine fetched by the latest scan.
     */
    public static final SelectableAdapter scanClient = new SelectableAdapter(true);
    /**
     * Set just before a query starts and cleared in the wrapped onResult or on the cache path;
     * while it is true, further scan calls return without any callback.
     */
    public static boolean scanning;

    @Override // app.scan4.ScanEngine
    public void scan(ScanType scanType, ScanCallbacks callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Context context = ScanSdk.INSTANCE.getContext();
        if (context == null) {
            return;
        }
        // A second caller during a running scan is dropped, not queued, and never hears back.
        if (scanning) {
            return;
        }
        // Forwards to the caller and clears the scanning flag once a result arrives
        ScanCallbacks wrappedCallback = new ScanCallbacks() {
            @Override // app.providers.ScanCallbacks
            public void onProgress(ScanType scanType2, InternalScanType internalScanType, int index, String scanPath, long timeMillis, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType2, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                callback.onProgress(scanType2, internalScanType, index, scanPath, timeMillis, bundle);
            }

            @Override // app.providers.ScanCallbacks
            public void onResult(ScanType scanType2, InternalScanType internalScanType, TypedScanResult result, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType2, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // Only a non-null result goes through AbbrevMerger; a null result still clears the
                // flag and is forwarded.
                if (result != null) {
                    AbbrevMerger.merge(result);
                }
                CacheScanner2 scanner = CacheScanner2.INSTANCE;
                // The flag is cleared before forwarding, so the caller can start another scan from
                // inside its own onResult without being blocked.
                CacheScanner2.scanning = false;
                callback.onResult(scanType2, internalScanType, result, bundle);
            }
        };
        // Key 102 is the same key given to scanQuery below, so a stored non-empty result skips the
        // whole package scan.
        TypedScanResult result = ScanResultCache.INSTANCE.get(102);
        SystemClock.elapsedRealtime();
        if (result != null && !result.items.isEmpty()) {
            scanning = false;
            // Cached results skip the AbbrevMerger step and come with a bundle marked as coming
            // from the cache.
            callback.onResult(scanType, InternalScanType.SDCARD_CACHE, result, CacheBundles.INSTANCE.fromCache(true));
            return;
        }
        scanning = true;
        SelectableAdapter scanClient2 = scanClient;
        Objects.requireNonNull(scanClient2);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(wrappedCallback, "callback");
        List<String> packageNames = PackageSizeHelper.getInstalledPackageNames(context);
        CacheScanEngine instance = CacheScanEngine.getInstance(context);
        scanClient2.setEngine(instance);
        Intrinsics.checkNotNullExpressionValue(instance, "this");
        // Results reach the caller only through wrappedCallback, which resets scanning before it
        // forwards them.
        scanClient2.scanQuery(packageNames, instance, scanType, wrappedCallback, 102);
    }

    @Override // app.scan4.ScanEngine
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        scanClient.cancel();
    }
}
