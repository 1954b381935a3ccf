/*
 * Starts the residual and ADV scan for the app context held by ScanSdk. If ScanResultCache has
 * both the ADV (107) and residual (108) results, it reports them right away with a from-cache
 * bundle and starts no scan. Otherwise it runs ResidualScanTask on a new thread with a wrapper
 * callback that drops per-item progress and clears isScanning before forwarding each finish. stop
 * works through the static scanner that the task also uses.
 */
package app.scan6;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import kotlin.concurrent.ThreadsKt;

import app.scan2.IoUtils3;
import app.scan4.ScanEngine;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheBundles;
import app.clean.scan.ScanType;

/**
 * Scanner for residual and ADV items; reports cached results when both are present.
 */
public final class ResidualScanner implements ScanEngine {

    public static final ResidualScanner INSTANCE = new ResidualScanner();

    /**
     * A single scanner shared by every task and by stop, so stopping affects whatever scan it is
     * running.
     */
    public static final IoUtils3 scanner = new IoUtils3();
    public static boolean isScanning;

    @Override
    public void start(ScanType scanType, ScanCallbacks callback) {
        Context ctx = ScanSdk.INSTANCE.getContext();
        // With no context, start returns and no callback is ever made.
        if (ctx == null) return;

        final ScanCallbacks externalCallback = callback;
        // The wrapper is used only for fresh scans; cached results go straight to the caller's
        // callback.
        ScanCallbacks wrapper = new ScanCallbacks() {
            @Override
            public void onScanItem(ScanType scanType, InternalScanType internalScanType, int current,
                                   String scanPath, long size, Bundle error) {
                // Per-item progress is not forwarded.
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType,
                                      TypedScanResult result, Bundle error) {
                // Cleared on each of the two finish reports, not only the last one.
                ResidualScanner.this.isScanning = false;
                externalCallback.onScanFinished(scanType, internalScanType, result, error);
            }
        };

        // Return cached scan results when present
        TypedScanResult cachedAdv = ScanResultCache.INSTANCE.get(107);
        TypedScanResult cachedResidual = ScanResultCache.INSTANCE.get(108);
        // Both cached results must exist; if either is missing, both are scanned again.
        boolean hasCached = (cachedAdv != null) && (cachedResidual != null);

        long t = SystemClock.elapsedRealtime();


        if (hasCached) {
            // Residual is reported before ADV, the same order as a fresh scan.
            callback.onScanFinished(scanType, InternalScanType.RESIDUAL, cachedResidual, CacheBundles.INSTANCE.fromCache(true));
            callback.onScanFinished(scanType, InternalScanType.ADV, cachedAdv, CacheBundles.INSTANCE.fromCache(true));

            return;
        }

        // Starts right away as a non-daemon thread named "scan-residual"; the priority of -1
        // leaves the default unchanged.
        ThreadsKt.thread(true, false, null, "scan-residual", -1, new ResidualScanTask(ctx, wrapper, scanType, t));
    }

    @Override
    public void stop(ScanType scanType) {
        // The scanType argument is ignored; only the shared scanner's running flag is cleared, and
        // no callback is made here.
        scanner.running = false;
    }
}
