/*
 * Serves the cached result stored under 101 straight to the callback on the caller's thread, or,
 * when there is none, starts ApkScanTask on a "scan-apk" thread.
 */
package app.scan7;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;

import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan4.ScanEngine;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import app.alias.item.CacheBundles;
import app.clean.scan.ScanType;

public final class SelectableItem implements ScanEngine {
    public static final SelectableItem INSTANCE = new SelectableItem();
    public static volatile boolean cancelled;

    @Override
    public void scan(ScanType scanType, ScanCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callbacks, "callback");
        TypedScanResult cached = ScanResultCache.INSTANCE.get(101);
        // A cached result with no items counts as missing, so an empty result is never replayed
        // from the cache.
        if (cached == null || cached.items.isEmpty()) {
            ThreadsKt.thread(true, false, null, "scan-apk", -1, new ApkScanTask(callbacks, scanType));
            return;
        }
        callbacks.onResult(scanType, InternalScanType.APK, cached, CacheBundles.bundle(true));
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The scan type is only null-checked; the flag is static and shared by every caller.
        cancelled = true;
    }
}
