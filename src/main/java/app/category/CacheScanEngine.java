/*
 * Collects cache-cleaning path rules for a list of packages and groups them for scanning.
 * queryCloud sends the packages in batches of 200 through getCloudQueryResult, which pairs each
 * package with its locally stored version code and asks a PathQueryClient. It then merges the
 * batch results into one node. Nodes are kept in resultCache, under the package name or "all",
 * through putCached, getCached and isFresh. compound reads that cache, adds locally loaded rules
 * when it has no tasks, and groups tasks by directory and subdirectory. startQuery raises the
 * volatile wait flags and starts a worker thread, and waitForDataReady polls those flags with
 * bounded 200 ms waits on waitLatch.
 */
package app.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.core.provider.UriProvider;
import app.model2.CacheScanTask;
import app.model2.CleanPathRecord;
import app.prefs2.PrefsStore;
import app.scan5.ScanCacheKt;
import app.storage.CollectionUtil;
import app.storage.Digests;
import app.storage.LocaleUtils;
import app.storage.WaitLatch;
import app.sync.remotequery.PathQueryClient;

public class CacheScanEngine {

    /**
     * When false, every Log call guarded by it is skipped, so normal runs do no logging here.
     */
    public static final Boolean DEBUG = false;

    public Context context;
    public long lastQueryTime = 0;
    public static SyncNode sharedNode;
    public volatile boolean dataReady = false;
    /**
     * Keyed by the package name when a list has exactly one entry and by "all" otherwise; every
     * access locks on this map itself.
     */
    public final HashMap<String, SyncNode> resultCache = new HashMap<>();
    public final WaitLatch waitLatch = new WaitLatch();
    // 标记是否需要等待
    public volatile boolean waitEnabled = false;
    //是否将要有数据传输进来
    public volatile boolean pending = false;
    /**
     * Polled together with pending by waitForDataReady, whose loop keeps waiting only while at
     * least one of the two is true.
     */
    public volatile boolean updating = false;

    @SuppressLint("StaticFieldLeak")
    public static CacheScanEngine instance;

    public CacheScanEngine(Context context) {
        this.context = context;
    }

    /**
     * These static setters write the volatile flag and return the same value, so the assignment
     * can be used inside an expression.
     */
    public static boolean setWaitEnabled(CacheScanEngine engine, boolean value) {
        engine.waitEnabled = value;
        return value;
    }

    public static boolean setPending(CacheScanEngine engine, boolean value) {
        engine.pending = value;
        return value;
    }

    public static boolean setUpdating(CacheScanEngine engine, boolean value) {
        engine.updating = value;
        return value;
    }

    /**
     * Creates the engine once under the class lock; later calls return that same instance and
     * ignore the context they pass.
     */
    public static CacheScanEngine getInstance(Context context) {
        synchronized (CacheScanEngine.class) {
            if (instance == null) {
                instance = new CacheScanEngine(context);
            }
        }
        return instance;
    }

    /**
     * A batch is flushed when index reaches a multiple of 200 or the last element, so 450 packages
     * give batches of 200, 200 and 50. An empty list sends nothing and returns null without
     * touching the stored update time.
     */
    public SyncNode queryCloud(List<String> packages) {
        ArrayList<String> batchList = new ArrayList<>();
        SyncNode node = null;
        final int total = packages.size();
        int index = 0;
        for (String pkg : packages) {
            index++;
            batchList.add(pkg);
            if (index % 200 == 0 || index == total) {
                //发送给云端查询
                SyncNode batchNode = getCloudQueryResult(context, batchList);
                batchList.clear();
                if (batchNode == null) {
                    // 任一批次查询失败时放弃整体结果
                    node = null;
                    break;
                }
                // The first successful batch becomes the accumulator; later batches append their
                // tasks, label map and pairs to it, and lastTime ends as the last batch's.
                if (node == null) {
                    node = batchNode;
                    continue;
                }
                // 将本批次结果合并到首个批次的结果中
                if (batchNode.tasks != null) {
                    node.tasks.addAll(batchNode.tasks);
                }
                if (node.tasksByKey != null && batchNode.tasksByKey != null) {
                    node.tasksByKey.putAll(batchNode.tasksByKey);
                }
                if (batchNode.pairs != null) {
                    node.pairs.addAll(batchNode.pairs);
                }
                node.lastTime = batchNode.lastTime;
            }
        }
        //更新规则更新时间
        if (node != null) {
            if (DEBUG) {
                Log.i("CacheScanEngine", "getCloudQueryResult save update time");
            }
            // Reached only when every batch succeeded, because any failed batch leaves node null.
            PrefsStore.putLong("rule_update_time_tag", System.currentTimeMillis());
        }
        return node;
    }

