/*
 * Runs one background lookup of scan tasks for a list of items and keeps the result in the
 * engine's shared cache. It tries the sources in order: a fresh in-memory entry, then the local
 * item cache, then the cloud when nothing was found and the user flag is off, and finally local
 * rules. Each hit is merged into one SyncNode. Callers blocked on the engine's waitLatch are
 * released once results exist or the work ends, and the engine's updating, pending and wait flags
 * are reset along the way.
 */
package app.category;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.tabmanagers.cores.DataService;
import app.core.provider.ResidualSource;
import app.providers.ScanServices;
import app.scan5.ScanCacheKt;
import app.user.UserUtils;

/**
 * 扫描任务线程
 *
 */
public class CacheScanThread extends Thread {

    /**
     * The items to look up. A null or empty list makes run return at once, without releasing the
     * latch or changing any engine flag.
     */
    public final List items;
    /**
     * Owner of the shared cache, latch, cancel flag and context that each step of run reads or
     * updates.
     */
    public final CacheScanEngine engine;

    /**
     * The string is passed to Thread as the thread name, and the list is kept by reference.
     */
    public CacheScanThread(CacheScanEngine engine, String str, List list) {
        super(str);
        this.engine = engine;
        this.items = list;
    }

    @Override
    public void run() {
        if (items == null || items.isEmpty()) {
            return;
        }

        SyncNode node, syncTask = null;
        // A fresh entry is reused as the final result only if it already holds keyed tasks. An
        // entry with an empty tasksByKey is kept below and refilled instead of being replaced.
        boolean use_mem = engine.isFresh(items);
        // The set removes duplicate items, but only the local cache query gets the deduplicated
        // list. The cloud and rule queries receive items as given.
        HashSet<String> hashSet = new HashSet<>(items);
        if (use_mem) {
            syncTask = engine.getCached(items);
            if (syncTask != null && syncTask.tasksByKey != null && syncTask.tasksByKey.size() > 0) {
                if (CacheScanEngine.DEBUG) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("from memory:pkgs:");
                    sb.append(syncTask.tasksByKey.size());
                    Log.i("CacheScanEngine", sb.toString());
                }
                // The latch is released under its own lock because the cached result is complete.
                // The pending flag is left untouched on this path.
                synchronized (engine.waitLatch) {
                    engine.waitLatch.release();
                }
                CacheScanEngine.setUpdating(engine, false);
                return;
            }
        }
        if (syncTask == null) {
            // Type 3 marks a node built by this thread. Both collections start empty so the merges
            // below can add to them without null checks.
            node = new SyncNode();
            node.type = 3;
            node.tasks = new ArrayList();
            node.tasksByKey = new ConcurrentHashMap();
        } else {
            node = syncTask;
        }
        // The node is stored before any query runs, so readers of the cache get this same object
        // and see it grow as each source is merged in.
        synchronized (engine.resultCache) {
            engine.putCached(items, node);
        }

