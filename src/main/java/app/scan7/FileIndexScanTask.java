/*
 * Runs a full file walk of every mounted path on a ScanManager's thread pool while a separate
 * scan-file-index thread runs FileIndexPreloadTask with a one-count latch. Walker tasks fill the
 * manager's queues, and consumer tasks pass each ScanItem to analyseDir, which resolves it through
 * one shared CacheResolver and reports each hit through onScanning. CacheRegistry is prepared
 * before the walk. Once the pool stops and the latch wait ends, handOn is called and onResult
 * reports FULL_SCAN completion.
 */
package app.scan7;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.cache4.CacheRegistry;
import app.cache4.CacheResolver;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.task.FileScanTask;
import app.scan.task.ScanConsumer;
import app.scan.task.ScanItem;
import app.scan.task.ScanManager;
import app.storage2.IoUtils3;
import app.storage2.SearchItem;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;

public final class FileIndexScanTask extends Lambda implements Function0 {
    public final ScanCallbacks callback;
    public final Context context;
    public final ObjectRef<ScanManager> managerRef;
    public final ScanType scanType;

    public FileIndexScanTask(Context context, ScanType scanType, ObjectRef<ScanManager> managerRef, ScanCallbacks forwardingCallback) {
        super(0);
        this.context = context;
        this.scanType = scanType;
        this.managerRef = managerRef;
        this.callback = forwardingCallback;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        Iterable scanFolderAbsPaths = IoUtils3.INSTANCE.getMountedPaths(context);
        // FAST_SCAN reads getScanFileLevel and every other ScanType reads getDeepScanFileLevel;
        // the value goes to each FileScanTask.
        int maxDepth = scanType == ScanType.FAST_SCAN
                ? ScanSdk.INSTANCE.getScanConfig().getScanFileLevel()
                : ScanSdk.INSTANCE.getScanConfig().getDeepScanFileLevel();
        CacheRegistry.INSTANCE.prepare();
        CacheResolver cacheResolver = new CacheResolver();
        // Stays true unless the shutdown-and-wait block below finishes without an
        // InterruptedException.
        boolean interrupted = true;
        // Handed to the preload thread; the end of this method waits on it for at most ten
        // seconds.
        CountDownLatch latch = new CountDownLatch(1);
        kotlin.concurrent.ThreadsKt.thread(true, false, null, "scan-file-index", -1,
                new FileIndexPreloadTask(context, latch, callback, scanType));
        ScanManager manager = managerRef.element;
        // One lambda, and so one CacheResolver, serves every ScanConsumer started below.
        ScanManager.ScanCallback dirCallback = scanDirInfo -> invoke$analyseDir(cacheResolver, callback, scanType, scanDirInfo);
        // throw null raises a NullPointerException when the shared holder has no manager, after
        // the preload thread has already been started.
        if (manager == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scanFolderAbsPaths, "scanFolderAbsPaths");
        Intrinsics.checkNotNullParameter(dirCallback, "callback");
        // A manager that is already running or scanning is left alone: the walk is skipped, yet
        // the latch wait, handOn and the FULL_SCAN result below still happen.
        if (!manager.running && !manager.scanning) {
            manager.state = 1;
            manager.scanning = true;
            manager.running = true;
            // Emptied so that items left from an earlier run are not handled again.
            manager.dirQueue.clear();
            manager.fileQueue.clear();
            // The pool has 2 × threadCount threads, but 3 × threadCount tasks are submitted; with
            // threadCount 2 that is 4 threads for 2 walkers and 4 consumers, so 2 consumers wait
            // in the executor queue until a thread frees.
            manager.executor = Executors.newFixedThreadPool(manager.threadCount * 2);
            for (String path : (Iterable<String>) scanFolderAbsPaths) {
                ScanItem dir = new ScanItem();
                // Each mounted root enters the directory queue at level 0.
                dir.level = 0;
                dir.path = path;
                manager.dirQueue.add(dir);
            }
            try {
                // one directory walker per thread, then twice as many analysers
                int walkers = manager.threadCount;
                for (int n = 0; n < walkers; n++) {
                    // Skips submission once the pool is shut down, where execute would throw
                    // RejectedExecutionException under the default policy.
                    if (manager.executor != null && !manager.executor.isShutdown()) {
                        manager.executor.execute(new FileScanTask(context, maxDepth, manager));
                    }
                }
                int analysers = manager.threadCount * 2;
                for (int n = 0; n < analysers; n++) {
                    if (manager.executor != null && !manager.executor.isShutdown()) {
                        manager.executor.execute(new ScanConsumer(manager, dirCallback));
                    }
                }
            } catch (Throwable e) {
            }
            // Any failure while submitting is swallowed above, so the pool is still shut down and
            // awaited here.
            try {
                if (manager.executor != null) {
                    // shutdown lets queued tasks finish but accepts no new ones, so the wait below
                    // covers the whole remaining walk.
                    manager.executor.shutdown();
                }
                long timeout = ScanSdk.INSTANCE.getScanConfig().getFullScanTimeout();
                // awaitTermination returns false when getFullScanTimeout milliseconds pass first;
                // shutdownNow then interrupts the running workers and drops queued tasks.
                if (manager.executor == null || !manager.executor.awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
                    if (manager.executor != null) {
                        manager.executor.shutdownNow();
                    }
                }
                interrupted = false;
            } catch (InterruptedException e) {
                // An interrupt of this thread also cuts the pool short, and interrupted stays
                // true.
                if (manager.executor != null) {
                    manager.executor.shutdownNow();
                }
            }
            if (!interrupted && !manager.scanning) {
                boolean stillRunning = manager.running;
            }
            // Clearing both flags lets the guard above admit the next run; state moves from 1
            // during the walk to 2.
            manager.scanning = false;
            manager.running = false;
            manager.state = 2;
        }
        // give the index thread up to ten seconds before reporting completion
        try {
            // The await result is not checked, so completion is reported whether or not the latch
            // reached zero; an interrupt is swallowed.
            latch.await(10L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }
        // What the walk sorted goes on to the queues the scans merge when this completion comes.
        CacheRegistry.INSTANCE.handOn();
        // The FULL_SCAN result carries no data; hits were already sent one by one through
        // onScanning.
        callback.onResult(scanType, InternalScanType.FULL_SCAN, null, null);
    }

    /**
     * Called with each ScanItem a consumer takes; a null from resolve means there is nothing to
     * report for that item.
     */
    public static final void invoke$analyseDir(CacheResolver cacheResolver, ScanCallbacks forwardingCallback, ScanType scanType, ScanItem scanItem) {
        Intrinsics.checkNotNullParameter(cacheResolver, "$analyseFileTask");
        Intrinsics.checkNotNullParameter(forwardingCallback, "$internalCallback");
        Intrinsics.checkNotNullParameter(scanType, "$scanType");
        Intrinsics.checkNotNullParameter(scanItem, "scanDirInfo");
        SearchItem analyse = cacheResolver.resolve(scanItem);
        if (analyse != null) {
            // The mask 32 sets bit 5, so the sixth argument after the callback, passed here as
            // null, takes its Kotlin default instead.
            ScanCallbacks.onScanning$default(forwardingCallback, scanType, InternalScanType.FULL_SCAN, analyse.scanType, analyse.path, analyse.size, null, 32, null);
        }
    }
}
