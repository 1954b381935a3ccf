package app.scan7;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u915u902u938u915u902u926u94bu942u938_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u917u915u902u938u902_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u915u947u917u94bu94bu932;

import app.cache4.CacheRegistry;
import app.cache4.CacheResolver;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.task.FileScanTask;
import app.scantask.ScanDirTask;
import app.scan.task.ScanItem;
import app.scan.task.ScanManager;
import app.storage2.IoUtils3;
import app.storage2.SearchItem;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;

/**
 * Runs one file-index scan: walks the configured scan folders through the shared ScanManager while
 * FileIndexPreloadTask runs on its own, then sends a single completion report.
 */
public final class FileIndexScanTask extends u917u915u902u938u902_2 implements u932u915u947u917u94bu94bu932 {
    public final ForwardingCallback callback;
    public final Context context;
    public final u915u902u938u915u902u926u94bu942u938_2<ScanManager> managerRef;
    public final ScanType scanType;

    public FileIndexScanTask(Context context, ScanType scanType, u915u902u938u915u902u926u94bu942u938_2<ScanManager> managerRef, ForwardingCallback forwardingCallback) {
        super(0);
        this.context = context;
        this.scanType = scanType;
        this.managerRef = managerRef;
        this.callback = forwardingCallback;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return u926u947u93eu938u94bu932u915.u915u902u938u915u902u926u94bu942u938_2.लकेगोोल;
    }

    public final void invoke_2() {
        Iterable scanFolderAbsPaths = IoUtils3.INSTANCE.scanFolderPaths(context);
        // FAST_SCAN uses the fast depth from the ScanSdk config; every other scan type uses the
        // full depth.
        int maxDepth = scanType == ScanType.FAST_SCAN
                ? ScanSdk.INSTANCE.config().fastScanDepth()
                : ScanSdk.INSTANCE.config().fullScanDepth();
        CacheRegistry.INSTANCE.prepare();
        CacheResolver cacheResolver = new CacheResolver();
        // Stays true unless the executor shutdown and wait finish without an InterruptedException.
        boolean interrupted = true;
        // Handed to FileIndexPreloadTask and awaited at the end with a ten-second limit, so the
        // final report never waits on it indefinitely.
        CountDownLatch latch = new CountDownLatch(1);
        u926u947u93eu938u94bu932u915.u917u938u932u93eu93eu926u902.u932u915u947u917u94bu94bu932.कोा(false, false, null, "scan-file-index", 0,
                new FileIndexPreloadTask(context, latch, callback, scanType), 23, null);
        ScanManager manager = managerRef.लूसिंदसूल;
        ScanManager.DirCallback dirCallback = scanDirInfo -> invoke$analyseDir(cacheResolver, callback, scanType, scanDirInfo);
        // A missing manager ends the task with a NullPointerException before any walk starts.
        if (manager == null) {
            throw null;
        }
        u932u94bu915u93f_2.लफफलूुि(context, "context");
        u932u94bu915u93f_2.लफफलूुि(scanFolderAbsPaths, "scanFolderAbsPaths");
        u932u94bu915u93f_2.लफफलूुि(dirCallback, "callback");
        // Only one scan drives the manager at a time; if it is already running or active, the walk
        // is skipped but the latch wait and the final report still happen.
        if (!manager.running && !manager.active) {
            manager.state = 1;
            manager.active = true;
            manager.running = true;
            manager.pendingDirs.clear();
            manager.results.clear();
            manager.executor = Executors.newFixedThreadPool(manager.threadCount * 2);
            for (String path : (Iterable<String>) scanFolderAbsPaths) {
                ScanItem dir = new ScanItem();
                // Every root folder starts at depth 0; maxDepth is passed to each ScanDirTask.
                dir.depth = 0;
                dir.path = path;
                manager.pendingDirs.add(dir);
            }
            try {
                // one directory walker per thread, then twice as many analysers
                int walkers = manager.threadCount;
                for (int n = 0; n < walkers; n++) {
                    if (manager.executor != null && !manager.executor.isShutdown()) {
                        manager.executor.execute(new ScanDirTask(context, maxDepth, manager));
                    }
                }
                // With threadCount 2 the pool has 4 threads for 2 walkers plus 4 analysers, so 2
                // of the 6 tasks queue until a thread frees up.
                int analysers = manager.threadCount * 2;
                for (int n = 0; n < analysers; n++) {
                    if (manager.executor != null && !manager.executor.isShutdown()) {
                        manager.executor.execute(new FileScanTask(manager, dirCallback));
                    }
                }
            } catch (Throwable e) {
            }
            // shutdown lets queued tasks still run but accepts no new ones; if they are not done
            // within scanTimeoutMillis, shutdownNow interrupts them.
            try {
                if (manager.executor != null) {
                    manager.executor.shutdown();
                }
                long timeout = ScanSdk.INSTANCE.config().scanTimeoutMillis();
                if (manager.executor == null || !manager.executor.awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
                    if (manager.executor != null) {
                        manager.executor.shutdownNow();
                    }
                }
                interrupted = false;
            } catch (InterruptedException e) {
                if (manager.executor != null) {
                    manager.executor.shutdownNow();
                }
            }
            if (!interrupted && !manager.active) {
                boolean stillRunning = manager.running;
            }
            // The flags are reset on every path out of the walk, including timeout and interrupt,
            // so a later scan can start.
            manager.active = false;
            manager.running = false;
            manager.state = 2;
        }
        // give the index thread up to ten seconds before reporting completion
        try {
            // A timeout or interrupt here is ignored; completion is still reported.
            latch.await(10L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }
        // The completion report carries no result or bundle; found items go out one at a time
        // through invoke$analyseDir.
        callback.onResult(scanType, InternalScanType.FULL_SCAN, null, null);
    }

    /**
     * Reports a directory only when cacheResolver yields an item, using that item's own scan type,
     * path and size.
     */
    public static final void invoke$analyseDir(CacheResolver cacheResolver, ForwardingCallback forwardingCallback, ScanType scanType, ScanItem scanItem) {
        u932u94bu915u93f_2.लफफलूुि(cacheResolver, "$analyseFileTask");
        u932u94bu915u93f_2.लफफलूुि(forwardingCallback, "$internalCallback");
        u932u94bu915u93f_2.लफफलूुि(scanType, "$scanType");
        u932u94bu915u93f_2.लफफलूुि(scanItem, "scanDirInfo");
        SearchItem analyse = cacheResolver.analyse(scanItem);
        if (analyse != null) {
            ScanCallbacks.reportResult$default(forwardingCallback, scanType, InternalScanType.FULL_SCAN, analyse.scanType, analyse.path, analyse.totalSize, null, 32, null);
        }
    }
}
