package app.scan4;

import app.clean.scan.ScanType;
import app.providers.ScanCallbacks;

/**
 * One scan engine per scan type: it scans and reports to the ScanCallbacks it is given. Engines
 * implement scan, execScan or start, and cancel or stop; each name calls the next, so callers may use
 * any.
 */
public interface ScanEngine {
    default void scan(ScanType scanType, ScanCallbacks callback) {
        execScan(scanType, callback);
    }

    default void execScan(ScanType scanType, ScanCallbacks callback) {
        start(scanType, callback);
    }

    default void start(ScanType scanType, ScanCallbacks callback) {
        scan(scanType, callback);
    }

    default void cancel(ScanType scanType) {
        stop(scanType);
    }

    default void stop(ScanType scanType) {
    }
}