    /**
     * Builds a node from one batch. It returns null for an empty batch, or when the remote query
     * throws or yields null, so the caller reads null as failure.
     */
    private static SyncNode getCloudQueryResult(Context context, ArrayList<String> packages) {
        System.currentTimeMillis();
        if (packages.isEmpty()) {
            return null;
        }
        SyncNode node = null;
        List<CleanPathRecord> allRules = new ArrayList<>();
        ArrayList<CacheScanTask> typeTasks = new ArrayList<>();
        ConcurrentHashMap<String, List<CacheScanTask>> ruleMap = new ConcurrentHashMap<>();

        // Every package starts at version "0", so a package with no stored row is queried as
        // version "0"; rows read from the provider overwrite that default.
        HashMap<String, String> pkgAndVisionCodes = new HashMap<>();
        for (String pkg : packages) {
            pkgAndVisionCodes.put(pkg, "0");
        }

        //查询当前包列表中各包在本地记录的版本号
        String shownPkgString = CollectionUtil.join(packages, true);
        Uri uri = Uri.withAppendedPath(UriProvider.cacheRuleUri(), "pkg");
        String selection = "(" + "pkg_name" + " in (" + shownPkgString + ")" + ")";
        Cursor c = null;
        // Provider errors are swallowed, and the query then goes out with whatever versions were
        // read so far.
        try {
            c = context.getContentResolver().query(uri, null, selection, null, null);
            if (c != null  && c.moveToFirst()) {
                do {
                    int pkg_name_idx = c.getColumnIndex("pkg_name");
                    String pkg_name = pkg_name_idx > -1 ? c.getString(pkg_name_idx) : null;
                    int version_code_idx = c.getColumnIndex("pkg_version");
                    String version_code = version_code_idx > -1 ? c.getString(version_code_idx) : null;
                    pkgAndVisionCodes.put(pkg_name, version_code);
                } while (c.moveToNext());
            }
        } catch (Throwable ignored) {
        } finally {
            if(c != null){
                try {
                    c.close();
                } catch (Throwable e){
                    //NOP
                }
            }
        }

        int rid = 1;
        PathQueryClient client = new PathQueryClient();
        SystemClock.elapsedRealtime();

        Map<Pair<String, String>, List<CleanPathRecord>> queryResult = null;
        try {
            // The device fields (app.net2.DeviceInfo's buildParams) are sent once DeviceInfo is in the build.
            Map<String, String> deviceInfo = new HashMap<>();
            // The device field map is sent empty; any exception leaves queryResult null, and the
            // method then returns null.
            queryResult = client.queryPaths(pkgAndVisionCodes, rid, LocaleUtils.getLocaleTag(), deviceInfo);
        } catch (Exception e) {
            //nop
        }

        if (queryResult != null) {
            for (List<CleanPathRecord> rules : queryResult.values()) {
                allRules.addAll(rules);
            }
            // Each record becomes one task, keyed and labelled by its extraLabel. Tasks are
            // indexed in ruleMap by label and also collected flat in typeTasks.
            for (CleanPathRecord rule : allRules) {
                CacheScanTask item = new CacheScanTask();
                item.key = rule.extraLabel;
                // Rule paths are resolved to the real directory names by PathSpec.find.
                item.hashed = false;

                item.state = rule.reserved;
                item.label = rule.extraLabel;
                // A state-3 record keeps only key, state and label and is always kept. Any other
                // record is dropped when PathSpec.find returns null for its dir.
                if (item.state == 3) {
                    //state 为 3 时不带路径信息
                } else {
                    item.path = rule.dir;
                    item.type = rule.pathType;
                    item.pathId = rule.pathId;
                    item.pkgId = rule.pkgId;
                    item.flagMask = rule.cleanAdv;
                    item.sourceId = rule.cleanPro;
                    item.level = rule.cleanLevel;
                    item.kind = rule.cleanType;
                    item.descId = rule.descId;
                    item.pathSpec = CacheScanTask.PathSpec.find(item.path);
                    if (item.pathSpec == null) {//本地不存在的规则直接被废弃
                        continue;
                    }
                }
                List<CacheScanTask> items = ruleMap.get(item.label);
                if (items == null) {
                    items = new ArrayList<>();
                    ruleMap.put(item.label, items);
                }
                items.add(item);
                typeTasks.add(item);
            }

            node = new SyncNode();
            node.tasks = typeTasks;
            node.type = 1;
            node.tasksByKey = ruleMap;
            node.pairs = new HashSet<>();
            // pairs keeps every key the client returned, including keys whose records were all
            // dropped above.
            node.pairs.addAll(queryResult.keySet());
            queryResult.clear();
        }
        if(node != null) {
            // Uses elapsedRealtime, the same clock isFresh compares against.
            node.lastTime = SystemClock.elapsedRealtime();
        }
        return node;
    }

