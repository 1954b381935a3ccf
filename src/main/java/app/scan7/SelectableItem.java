package app.scan7;

import u926u947u93eu938u94bu932u915.u917u938u932u93eu93eu926u902.u932u915u947u917u94bu94bu932;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2;

import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan4.ScanEngine;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import app.alias.item.CacheBundles;
import app.clean.scan.ScanType;

/**
 * APK scan engine: serves the cached result stored under key 101 when it has items, otherwise
 * starts ApkScanTask in the background.
 */
public final class SelectableItem implements ScanEngine {
    public static final SelectableItem INSTANCE = new SelectableItem();
    public static boolean cancelled;

    @Override
    public void scan(ScanType scanType, ScanCallbacks callbacks) {
        u932u94bu915u93f_2.लफफलूुि(scanType, "scanType");
        u932u94bu915u93f_2.लफफलूुि(callbacks, "callback");
        TypedScanResult cached = ScanResultCache.INSTANCE.get(101);
        // An absent or empty cache counts as a miss; a fresh scan starts and no result is sent
        // from here.
        if (cached == null || cached.items.isEmpty()) {
            u932u915u947u917u94bu94bu932.कोा(false, false, null, "scan-apk", 0, new ApkScanTask(callbacks, scanType), 23, null);
            return;
        }
        callbacks.onResult(scanType, InternalScanType.APK, cached, CacheBundles.Companion.create(true));
    }

    @Override
    public void cancel(ScanType scanType) {
        u932u94bu915u93f_2.लफफलूुि(scanType, "scanType");
        // The flag is static, so it applies whatever scanType is passed.
        cancelled = true;
    }
}
