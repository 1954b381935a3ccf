package app.scan.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public final class ScanManager {
    public ExecutorService executor;
    /**
     * At least two threads, even on a single-core device.
     */
    public int threadCount = Math.max(Runtime.getRuntime().availableProcessors(), 2);
    public final LinkedBlockingQueue<ScanItem> dirQueue = new LinkedBlockingQueue<>(); // antre folder
    public final LinkedBlockingQueue<ScanItem> fileQueue = new LinkedBlockingQueue<>(); // antre file
    /**
     * Volatile so workers on other threads see the stop without locking.
     */
    public volatile boolean scanning;  // producer/worker
    public volatile boolean running;   // consumer
    public int activeWorkers;
    /** Walk state of the file-index scan (app.scan7.FileIndexScanTask): 1 walking, 2 done. */
    public int state;

    public interface ScanCallback {
        void onItem(ScanItem scanItem);
    }
}
