/*
 * Runs a cache scan over a list of packages on a fixed pool of five threads that carries one
 * loader and five processing workers. The loader builds each package's cache tasks, merges them
 * with caller-supplied tasks, filters them and feeds a shared blocking queue, which the workers
 * drain. Each task whose result has a positive size is filed into per-package buckets in
 * descBuckets and, for whitelisted packages, also in checkBuckets, with running byte totals. The
 * running flag gates every loop, and loading tells workers whether an empty queue may still be
 * refilled.
 */
package app.scan;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.model2.CacheScanTask;
import app.storage2.ExternalStorageItem;
import app.storage2.SearchItem;
import app.cache.scan.StopListener;
import app.category.CacheScanEngine;
import app.providers.PackageWhitelist;
import app.providers.ScanCallbacks;

import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;

public class IoUtils3 {

    /**
     * Keyed by the package name stored in each task's descId; holds only results whose level
     * passes isLevelAllowed.
     */
    public ConcurrentHashMap<String, Bucket> descBuckets = new ConcurrentHashMap<>();
    /**
     * Also keyed by package; holds results of tasks the loader marked whitelisted, whatever their
     * level.
     */
    public ConcurrentHashMap<String, Bucket> checkBuckets = new ConcurrentHashMap<>();
    /**
     * The loader adds to this queue and the workers poll it; start and stop both clear it.
     */
    public BlockingQueue<CacheScanTask> taskQueue = new LinkedBlockingQueue<>();
    /**
     * Set by start and cleared only by stop; start returns at once while it is true, so stop must
     * run before another scan can begin.
     */
    public boolean running = false;
    /**
     * True from start until the loader finishes; volatile so workers facing an empty queue see the
     * loader's final write.
     */
    private volatile boolean loading = false;
    public ExecutorService executor;

    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first used, through class initialization.
         */
        public static final IoUtils3 instance = new IoUtils3();
    }

    public StopListener stopListener = new StopListener() {
        @Override
        public boolean shouldContinue() {
            return !running;
        }
    };

    public static class Bucket {
        public ConcurrentLinkedQueue<SearchItem> items = new ConcurrentLinkedQueue<>();
        /**
         * Sum of the sizes of items, updated together with items under the scanner's lock in
         * processTask.
         */
        public long totalSize = 0;
    }

    /** Queues the tasks of every package that pass the level and engine checks. */
    public class LoadWorker implements Runnable {
        public List<String> packages;
        public HashMap<String, List<CacheScanTask>> tasksByPackage;

        public LoadWorker(List<String> packages, HashMap<String, List<CacheScanTask>> tasksByPackage, boolean f) {
            this.packages = packages;
            this.tasksByPackage = tasksByPackage;
        }

        @Override
        public void run() {
            SystemClock.elapsedRealtime();
            // With a null list or map nothing is queued, but loading is still cleared below so
            // workers can exit.
            if (packages != null && tasksByPackage != null) {
                for (String pkg : packages) {
                    try {
                        if (!running) {
                            break;
                        }
                        boolean isTrusted = PackageWhitelist.PACKAGES.getValue().contains(pkg);
                        List<CacheScanTask> cachedTasks = CacheScanTask.buildCacheTasks(ScanSdk.INSTANCE.getContext(), pkg);
                        if (!running) {
                            break;
                        }
                        // A null build result counts as no cached tasks, so the caller's tasks for
                        // the package are still queued.
                        if (cachedTasks == null) {
                            cachedTasks = new ArrayList<>();
                        }
                        List<CacheScanTask> newTasks = tasksByPackage.get(pkg);
                        // Cached tasks sharing a dir with a supplied task are dropped, then the
                        // supplied list is appended, so for a shared dir only the supplied task
                        // remains; e.g. cached dirs a and b plus supplied b give cached a and
                        // supplied b.
                        removeDuplicates(cachedTasks, newTasks);
                        if (newTasks != null && newTasks.size() > 0) {
                            cachedTasks.addAll(newTasks);
                        }
                        for (CacheScanTask task : cachedTasks) {
                            // A failure on one task is swallowed so the rest of the package still
                            // loads; the outer catch does the same per package.
                            try {
                                if (!running) {
                                    break;
                                }
                                // Tasks whose state is 3 are skipped, as are those failing
                                // isLevelAllowed or rejected by the engine for this whitelist
                                // status.
                                if (task.state != 3 && isLevelAllowed(task.level) && CacheScanEngine.getInstance(ScanSdk.INSTANCE.getContext()).accept(task, isTrusted)) {
                                    // descId and whitelisted are what processTask later uses to
                                    // choose the buckets.
                                    task.descId = pkg;
                                    task.whitelisted = isTrusted;
                                    taskQueue.add(task);
                                }
                            } catch (Throwable tt) {}
                        }
                    } catch (Throwable t) {}
                }
            }
            // Cleared even after a break caused by stop, which lets idle workers end their wait.
            loading = false;
        }

        /** Drops from the first list every task whose path also appears in the second list. */
        public final void removeDuplicates(List<CacheScanTask> toRemove, List<CacheScanTask> compare) {
            Iterator<CacheScanTask> it = toRemove.iterator();
            while (it.hasNext()) {
                CacheScanTask task = it.next();
                boolean isDuplicate = false;
                // With a null or empty compare list nothing is removed; tasks lacking a pathSpec
                // or dir never count as duplicates.
                if (compare != null && compare.size() != 0) {
                    for (CacheScanTask compareTask : compare) {
                        CacheScanTask.PathSpec spec1 = task.pathSpec;
                        CacheScanTask.PathSpec spec2 = compareTask.pathSpec;
                        if (spec1 != null && spec2 != null) {
                            String path1 = spec1.dir;
                            String path2 = spec2.dir;
                            if (path1 != null && path1.equals(path2)) {
                                isDuplicate = true;
                                break;
                            }
                        }
                    }
                    if (isDuplicate) {
                        it.remove();
                    }
                }
            }
        }
    }

    /** Takes queued tasks and collects their results until the scan stops or the queue stays empty. */
    public class ProcessWorker implements Runnable {
        public ScanCallbacks callbacks;
        public ScanType scanType;

        public ProcessWorker(ScanCallbacks callbacks, ScanType scanType) {
            this.callbacks = callbacks;
            this.scanType = scanType;
        }

        @Override
        public void run() {
            while (running) {
                CacheScanTask task;
                try {
                    // Once the loader has finished, a worker ends when no task arrives within
                    // 300 ms, so the pool winds down after the loader stops feeding the queue.
                    task = taskQueue.poll(300, TimeUnit.MILLISECONDS);
                    // Checked again after the wait so a stop during the 300 ms poll ends the
                    // worker at once.
                    if (!running) {
                        break;
                    }
                    if (task == null) {
                        if (loading) {
                            continue;
                        }
                        break;
                    }
                } catch (InterruptedException ie) {
                    // shutdownNow, from stop or from the 15-second limit in start, interrupts the
                    // poll and ends the worker here.
                    break;
                }
                try {
                    // The storage class shares this class's simple name, hence the fully qualified
                    // reference; a failure is swallowed so one bad task does not end the worker.
                    IoUtils3.processTask(IoUtils3.this, ScanSdk.INSTANCE.getContext(), app.storage2.IoUtils3.INSTANCE.getPrimaryExternal(), task, callbacks, scanType);
                } catch (Throwable t) {}
            }
        }
    }

    public void start(List<String> packages, HashMap<String, List<CacheScanTask>> allTasks, ScanCallbacks callbacks, boolean flag, ScanType scanType) {
        if (running) {
            return;
        }
        SystemClock.elapsedRealtime();
        running = true;
        loading = true;
        // Results of any previous scan are discarded before new workers start.
        taskQueue.clear();
        descBuckets.clear();
        checkBuckets.clear();
        // Five threads for six runnables, so the last ProcessWorker begins only after another
        // runnable finishes.
        executor = Executors.newFixedThreadPool(5);
        try {
            if (executor != null && !executor.isShutdown()) {
                executor.execute(new LoadWorker(packages, allTasks, flag));
            }
            for (int i = 0; i < 5; i++) {
                if (executor != null && !executor.isShutdown()) {
                    executor.execute(new ProcessWorker(callbacks, scanType));
                }
            }
        } catch (Throwable t) {}
        try {
            if (executor != null) {
                // shutdown lets submitted workers finish; the calling thread blocks here up to 15
                // seconds, after which remaining workers are interrupted.
                executor.shutdown();
                if (!executor.awaitTermination(15, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            }
        } catch (Exception e) {
            if (executor != null) executor.shutdownNow();
        }
        SystemClock.elapsedRealtime();
    }

    public void stop() {
        // Clearing running first makes loader and worker loops leave at their next check.
        running = false;
        taskQueue.clear();
        descBuckets.clear();
        checkBuckets.clear();
        try {
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
                // executor is nulled only when still live; after a completed start it stays set
                // but shut down.
                executor = null;
            }
        } catch (Throwable t) {
            executor = null;
        }
    }

    public static void processTask(IoUtils3 scanner, Context context, ExternalStorageItem storageItem, final CacheScanTask task, ScanCallbacks callbacks, ScanType scanType) {
        SystemClock.elapsedRealtime();
        SearchItem scanItem = CacheScanTask.create(context, task, storageItem, callbacks, scanner.taskQueue, scanType, scanner.stopListener);
        SystemClock.elapsedRealtime();
        // Null or zero-size results are dropped and never reach a bucket.
        if (scanItem != null && scanItem.size > 0) {
            scanItem.scanType = 2;
            scanItem.level = task.level;
            // Levels up to 2 mark the item whitelisted; e.g. level 2 gives true, level 3 false.
            boolean trusted = scanItem.level <= 2;
            scanItem.whitelisted = trusted;
            scanItem.inWhitelist = trusted;
            scanItem.path = task.getPath(context);
            // Workers finish tasks of one package together: the bucket look-up, creation and sums are one step.
            synchronized (scanner) {
            // With the suspicious-rule flag off, a level-3 result can land only in checkBuckets,
            // and only when its package is whitelisted.
            if (scanner.isLevelAllowed(task.level)) {
                Bucket bucket = scanner.descBuckets.get(task.descId);
                if (bucket == null) {
                    bucket = new Bucket();
                    scanner.descBuckets.put(task.descId, bucket);
                }
                bucket.items.add(scanItem);
                bucket.totalSize += scanItem.size;
            }
            if (task.whitelisted) {
                Bucket whitelistBucket = scanner.checkBuckets.get(task.descId);
                if (whitelistBucket == null) {
                    whitelistBucket = new Bucket();
                    scanner.checkBuckets.put(task.descId, whitelistBucket);
                }
                whitelistBucket.items.add(scanItem);
                whitelistBucket.totalSize += scanItem.size;
            }
            }
        }
    }

    public final boolean isLevelAllowed(int level) {
        // The config flag admits every level; otherwise only levels up to 2 pass, the same limit
        // processTask uses for its trusted marking.
        if (ScanSdk.INSTANCE.getScanConfig().isScanSuspiciousRule) {
            return true;
        }
        return level <= 2;
    }
}
