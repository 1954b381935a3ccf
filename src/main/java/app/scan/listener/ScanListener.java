package app.scan.listener;

import app.core.task.CacheType;

import app.clean.scan.ScanType;

/**
 * Analytics listener for scan/clean lifecycle events.
 */
public interface ScanListener {
    void onCleanStart(ScanType scanType);
    void onScanStart(ScanType scanType);
    /**
     * ScanEventLogger maps deleteType only for CACHE or FILE and throws for any other value.
     */
    void onCleanEnd(ScanType scanType, boolean manual, CacheType deleteType,
                    long duration, long cleanedSize, long totalSize);
    void onScanEnd(ScanType scanType, boolean manual, long duration,
                   long cleanedSize, long totalSize);
}
