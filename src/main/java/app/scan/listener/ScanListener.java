package app.scan.listener;

import app.core.task.CacheType;

import app.clean.scan.ScanType;

/**
 * Analytics listener for scan/clean lifecycle events.
 */
public interface ScanListener extends engine.log.LogApi {
    void onCleanStart(ScanType scanType);
    void onScanStart(ScanType scanType);
    /**
     * ScanEventLogger maps deleteType only for CACHE or FILE and throws for any other value.
     */
    void onCleanEnd(ScanType scanType, boolean manual, CacheType deleteType,
                    long duration, long cleanedSize, long totalSize);
    void onScanEnd(ScanType scanType, boolean manual, long duration,
                   long cleanedSize, long totalSize);

    /** The SDK's scan end (ScanSdk, as engine.log.LogApi): the result count as the cleaned size. */
    @Override
    default void onScanEnd(ScanType type, boolean fromCache, long elapsedMs, int total, long sdkSize) {
        onScanEnd(type, fromCache, elapsedMs, (long) total, sdkSize);
    }

    /** The SDK's clean end (ScanSdk, as engine.log.LogApi): cleans the user asked for. */
    @Override
    default void onCleanEnd(ScanType type, CacheType deleteType, long costMs, long size, long cacheSize) {
        onCleanEnd(type, true, deleteType, costMs, size, cacheSize);
    }
}