    /**
     * In query mode, one fixed path is always rejected, kind 1 is accepted, and kind 2 is accepted
     * only with a non-zero sourceId. Otherwise kind 1 is accepted and kind 2 only with a level
     * from 1 to 0xFFFE, so level 0 or 0xFFFF is rejected. Any other kind is rejected in both
     * modes.
     */
    public boolean accept(CacheScanTask item, boolean isQuery){
        boolean accept = false;
        if(isQuery){
            if("a102089eef745148060532a6cbcf03f8+07071beaac0c4451ed25586f49b6c92b".equalsIgnoreCase(item.path)){
                return false;
            } else if(item.kind == 1 || (item.kind == 2 && item.sourceId != 0)){
                accept = true;
            }
        } else {
            switch (item.kind) {
                case 1:
                    accept = true;
                    break;
                case 2:
                    if (item.level > 0 && item.level < 0xFFFF) {
                        accept = true;
                    }
                    break;
            }
        }
        return accept;
    }

    public final SyncNode getCached(List<String> packages){
        synchronized (resultCache) {
            // An empty list and any list of two or more packages share the "all" entry.
            String key = packages.size() == 1 ? packages.get(0) : "all";
            SyncNode cached = resultCache.get(key);
            return cached;
        }
    }

    /**
     * Fresh means stored at most 5 * 3600 * 1000 = 18,000,000 ms ago, inclusive: a node with
     * lastTime 1,000,000 is still fresh at 19,000,000. The nested lock in getCached is the same
     * monitor, and Java monitors are reentrant.
     */
    public final boolean isFresh(List<String> packages){
        long now = SystemClock.elapsedRealtime();
        synchronized (resultCache) {
            SyncNode cached = getCached(packages);
            if (cached != null) {
                if(now - cached.lastTime <= 5 * 3600 * 1000){
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Replaces any node under the same key; storing null makes later lookups of that key miss.
     */
    public final void putCached( List<String> packages, SyncNode node){
        synchronized (resultCache) {
            String key = packages.size() == 1 ? packages.get(0) : "all";
            resultCache.put(key, node);
        }
    }

    /**
     * groups is keyed by directory, hashed or plain; tasksByPkg holds the label-to-task lists the
     * grouping was built from.
     */
    public static class CompoundResult {
        public HashMap<String, PackageGroup> groups;
        public HashMap<String, List<CacheScanTask>> tasksByPkg;
    }

    /**
     * plain holds tasks without a subdirectory, and bySubKey holds the rest under each
     * subdirectory key; the HashSets collapse tasks that compare equal. compound never sets name.
     */
    public static class PackageGroup {
        public String name;
        public Set<CacheScanTask> plain = new HashSet<>();
        public HashMap<String, Set<CacheScanTask>> bySubKey = new HashMap<>();

    }

    /**
     * Reads the cached node for these packages. When it is missing or has no tasks, rules from
     * ScanCacheKt.loadRules are appended to it, or to a new type-3 node if nothing was cached, and
     * local load errors are swallowed. This node is not written back to resultCache.
     */
    public CompoundResult compound(List<String> packages) {
        long now = SystemClock.elapsedRealtime();
        // Nothing in this class assigns lastQueryTime, so queryTime is only logged.
        long queryTime = now - lastQueryTime;
        SyncNode cached = getCached(packages);
        if (DEBUG) {
            Log.i("CacheScanEngine", "queryTime:" + queryTime);
        }
        HashMap<String, List<CacheScanTask>> byTag = new HashMap<>();
        if (cached == null || cached.tasks.size() == 0) {//网络查询获取不到时，使用本地数据补充
            if (cached == null) {
                cached = new SyncNode();
                cached.type = 3;//local
                cached.tasks = new ArrayList<>();
                cached.tasksByKey = new ConcurrentHashMap<>();
            }
            SyncNode localNode = null;

            long startQueryLocal = SystemClock.elapsedRealtime();

            try {

                localNode = ScanCacheKt.loadRules(context, packages);
            } catch (Throwable e) {
                if (DEBUG) {
                    Log.e("CacheScanEngine", "getCompoundedResult queryFromLocal", e);
                }
            }
            long endQueryLocal = SystemClock.elapsedRealtime();
            if (DEBUG) {
                Log.e("CacheScanEngine", " Cache_Rule_Local:" + (endQueryLocal - startQueryLocal));
            }

            if (DEBUG) {
                Log.i("CacheScanEngine", "getCompoundedResult queryFromLocal");
            }
            if (localNode != null && localNode.tasks != null && localNode.tasks.size() > 0) {
                cached.tasks.addAll(localNode.tasks);
                cached.tasksByKey.putAll(localNode.tasksByKey);
                cached.lastTime = SystemClock.elapsedRealtime();
            }
        }
        if (cached.tasksByKey != null) {
            if (DEBUG) {
                Log.i("CacheScanEngine", "getCompoundedResult mPkgGroupedPathItem:" + cached.tasksByKey.size());
            }
            Set<String> fromCacheKeys = byTag.keySet();
            // This is a copy, so removing keys from its key set leaves cached.tasksByKey untouched.
            // byTag is still empty here, so every label is copied.
            HashMap<String, List<CacheScanTask>> mTemp = new HashMap<>(cached.tasksByKey);
            Set<String> allKeys = mTemp.keySet();
            allKeys.removeAll(fromCacheKeys);
            for (String backupKey : allKeys) {
                byTag.put(backupKey, cached.tasksByKey.get(backupKey));
            }
        }

        // With a non-empty list, only labels equal to a requested package name survive; an empty
        // list keeps every label.
        if (!packages.isEmpty()) {
            HashMap<String, List<CacheScanTask>> filteredMap = new HashMap<>();
            for (String pkg : packages) {
                List<CacheScanTask> items = byTag.get(pkg);
                if (items != null) {
                    filteredMap.put(pkg, items);
                }
            }
            byTag = filteredMap;
        }

        HashMap<String, PackageGroup> groups = new HashMap<>();
        if (!byTag.isEmpty()) {
            for (String tag : byTag.keySet()) {
                List<CacheScanTask> tasks = byTag.get(tag);
                if (tasks != null) {
                    for (CacheScanTask task : tasks) {
                        // State-3 tasks have no path fields, so they are left out of groups but
                        // remain in tasksByPkg.
                        if (task.state == 3) {
                            //state 为 3 的条目不参与分组
                        } else {
                            String pkg = task.pathSpec.dir;
                            String sub = task.pathSpec.sub;
                            // A task whose pathSpec has an empty directory is skipped entirely.
                            if (TextUtils.isEmpty(pkg)) {
                                continue;
                            }
                            // For valid path specs, dir and sub are hashed with Digests.pathHasher
                            // before being used as keys, so one result can mix hashed and plain
                            // keys.
                            if (task.pathSpec.valid) {
                                pkg = Digests.pathHasher.dirHash(pkg);
                                if (!TextUtils.isEmpty(sub)) {
                                    sub = Digests.pathHasher.dirHash(sub);
                                }
                            }

                            PackageGroup group = groups.get(pkg);
                            if (group == null) {
                                group = new PackageGroup();
                                groups.put(pkg, group);
                            }
                            if (TextUtils.isEmpty(sub)) {
                                group.plain.add(task);
                            } else {
                                Set<CacheScanTask> items = group.bySubKey.get(sub);
                                if (items == null) {
                                    items = new HashSet<>();
                                    group.bySubKey.put(sub, items);
                                }
                                items.add(task);
                            }
                        }
                    }
                }
            }
        }
        CompoundResult result = new CompoundResult();
        result.groups = groups;
        result.tasksByPkg = byTag;

        return result;
    }

    /**
     * Does nothing unless startQuery enabled waiting and the data is not yet ready. After a first
     * 200 ms await, it loops while the data is not ready, updating or pending holds and waitTime
     * is below 8000. It waits again only while waitLatch.pending is set. waitTime steps from 400
     * to 8000, so there are at most 40 calls to await(200) in total.
     */
    public void waitForDataReady() {
        if(waitEnabled && !dataReady) {
            synchronized(waitLatch) {
                waitLatch.await(200);
            }
            if(DEBUG){
                Log.i("CacheScanEngine", "waitForDataReady:waitTime:" + 200L);
            }
            long waitTime = 200;
            while (!dataReady && (updating || pending) && waitTime < 1000*8) {
                waitTime += 200;
                synchronized(waitLatch){
                    if(waitLatch.pending){
                        waitLatch.await(200);
                        if(DEBUG){
                            Log.i("CacheScanEngine", "waitForDataReady:waitTime:"+waitTime);
                        }
                        continue;
                    }
                }
                break;
            }
            // Set whether or not the data arrived, so later calls return at once until startQuery
            // clears it again.
            dataReady = true;
        }
    }

    /** Set when the scan this engine serves is stopped: query results are then no longer merged. */
    public volatile boolean cancelled = false;

    /**
     * Looks the packages' rules up on a CacheScanThread (memory, stored rules, cloud, bundled
     * database); waitForDataReady waits for it and compound reads what it stored.
     */
    public void startQuery(List<String> packages) {
        // The flags are raised before the thread starts, so a waitForDataReady call made right
        // after this sees a query in flight instead of returning immediately.
        dataReady = false;
        waitEnabled = true;
        updating = true;
        pending = true;
        waitLatch.pending = true;
        new CacheScanThread(this, "CacheScanEngine", packages).start();
    }

}