        long now = SystemClock.elapsedRealtime();
        SyncNode key = null;
        try {
            key = ScanCacheKt.loadItems(engine.context, new ArrayList(hashSet));
            if (CacheScanEngine.DEBUG) {
                Log.i("CacheScanEngine", "queryFromCache:" + (SystemClock.elapsedRealtime() - now));
            }
            // A hit is merged only while the scan is not cancelled, and lastTime records when data
            // last arrived. Waiters are released now and may be released again at the end of run.
            if (key != null && key.tasks != null && key.tasks.size() > 0 && !engine.cancelled) {
                node.tasks.addAll(key.tasks);
                node.tasksByKey.putAll(key.tasksByKey);
                node.lastTime = SystemClock.elapsedRealtime();
                if (CacheScanEngine.DEBUG) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("queryFromCache:pkgs:");
                    sb2.append(key.tasksByKey.size());
                    Log.i("CacheScanEngine", sb2.toString());
                }
                synchronized (engine.waitLatch) {
                    engine.waitLatch.release();
                }
            }
        } catch (Throwable th) {
            // A failure in the local cache is logged only when DEBUG is set, and the thread goes
            // on to the next source.
            if (CacheScanEngine.DEBUG) {
                Log.e("CacheScanEngine", "queryFromCache", th);
            }
        }
        // Pending is cleared whatever the local cache returned, before any other source is tried.
        CacheScanEngine.setPending(engine, false);
        if (CacheScanEngine.DEBUG) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("queryFromCache hasNum:");
            sb3.append(node.tasks.size());
            Log.i("CacheScanEngine", sb3.toString());
        }
        // The cloud is queried only when the local cache gave no tasks and UserUtils' enabled flag
        // is false. For example, 0 tasks with enabled false takes this branch, while 5 tasks skips
        // it.
        if (!(node.tasks.size() != 0 || UserUtils.Holder.INSTANCE.enabled)) {
            CacheScanEngine.setWaitEnabled(engine, true);
            long now2 = SystemClock.elapsedRealtime();
            try {
                // If queryCloud throws, key keeps whatever the local cache query left in it.
                key = engine.queryCloud(items);
            } catch (Throwable th2) {
                if (CacheScanEngine.DEBUG) {
                    Log.e("CacheScanEngine", "queryFromCloud", th2);
                }
            }
            if (CacheScanEngine.DEBUG) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append("queryFromCloud:");
                sb4.append(SystemClock.elapsedRealtime() - now2);
                Log.i("CacheScanEngine", sb4.toString());
            }
            if (key != null && key.tasks != null && key.tasks.size() > 0) {
                // The cancel check gates only the merge; the save hand-off and service start below
                // still run for a cancelled scan.
                if (!engine.cancelled) {
                    node.tasks.addAll(key.tasks);
                    node.tasksByKey.putAll(key.tasksByKey);
                    node.lastTime = SystemClock.elapsedRealtime();
                }
                if (CacheScanEngine.DEBUG) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("queryFromCloud:pkgs:");
                    sb5.append(key.tasksByKey.size());
                    Log.i("CacheScanEngine", sb5.toString());
                }
                final SyncNode saved = key;
                // The lambda captures the cloud result so that coreNGConfig can persist it later.
                // It is handed over through a static field, so a later cloud hit replaces one that
                // has not run yet.
                DataService.pendingSave = () -> ScanCacheKt.coreNGConfig(engine.context, saved);

                ResidualSource service = (ResidualSource) ScanServices.RESIDUAL_SOURCE.getValue();
                Class baseClass = service.getProviderClass();
                Intent baseIntent = new Intent(engine.context, baseClass);
                // The service is started with this action and from set to 2. A failed start is
                // logged only when DEBUG is set and does not affect the scan result.
                baseIntent.setAction("action_save_querydata");
                baseIntent.putExtra("from", 2);
                try {
                    engine.context.startService(baseIntent);
                } catch (Exception e) {
                    if (CacheScanEngine.DEBUG) {
                        Log.e("CacheScanEngine", "DataService: ", e);
                    }
                }
            }
        }
        // With tasks found or the scan cancelled, local rules are skipped and all three completion
        // steps run before returning.
        if (node.tasks.size() != 0 || engine.cancelled) {
            CacheScanEngine.setUpdating(engine, false);
            CacheScanEngine.setWaitEnabled(engine, false);
            synchronized (engine.waitLatch) {
                engine.waitLatch.release();
            }
            return;
        }
        long now3 = SystemClock.elapsedRealtime();
        try {
            // Local rules are the last source, reached only when every earlier source left the
            // node empty and the scan is not cancelled.
            key = ScanCacheKt.loadRules(engine.context, items);
        } catch (Throwable th3) {
            if (CacheScanEngine.DEBUG) {
                Log.e("CacheScanEngine", "queryFromLocal", th3);
            }
        }
        if (CacheScanEngine.DEBUG) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append("queryFromLocal:");
            sb6.append(SystemClock.elapsedRealtime() - now3);
            Log.i("CacheScanEngine", sb6.toString());
        }
        if (key != null && key.tasks != null && key.tasks.size() > 0 && !engine.cancelled) {
            node.tasks.addAll(key.tasks);
            node.tasksByKey.putAll(key.tasksByKey);
            node.lastTime = SystemClock.elapsedRealtime();
        }
        // Flags are reset before the latch is released, so woken waiters find updating and wait
        // cleared even when the rules found nothing.
        CacheScanEngine.setUpdating(engine, false);
        CacheScanEngine.setWaitEnabled(engine, false);
        synchronized (engine.waitLatch) {
            engine.waitLatch.release();
        }
    }
}
