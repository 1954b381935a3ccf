package app.scan6;

import app.clean.scan.ScanType;
import app.providers.ScanCallbacks;
import app.scan.cache.ScanSdk;
import app.scan.task.ScanManager;
import app.scan4.ScanEngine;
import app.scan7.FileIndexScanTask;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The full sdcard walk of the fast and deep scans (SdCardScannerProvider): runs one
 * FileIndexScanTask on its own thread over the mounted storage, which reports the files it sorts and
 * ends with FULL_SCAN. cancel stops the walk of the running task.
 */
public final class SdCardScanner implements ScanEngine {
    public static final SdCardScanner INSTANCE = new SdCardScanner();

    private final ObjectRef<ScanManager> managerRef = new ObjectRef<>();

    @Override
    public void scan(ScanType scanType, ScanCallbacks callback) {
        if (managerRef.element == null) {
            managerRef.element = new ScanManager();
        }
        ThreadsKt.thread(true, false, null, "scan-sdcard", -1,
                new FileIndexScanTask(ScanSdk.INSTANCE.getContext(), scanType, managerRef, callback));
    }

    @Override
    public void cancel(ScanType scanType) {
        ScanManager manager = managerRef.element;
        if (manager != null && manager.executor != null) {
            manager.scanning = false;
            manager.executor.shutdownNow();
        }
    }
}
