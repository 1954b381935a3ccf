/*
 * Finds clean-up candidates under each storage root by matching directory names, through their
 * hashes, against rule records. It expands those rules into paths that exist and turns them into
 * SearchItem buckets that hold paths and sizes. scan is the entry point: it fills a ScanInput with
 * package hashes and suffix sets, then starts a background thread that runs scanItems and scanItem
 * for each root into resultsByPath. Meanwhile the calling thread scans every root through several
 * rule sources, each passing its rules to handleRule, which filters them and then calls
 * dispatchRule, collectEntries, walkPaths, addFilteredFiles and addPath to fill a bucket. Both
 * threads share the running flag and stop early once it turns false. After waiting up to five
 * seconds, scan merges the background results with its own lists and pools them by key or path.
 */
package app.scan2;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.providers.ScanCallbacks;
import app.clean.scan.ScanType;
import app.scan.db.SqliteDbHelper;
import app.db.CleanInfo;
import app.db.PathEntry;
import app.storage.CacheConfig;
import app.storage.Digests;
import app.storage.PermissionUtils.FileCleaner;
import app.storage.PathUtils;
import app.storage.WaitLatch;
import app.storage2.ExternalStorageItem;
import app.storage2.SearchItem;

public class IoUtils3
{
    /**
     * Per-root result lists from the background thread, keyed by basePath. A null value is stored
     * when scanItem returns null or throws. Every read and write synchronizes on the map itself,
     * and scan clears it only when it starts a new thread.
     */
    public HashMap<String, List<SearchItem>> resultsByPath = new HashMap<>();
    /**
     * Non-null while the background thread runs. It is set and cleared only while holding lock, so
     * a scan call made during a run registers its latch with that run instead of starting a second
     * thread.
     */
    public Thread residualThread = null;
    /**
     * Guards residualThread together with latch registration. A latch added while a thread exists
     * is therefore released by that thread when it finishes.
     */
    public final Object lock = new Object();
    /**
     * Latches released and then cleared by the background thread when it ends. The set is also
     * synchronized on itself inside lock.
     */
    public Set<WaitLatch> waiters = new HashSet<>();
    /**
     * Set true at the start of scan and false at its end. Loops on both threads check it and stop
     * early, so the background thread also winds down once the foreground scan returns.
     */
    public boolean running = false;
    /**
     * Passed to SelectableAdapter in scanItem as its cancellation check.
     */
    private boolean isRunning() { return running; }
    /**
     * Collects the rules handed to handleRule. It is a concurrent queue because both threads add
     * to it, and scan empties it before each run.
     */
    public ConcurrentLinkedQueue<CleanInfo> pending = new ConcurrentLinkedQueue<>();

    /**
     * Resolves rules for one root in rounds. The first lookup uses the top-level names, and each
     * later round expands the current rules into child directories that exist, then looks those
     * children up to fill in their fields. It returns null when the root cannot be listed, nothing
     * matches, a listed name has no rule, or any child lookup misses. Otherwise it returns the
     * buckets built by handleRule from the top-level rules.
     */
    public final List scanItem(Context ctx, ExternalStorageItem item, ScanInput input) {

        List<CleanInfo> infos = null;
        SelectableAdapter adapter = new SelectableAdapter(()-> isRunning());
        // A null listing is retried once before the root is given up on.
        String[] names =  FileCleaner.INSTANCE.listFileNames(new File(item.basePath));
        if (names == null) {
            names = FileCleaner.INSTANCE.listFileNames(new File(item.basePath));
        }
        if (names != null) {
            HashMap<String, String> paths = new HashMap<>();
            // The names themselves, not their hashes, are what the first lookup receives.
            Set<String> keys = new HashSet<>();
            for (int i = 0; i < names.length; i++) {
                String p = names[i];
                String key = Digests.pathHasher.dirHash(p);
                paths.put(key, p);
                keys.add(p);
            }
            infos = new ArrayList<>();
            Map<String, CleanInfo> items = adapter.loadInfos(ctx, keys, -1);
            // Work continues only when the adapter is still running and the lookup returned
            // something. A null or empty map sets infos to null, and scanItem then returns null.
            if((adapter.cancelCheck == null || adapter.cancelCheck.isRunning())
                && items != null && !items.isEmpty()) {
                for(String name : items.keySet()) {
                    CleanInfo rule = items.get(name);
                    if(rule != null) {
                        // Rules with rescode 7 are left out of the first round entirely.
                        if(rule.rescode != 7) {
                            infos.add(rule);
                        }
                    } else {
                        // A null value for a queried name throws out of scanItem. In the residual
                        // thread this root then stores a null result, and later roots still run.
                        throw new RuntimeException("no cloud item for " + name);
                    }
                }
            } else {
                infos = null;
            }
        } else {
            infos = null;
        }
        if(infos != null && !infos.isEmpty()) {
            List<CleanInfo> rules = new ArrayList<>(infos);
            // path_keys is never reset between rounds, so each round's lookup asks again for every
            // child found so far, not only the new ones.
            Set<String> path_keys = new HashSet<>();
            boolean non_hit_cloud = false;
            // Each round expands rules into next_rules. The loop ends once a round finds no
            // existing child, on cancellation, or when a lookup misses.
            while(!rules.isEmpty()) {
                if(adapter.cancelCheck != null && !adapter.cancelCheck.isRunning()) break;
                List<CleanInfo> next_rules = new ArrayList<>();
                Iterator<CleanInfo> it = rules.iterator();
                // Reused for each rule. It maps the hash of a name to the name itself and is the
                // lookup table that PathTemplate.resolve uses.
                HashMap<String, String> paths = new HashMap<>();
                while (it.hasNext()) {
                    CleanInfo rule = it.next();
                    // A rescode 7 rule reached in a later round is unlinked from its parent, so
                    // collectEntries never sees it, and it yields no next-round rules.
                    if(rule.rescode == 7) {
                        if(rule.parent != null && rule.parent.children != null) {
                            rule.parent.children.remove(rule);
                        }
                        continue;
                    }
                    // relPath is required because both the full path and the segment table below
                    // are derived from it.
                    if (TextUtils.isEmpty(rule.relPath)) {
                        throw new RuntimeException("rule.relPath is empty " + rule);
                    }
                    rule.fullPath = PathUtils.PathHelper.resolveDirectoryPath(item.basePath + rule.relPath);
                    paths.clear();
                    // Example: relPath "a/b" puts two pairs in paths, hash("a") to "a" and
                    // hash("b") to "b".
                    String[] segs = rule.relPath.split("/");
                    if (segs != null && segs.length > 0) {
                        for (int i = 0; i < segs.length; i++) {
                            String tmp = segs[i];
                            String key = Digests.pathHasher.dirHash(tmp);
                            paths.put(key, tmp);
                        }
                    }
                    // a shallow rule also resolves against the names inside its own directory
                    if (segs.length < 2) {
                        String[] subNames = FileCleaner.INSTANCE.listFileNames(new File(rule.fullPath));
                        if (subNames != null && subNames.length > 0) {
                            for (int i = 0; i < subNames.length; i++) {
                                paths.put(Digests.pathHasher.dirHash(subNames[i]), subNames[i]);
                            }
                        }
                    }
                    // Each name in dirList becomes a path template for one child directory. The
                    // special names "." and ".." are skipped.
                    if (rule.dirList != null && !rule.dirList.isEmpty()) {
                        for (String name : rule.dirList) {
                            if (".".equals(name) || "..".equals(name)) continue;
                            CleanInfo cinfo = new CleanInfo();
                            // For rescode 5 the template is the hash key of the whole relPath
                            // joined with the child name.
                            if (rule.rescode == 5) {
                                String tmp = rule.relPath + "/" + name;
                                String url_key = PathUtils.PathHelper.buildHashKey(tmp);
                                cinfo.dir = url_key;
                            } else {
                                // Otherwise, when relPath has at most two segments, the template
                                // joins the segment hashes with '+' and appends '+' plus the raw
                                // name; relPath "a/b" with name "c" gives hash(a)+hash(b)+c. With
                                // more segments it is buildHashKey(relPath) followed by '/' and
                                // the name. If the split yields no segments, the raw name is used
                                // unchanged.
                                String g_name = name;
                                String pp = rule.relPath;
                                String[] ss = pp.split("/");
                                if (ss != null && ss.length != 0) {
                                    StringBuilder gbuilder = new StringBuilder();
                                    if (ss.length <= 2) {
                                        for (int i = 0; i < ss.length; i++) {
                                            if (i != 0)
                                                gbuilder.append("+");
                                            String tmp = ss[i];
                                            String key = Digests.pathHasher.dirHash(tmp);
                                            gbuilder.append(key);
                                        }
                                        gbuilder.append("+");
                                    } else {
                                        String k = PathUtils.PathHelper.buildHashKey(pp);
                                        gbuilder.append(k);
                                        gbuilder.append("/");
                                    }

                                    gbuilder.append(name);
                                    g_name = gbuilder.toString();
                                }
                                cinfo.dir = g_name;
                            }
                            cinfo.parent = rule;
                            // An empty result means the template could not be resolved against
                            // paths, and the child is dropped.
                            String rendered = app.scan2.ScanType.PathTemplate.parse(cinfo.dir).resolve(paths);
                            if (!TextUtils.isEmpty(rendered)) {
                                cinfo.relPath = rendered;
                                cinfo.fullPath = PathUtils.PathHelper.resolveDirectoryPath(item.basePath + rendered);
                                // The children list is created as soon as a template resolves,
                                // even if the directory then turns out not to exist.
                                if (cinfo.parent.children == null) {
                                    cinfo.parent.children = new ArrayList<>();
                                }
                                File f = new File(cinfo.fullPath);
                                // Only directories that exist become children, next-round rules
                                // and lookup keys.
                                if (f.exists()) {
                                    path_keys.add(cinfo.relPath);
                                    cinfo.parent.children.add(cinfo);
                                    next_rules.add(cinfo);
                                }
                            }
                        }
                    }
                    // This edits subEntries in place. An entry whose dir is already set is kept as
                    // it is, and any other entry is resolved from its spec.
                    if (rule.subEntries != null && !rule.subEntries.isEmpty()) {
                        Iterator<CleanInfo.Entry> eit = rule.subEntries.iterator();
                        while (eit.hasNext()) {
                            CleanInfo.Entry entry = eit.next();
                            if (!TextUtils.isEmpty(entry.dir)) {
                                continue;
                            }
                            // An entry with neither dir nor spec aborts the whole scanItem for
                            // this root.
                            if (TextUtils.isEmpty(entry.spec)) {
                                throw new RuntimeException("subdirs for " + rule.dir + " is illegal");
                            }
                            String renderedPath = app.scan2.ScanType.PathTemplate.parse(entry.spec).resolve(paths);

                            // dir and path are set even when rendering gives an empty string. The
                            // entry survives only if the rendered path is non-empty and exists;
                            // otherwise it is removed below.
                            entry.dir = renderedPath;
                            entry.path = PathUtils.PathHelper.resolveDirectoryPath(item.basePath + renderedPath);
                            if (!TextUtils.isEmpty(renderedPath)) {
                                entry.fullPath = PathUtils.PathHelper.resolveDirectoryPath(item.basePath + renderedPath);
                                File f = new File(entry.fullPath);
                                if (f.exists()) {
                                    continue;
                                }
                            }
                            eit.remove();
                        }
                    }
                }

                // query for cloud db condition.
                Map<String, CleanInfo> items = adapter.loadInfos(ctx, path_keys, -1);
                // A round is accepted only when there are no keys or every key came back. A single
                // miss sets non_hit_cloud, and the whole root yields null. With no keys,
                // next_rules is also empty, so items is never read as null below.
                if(path_keys.isEmpty() || items != null && items.keySet().containsAll(path_keys)) {
                    // Copies the looked-up fields onto each child but keeps its relPath, fullPath,
                    // parent and children. Because dirList and subEntries are replaced too, the
                    // next round expands the child with its own lists.
                    for (CleanInfo tmp : next_rules) {
                        CleanInfo cinfo = items.get(tmp.relPath);
                        // These checks throw if a returned key maps to a null value; scanItems
                        // catches that as a RuntimeException.
                        Intrinsics.checkNotNull(tmp, "rule");
                        Intrinsics.checkNotNull(cinfo, "item");
                        tmp.pathId = cinfo.pathId;
                        tmp.dir = cinfo.dir;
                        tmp.rescode = cinfo.rescode;
                        tmp.cleanType = cinfo.cleanType;
                        tmp.contentType = cinfo.contentType;
                        tmp.cleanAdv = cinfo.cleanAdv;
                        tmp.dirs = cinfo.dirs;
                        tmp.flag = cinfo.flag;
                        tmp.repkgs = cinfo.repkgs;
                        tmp.langNameAlert = cinfo.langNameAlert;
                        tmp.entries = cinfo.entries;
                        tmp.size = cinfo.size;
                        tmp.cleanTime = cinfo.cleanTime;
                        tmp.suffixInfo = cinfo.suffixInfo;
                        tmp.excludeFlag = cinfo.excludeFlag;
                        tmp.path = cinfo.path;
                        tmp.dirList = cinfo.dirList;
                        tmp.subEntries = cinfo.subEntries;
                        tmp.requiredNames = cinfo.requiredNames;
                    }
                } else {
                    non_hit_cloud = true;
                }
                if(non_hit_cloud) {
                    break;
                }
                // The next round works only on the children found in this round.
                rules = next_rules;
            }

            // A lookup miss in any round discards everything found for this root.
            if(non_hit_cloud) {
                infos = null;
            } else {
                for(CleanInfo rule : infos) {
                    if(adapter.cancelCheck != null && !adapter.cancelCheck.isRunning()) break;
                }
            }
        } else {
            infos = null;
        }
        if(infos == null) {
            return null;
        }
        // Only the top-level rules are queued. handleRule reaches their children through the
        // children lists built above.
        pending.addAll(infos);
        List<SearchItem> dirs = new ArrayList<>();
        for(CleanInfo rule : infos) {
            // Stops once scan clears running, which may leave the list partly filled.
            if(!running) break;
            handleRule(rule, dirs, input);
        }
        return dirs;
    }


    /**
     * Fills one bucket for a rule. Listed names not covered by a subEntry are added with the
     * rule's cleanType. With children, each child is handled by the first case that fits it. The
     * rule's own directory is added at the end only in two cases: it has no children, no dirs and
     * no subEntries, or a child was a hit under rescode 6.
     */
    public final void collectEntries(CleanInfo rule, List<SearchItem> parent
            , SearchItem dir, ScanInput input, List<String> names) {
        if(names != null && names.size() > 0) {
            HashSet<String> child_set = new HashSet<>();
            if(rule.subEntries != null) {
                for(CleanInfo.Entry ck : rule.subEntries) {
                    // Keeps the last segment of each entry's dir; "x/y/cache" gives "cache", and a
                    // dir with no '/' is kept whole.
                    int pos2 = ck.dir.lastIndexOf("/");
                    child_set.add(ck.dir.substring(pos2 + 1));
                }
            }
            for(String name : names) {
                if(!child_set.contains(name)) {
                    String p = PathUtils.PathHelper.resolveDirectoryPath(rule.fullPath + name);
                    addPath(p, dir, rule, rule.cleanType);
                }
            }
        }
        if(rule.children != null && !rule.children.isEmpty()) {
            List<String> app_key = new ArrayList<>();
            boolean hit = false;
            for(CleanInfo child : rule.children) {
                if(child.subEntries != null && !child.subEntries.isEmpty()) {
                    for(CleanInfo.Entry sub : child.subEntries) {
                        if(sub.cleanType != 1 && sub.cleanType != 3) {
                            app_key.add(sub.path);
                        }
                        // Every subentry is added with its own cleanType, so addPath accepts or
                        // ignores it by that kind.
                        addPath(sub.path, dir, child, sub.cleanType);
                    }
                } else  if(child.children != null && !child.children.isEmpty()) {
                    // A child that has its own children is dispatched into the same bucket rather
                    // than a new one.
                    dispatchRule(child, parent, dir, input);
                } else  if(child.entries != null && !child.entries.isEmpty()
                        && child.requiredNames != null && !child.requiredNames.isEmpty()) {
                    // A child with entries and requiredNames goes through handleRule, so it gets
                    // its own package filtering and its own bucket in the parent list.
                    handleRule(child, parent, input);
                } else  if(rule.entries != null && !rule.entries.isEmpty()
                && rule.getFullPath().equals(child.getFullPath()) && rule.rescode == 6) {
                    hit = true;
                } else {
                    addPath(child.fullPath, dir, child, child.cleanType);
                }
            }
            // With children, the rule's own path is added only for rescode 6 with a hit.
            if(!hit || rule.rescode != 6) {
                return;
            }
        } else {
            // With no children, a non-empty dirs adds nothing at all. An empty dirs walks the
            // subEntries when there are any, and otherwise falls through to add the rule's own
            // directory.
            if(TextUtils.isEmpty(rule.dirs)) {
                if (rule.subEntries != null && !rule.subEntries.isEmpty()) {
                    String path = rule.fullPath;
                    walkPaths(rule.subEntries, path, rule, dir);
                    return;
                }
            } else {
                return;
            }

        }
        addPath(rule.fullPath, dir, rule, rule.cleanType);
    }

    /**
     * Runs one full scan and returns its merged results. It sets running, builds package hashes,
     * loads suffix sets, registers the latch, starts the residual thread if needed, scans each
     * root, then waits and merges.
     */
    public AppContextProvider scan(Context ctx, List<ExternalStorageItem> items
            , List<String> pkgs, WaitLatch wait, ScanCallbacks cb, ScanType ins)
    {
        AppContextProvider ret = new AppContextProvider();
        // Null roots or no packages return empty lists at once, without touching running and
        // without starting a thread.
        if(items == null || pkgs == null || pkgs.isEmpty()) {
            ret.fileItems = ret.otherItems = new ArrayList<>(0);
            return ret;
        }
        running = true;

        ScanInput input = new ScanInput();
        input.paths = pkgs;
        input.hashes = new HashSet<>();
        // Package hashes are stored as decimal strings, so a hash of 42 becomes "42". Empty names
        // and a zero hash are skipped. handleRule compares these strings against requiredNames.
        for(String ss : pkgs) {
            if(TextUtils.isEmpty(ss)) continue;
            long hash = Digests.pathHasher.pkgHash(ss);
            if(hash == 0) continue;
            input.hashes.add(String.valueOf(hash));
        }
        SparseArray<Set<String>> suffixes = null;
        {
            // Suffix sets come from the suffixquery table. When no database path resolves,
            // suffixesById stays null and addFilteredFiles adds nothing.
            String path = CacheConfig.cfmSpec.resolve(ctx);
            if(!TextUtils.isEmpty(path)) {
                SqliteDbHelper db = new SqliteDbHelper(ctx, path);
                suffixes = new SparseArray<>();
                Cursor cr = null;
                try {
                    String sql = "select _id, suffix from suffixquery";
                    cr = db.query(sql, null);
                    if(cr != null && cr.moveToFirst()) {
                        do {
                            int id = 0;
                            // A missing _id column leaves id at 0, so such rows share the key 0.
                            int index = cr.getColumnIndex("_id");
                            if(index > -1) {
                                id = cr.getInt(index);
                            }

                            index = cr.getColumnIndex("suffix");
                            String suffix = null;
                            if(index > -1) {
                                suffix = cr.getString(index);
                            }
                            // A row with a null suffix is skipped. Any other failure here ends the
                            // read through the catch below. Rows read so far stay in the map.
                            if(suffix == null) continue;
                            // A suffix value such as "jpg|png" becomes the set {jpg, png} under
                            // its id.
                            String[] ss = suffix.split("\\|");
                            suffixes.put(id, new HashSet<>(Arrays.asList(ss)));
                        }while (cr.moveToNext());
                    }
                } catch (Throwable ex) {

                } finally {
                    try {
                        if (cr != null) cr.close();
                    } catch (Throwable ig) {}
                }
                db.close();
            }
        }
        input.suffixesById = suffixes;
        pending.clear();
        // The latch is registered and the thread started while holding lock. The finishing thread
        // takes the same lock before releasing latches, so no registered latch is missed.
        synchronized (lock) {
            synchronized (waiters) {
                waiters.add(wait);
            }
            // Only one background thread runs at a time. A call made while it runs waits on the
            // thread started earlier, which keeps the roots and input of the call that started it.
            if(residualThread == null) {
                ScanInput finalInput = input;
                residualThread = new Thread("residual-scan") {

                    @Override
                    public void run() {
                        // Any Throwable from scanItems or flushCache is swallowed so that the
                        // latches below are still released.
                        try {
                            scanItems(ctx, items, resultsByPath, finalInput, cb, ins);
                            SelectableAdapter.flushCache(ctx);
                        } catch (Throwable ex) {

                        }
                        // Clears the thread reference and releases every registered latch,
                        // including latches added by later calls.
                        synchronized (lock) {
                            residualThread = null;
                            synchronized (waiters) {
                                for (WaitLatch wait : waiters) {
                                    synchronized (wait) {
                                        wait.release();
                                    }
                                }
                                waiters.clear();
                            }
                        }
                    }

                };
                // Results from earlier runs are cleared just before a new thread starts.
                synchronized (resultsByPath) {
                    resultsByPath.clear();
                }
                residualThread.start();
            }
        }

        CleanPathScanner pathScana = new CleanPathScanner();
        HashMap<String, List<SearchItem>> results = new HashMap<>();
        List<SearchItem> dirs = new ArrayList<>();
        List<SearchItem> files = new ArrayList<>();
        List<SearchItem> hybrids = new ArrayList<>();
        List<SearchItem> others = new ArrayList<>();
        List<SearchItem> storage_items = new ArrayList<>();
        HashMap<String, File> cproducts = new HashMap<>();
        // For each root the calling thread runs four sources in turn, each appending to its own
        // list. running is checked between every step.
        for(ExternalStorageItem item : items) {
            if(!running) break;
            {
                // Two fixed directories, when present, are recorded under fixed labels. Their
                // sizes are computed after the merge, and each is kept only when its size is above
                // zero.
                String path = item.basePath + "/Tencent/tbs";
                File f = new File(path);
                if (f.exists()) {
                    cproducts.put("腾讯X5浏览器SDK", f);
                }

                path = item.basePath + "/tencent/MidasPay";
                f = new File(path);
                if (f.exists()) {
                    cproducts.put("Midas安装包", f);
                }
            }
            app.scan2.ScanType resolver = new app.scan2.ScanType();

            List<CleanInfo> rules = null;
            File dir = new File(item.basePath);
            String[] names =  FileCleaner.INSTANCE.listFileNames(dir);

            if(!running) break;
            // names keeps the first listing even when the retry succeeds. The regex first step and
            // CleanPathScanner below both use names.
            String[] listed = names;
            if(listed == null) {
                listed = FileCleaner.INSTANCE.listFileNames(new File(item.basePath));
            }
            List match_keys = null;
            if(listed != null) {
                // Maps the hash of each listed name to the name; null entries are skipped.
                HashMap<String, String> paths = new HashMap<>();
                for(int i = 0; i < listed.length; i++) {
                    if(listed[i] == null) continue;
                    String key = Digests.pathHasher.dirHash(listed[i]);
                    paths.put(key, listed[i]);
                }
                match_keys = resolver.queryPaths(ctx, item, paths);
            }
            // expand is called even when the listing failed and match_keys is null; a null result
            // is treated as no rules.
            rules = resolver.expand(ctx, item, match_keys);
            if(!running) break;
            if(rules == null) {
                rules = new ArrayList<>();
            }
            pending.addAll(rules);
            for(CleanInfo rule : rules) {
                if(!running) break;
                handleRule(rule, files, input);
            }
            if(!running) break;

            {
                // Regex path rows join regpathquery with pathquery. Each row gives a path pattern
                // in tag, a '+'-separated list of name templates in name, and the rule fields in
                // info. A missing column leaves the field null or 0. Any exception ends reading,
                // and rows read so far are kept.
                Cursor cr = null;
                SqliteDbHelper db = null;
                List<app.scan2.AppContextProvider.SelectableItem> infos = new ArrayList<>();
                try {
                    String dbPath = CacheConfig.cfmSpec.resolve(ctx);
                    db = new SqliteDbHelper(ctx, dbPath);
                    String sql = "select regpathquery.regpath,regpathquery.repkgs as rrepkgs,pathquery.* from regpathquery left join pathquery on " +
                            "regpathquery.pathid=pathquery.pathid";
                    cr = db.query(sql, null);
                    if(cr != null && cr.moveToFirst()) {
                        do {
                            app.scan2.AppContextProvider.SelectableItem sinfo = new app.scan2.AppContextProvider.SelectableItem();
                            sinfo.name = null;
                            int k0 = cr.getColumnIndex("rrepkgs");
                            if(k0 > -1) {
                                sinfo.name = cr.getString(k0);
                            }
                            sinfo.tag = null;
                            k0 = cr.getColumnIndex("regpath");
                            if(k0 > -1) {
                                sinfo.tag = cr.getString(k0);
                            }

                            sinfo.info = new CleanInfo();
                            sinfo.info.pathId = 0;
                            k0 = cr.getColumnIndex("pathid");
                            if(k0 > -1) {
                                sinfo.info.pathId = cr.getInt(k0);
                            }

                            sinfo.info.dir = null;
                            k0 = cr.getColumnIndex("dir");
                            if(k0 > -1) {
                                sinfo.info.dir = cr.getString(k0);
                            }

                            sinfo.info.rescode = 0;
                            k0 = cr.getColumnIndex("rescode");
                            if(k0 > -1) {
                                sinfo.info.rescode = cr.getInt(k0);
                            }

                            sinfo.info.cleanType = 0;
                            k0 = cr.getColumnIndex("cleantype");
                            if(k0 > -1) {
                                sinfo.info.cleanType = cr.getInt(k0);
                            }

                            sinfo.info.contentType = 0;
                            k0 = cr.getColumnIndex("contenttype");
                            if(k0 > -1) {
                                sinfo.info.contentType = cr.getInt(k0);
                            }

                            sinfo.info.cleanAdv = 0;
                            k0 = cr.getColumnIndex("cleanadv");
                            if(k0 > -1) {
                                sinfo.info.cleanAdv = cr.getInt(k0);
                            }

                            sinfo.info.dirs = null;
                            k0 = cr.getColumnIndex("dirs");
                            if(k0 > -1) {
                                sinfo.info.dirs = cr.getString(k0);
                            }

                            sinfo.info.langNameAlert = null;
                            k0 = cr.getColumnIndex("langnamealert");
                            if(k0 > -1) {
                                sinfo.info.langNameAlert = cr.getString(k0);
                            }

                            sinfo.info.cleanTime = 0;
                            k0 = cr.getColumnIndex("cleantime");
                            if(k0 > -1) {
                                sinfo.info.cleanTime = cr.getInt(k0);
                            }

                            sinfo.info.finish();

                            infos.add(sinfo);
                        } while(cr.moveToNext());
                    }
                } catch (Exception ex) {
                } finally {
                    try {
                        if(cr != null) {
                            cr.close();
                        }
                    } catch (Throwable ig) {

                    }
                    try {
                        if(db != null) {
                            db.close();
                        }
                    } catch (Throwable ig) {

                    }
                }

                String root = item.basePath;
                List<app.scan2.AppContextProvider.ScanGroup> groups = new ArrayList<>();
                if(!infos.isEmpty()) {
                    for(app.scan2.AppContextProvider.SelectableItem inf : infos) {
                        app.scan2.AppContextProvider.ScanGroup gr = null;
                        String dir_name = inf.tag;
                        String dir_name0 = dir_name;
                        // every leading segment becomes its own matcher step; the tail is the last one
                        while(dir_name0.length() > 0 && dir_name0.length() != dir_name0.lastIndexOf('/')) {
                            int end = dir_name0.indexOf('/');
                            if(end > 0 && end < dir_name0.length() - 2) {
                                String k1 = dir_name0.substring(0, end);
                                dir_name0 = dir_name0.substring(end + 1);

                                if(gr == null) {
                                    gr = new app.scan2.AppContextProvider.ScanGroup();
                                    gr.actions = new ArrayList<>();
                                    gr.tag = dir_name;

                                    // Templates are split on '+'; the group is created at the
                                    // first leading step.
                                    String[] repkgs = inf.name.split("\\+");
                                    List<String> rs = new ArrayList<>();
                                    if(repkgs != null && repkgs.length > 0) {
                                        Collections.addAll(rs, repkgs);
                                    }
                                    gr.names = rs;
                                }
                                app.scan2.AppContextProvider.Action k2 = new app.scan2.AppContextProvider.Action();
                                k2.name = k1;
                                // The flag marks a step as a regex. Plain steps are checked with a
                                // direct file lookup instead.
                                k2.flag = app.scan2.AppContextProvider.hasRegexChars(k1);
                                gr.actions.add(k2);
                            } else {
                                break;
                            }
                        }
                        if(gr == null) {
                            gr = new app.scan2.AppContextProvider.ScanGroup();
                            gr.actions = new ArrayList<>();
                            gr.tag = dir_name;

                            String[] repkgs = inf.name.split("\\+");
                            List<String> rs = new ArrayList<>();
                            if(repkgs != null && repkgs.length > 0) {
                                Collections.addAll(rs, repkgs);
                            }
                            gr.names = rs;
                        }
                        app.scan2.AppContextProvider.Action k2 = new app.scan2.AppContextProvider.Action();
                        k2.flag = app.scan2.AppContextProvider.hasRegexChars(dir_name0);
                        k2.name = dir_name0;
                        gr.actions.add(k2);

                        gr.path = inf.name;
                        gr.info = inf.info;
                        groups.add(gr);
                    }
                }
                List<app.scan2.AppContextProvider.ScanInfo> nonspecific_matches = new ArrayList<>();
                List<File> tmp = new ArrayList<>();
                List<File> tmp2 = new ArrayList<>();
                for(app.scan2.AppContextProvider.ScanGroup g : groups) {
                    if(g.actions == null || g.actions.isEmpty()) {
                        continue;
                    }

                    {
                        tmp2.clear();
                        tmp.clear();
                        // tmp holds the candidates and starts at the root. A plain step requires
                        // that child under every candidate, and one missing child fails the whole
                        // group. A regex step lists each directory candidate, reusing names at the
                        // first step, lowercases each name with Locale.US, and keeps the names
                        // that match in full.
                        for(int i = 0; i < g.actions.size(); i++) {
                            if(i == 0) {
                                tmp.add(new File(root));
                            }
                            app.scan2.AppContextProvider.Action ps = g.actions.get(i);
                            if (!ps.flag) {
                                boolean can_continue = true;
                                for (File f0 : tmp) {
                                    String sub = ps.name;
                                    File rfile = new File(f0, sub);
                                    if (!rfile.exists()) {
                                        tmp2.clear();
                                        tmp.clear();
                                        can_continue = false;
                                        break;
                                    } else {
                                        tmp2.add(rfile);
                                    }
                                }
                                if (!can_continue) {
                                    break;
                                }
                            } else {
                                final Matcher matcher = Pattern.compile(ps.name).matcher("");
                                for (File f0 : tmp) {
                                    if (f0.isFile() || !f0.exists()) continue;
                                    String[] ss = i == 0 ? names : FileCleaner.INSTANCE.listFileNames(f0);
                                    if (ss != null && ss.length > 0) {
                                        for (int p = 0; p < ss.length; p++) {
                                            String f_key = ss[p].toLowerCase(Locale.US);
                                            matcher.reset(f_key);
                                            if (matcher.matches()) {
                                                tmp2.add(new File(f0, ss[p]));
                                            }
                                        }
                                    }
                                }
                            }
                            tmp.clear();
                            tmp.addAll(tmp2);
                            tmp2.clear();
                            if (tmp.isEmpty()) {
                                break;
                            }
                        }
                    }

                    // A group with no surviving candidates produces no match.
                    if(tmp.isEmpty()) {
                        continue;
                    }
                    // The whole root-plus-tag path, made absolute, is compiled as one regex. Its
                    // capture groups feed the name templates.
                    String path = g.tag;
                    File rslash = new File(root, path);

                    String remain = rslash.getAbsolutePath();
                    final Matcher remainMatcher = Pattern.compile(remain).matcher("");
                    List<app.scan2.AppContextProvider.ScanInfo> matches = new ArrayList<>();
                    for(File f : tmp) {
                        app.scan2.AppContextProvider.ScanInfo m = new app.scan2.AppContextProvider.ScanInfo();
                        String fp = f.getAbsolutePath();
                        m.names = new ArrayList<>();
                        m.path = fp;
                        remainMatcher.reset(fp);
                        if(remainMatcher.matches()) {
                            int count = remainMatcher.groupCount();
                            // Example: tag "a/(.*)/cache" with root "/s" matching
                            // "/s/a/pkg1/cache" captures "pkg1", so the template "{0}" becomes
                            // "pkg1". When the full path does not match, names stays empty.
                            if(g.names != null && !g.names.isEmpty()) {
                                for (String r : g.names) {
                                    // "{n}" in a replacement takes the (n + 1)-th captured group
                                    for (int k = 1; k <= count; k++) {
                                        String capture = remainMatcher.group(k);
                                        // The capture is quoted as a replacement string, so any
                                        // '$' or '\' inside it is copied as is. A group that did
                                        // not participate gives an empty string.
                                        r = r.replaceAll("\\{" + (k - 1) + "\\}",
                                                capture == null ? "" : Matcher.quoteReplacement(capture));
                                    }
                                    m.names.add(r);
                                }
                            }
                        }
                        // The first match reuses the group's info. Later matches get a copy, so
                        // each can carry its own fullPath and relPath.
                        m.info = matches.isEmpty() ? g.info : copyRegexInfo(g.info);
                        matches.add(m);
                    }
                    nonspecific_matches.addAll(matches);
                }

                // drop matches that belong to one of the given packages
                if(!nonspecific_matches.isEmpty()) {
                    Iterator<app.scan2.AppContextProvider.ScanInfo>  it = nonspecific_matches.iterator();
                    while(it.hasNext()) {
                        app.scan2.AppContextProvider.ScanInfo m = it.next();
                        if (m.names != null) {
                            for (String n : m.names) {
                                // Names are compared for exact equality with the package strings
                                // that were passed in.
                                if (pkgs.contains(n)) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                    }
                }

                HashMap<Long, List<PathEntry>> hit_path = new HashMap<>();
                List<CleanInfo> result = new ArrayList<>();
                for(app.scan2.AppContextProvider.ScanInfo pp : nonspecific_matches) {
                    CleanInfo sub = pp.info;
                    sub.fullPath = PathUtils.PathHelper.resolveDirectoryPath(pp.path);
                    // relPath is the full path after the first root.length() characters; root "/s"
                    // with full path "/s/a/cache" gives "/a/cache".
                    sub.relPath = pp.info.fullPath.substring(root.length());
                    if(sub.entries != null && !sub.entries.isEmpty()) {
                        // Entries from every match are grouped by id so fillLangNames can process
                        // them in one call.
                        for(PathEntry pe : sub.entries.values()) {
                            List<PathEntry> entryList = hit_path.get(pe.id);
                            if(entryList == null) {
                                entryList = new ArrayList<>();
                                hit_path.put(pe.id, entryList);
                            }
                            entryList.add(pe);
                        }
                    }
                    result.add(pp.info);
                }
                app.scan2.ScanType.fillLangNames(ctx, hit_path);
                pending.addAll(result);
                for(CleanInfo rule : result) {
                    if(!running) break;
                    handleRule(rule, dirs, input);
                }
            }
            if(!running) break;
            {
                // CleanPathScanner results go to others and are not added to pending.
                List<CleanInfo> infos = pathScana.getCleanInfos(ctx, item, names);
                if(infos != null && !infos.isEmpty()) {
                    for(CleanInfo rule : infos) {
                        if(!running) break;
                        handleRule(rule, others, input);
                    }
                }
            }
            if(!running) break;
            {
                List<CleanInfo> infos = resolver.scan(ctx, item);
                if(infos != null && !infos.isEmpty()) {
                    pending.addAll(infos);
                    for(CleanInfo rule : infos) {
                        if(!running) break;
                        handleRule(rule, storage_items, input);
                    }
                }
            }
        }

        // Waits at most five seconds. Roots the thread has not finished by then have no results in
        // this call.
        if(residualThread != null) {
            synchronized (wait) {
                wait.await(5 * 1000l);
            }
        }

        for(ExternalStorageItem item : items) {
            synchronized (resultsByPath) {
                if (resultsByPath.get(item.basePath) != null) {
                    results.put(item.basePath, resultsByPath.get(item.basePath));
                }
            }
            if(results.get(item.basePath) !=  null) {
                hybrids.addAll(results.get(item.basePath));
            }
        }
        // The first source's files list is used only when the background thread gave nothing for
        // any root; otherwise it is left out entirely.
        if(hybrids.isEmpty()) hybrids.addAll(files);
        hybrids.addAll(dirs);
        hybrids.addAll(others);
        hybrids.addAll(storage_items);

        HashMap<String, SearchItem> pool = new HashMap<>();
        HashMap<String, SearchItem> pool_sub = new HashMap<>();
        // Items smaller than 10 are dropped. scanType 5 items are keyed by path, so a later item
        // with the same path replaces an earlier one. Other items are merged by key, with paths
        // united and sizes summed; two items under one key with sizes 100 and 50 become one item
        // of 150.
        for(SearchItem item : hybrids) {
            if(item.size < 10) continue;
            if(item.scanType == 5) {
                if(item.label == null || item.label.isEmpty()) {
                    item.label = item.path;
                }
                pool_sub.put(item.path, item);
            } else {
                SearchItem ck = pool.get(item.key);
                if (ck == null) {
                    pool.put(item.key, item);
                } else {
                    ck.paths.addAll(item.paths);
                    ck.size += item.size;
                }
            }
        }
        if(ret.fileItems == null) {
            ret.fileItems = new ArrayList<>();
        }
        {
            // Each fixed directory with a positive size becomes a scanType 5 item with priority
            // -1, replacing any pooled item at the same path.
            Iterator<String> it = cproducts.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                File f = cproducts.get(key);
                long size = FileCleaner.INSTANCE.computeSize(f, 0);
                if(size > 0) {
                    SearchItem si = new SearchItem();
                    si.key = key;
                    si.path = f.getAbsolutePath();
                    si.name = si.path;
                    si.label = si.path;
                    si.paths = new HashSet<>();
                    si.paths.add(si.path);
                    si.size = size;
                    si.priority = -1;
                    si.scanType = 5;
                    pool_sub.put(si.path, si);
                }
            }
        }
        // fileItems receives the path-keyed scanType 5 pool, and otherItems receives the
        // key-merged pool.
        ret.fileItems.addAll(pool_sub.values());
        if(ret.otherItems == null) {
            ret.otherItems = new ArrayList<>();
        }
        ret.otherItems.addAll(pool.values());
        // Clearing running also tells the background thread to stop at its next check.
        running = false;
        return ret;
    }

    /**
     * Per-scan input shared by both threads: the raw package names, their hash strings, and the
     * suffix sets by id.
     */
    public static class ScanInput {
        public List<String> paths;
        public Set<String> hashes;
        public SparseArray<Set<String>> suffixesById;
        /**
         * Splits the pattern on commas and returns true as soon as any piece fully matches any
         * package name. "com\\.a\\..*,x" matches "com.a.b". Empty pieces are skipped, and an empty
         * or null pattern returns false.
         */
        public static boolean matchesAny(ScanInput input, String pattern) {
            if(TextUtils.isEmpty(pattern)) return false;
            String[] ss = pattern.split(",");
            for(String s : ss) {
                if(TextUtils.isEmpty(s)) continue;
                final Matcher matcher = Pattern.compile(s).matcher("");
                for(String path : input.paths) {
                    matcher.reset(path);
                    if(matcher.matches()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Chooses handling by rescode. Rescodes 2 and 3 set scanType to 5 for contentType 101 and to
     * 14 otherwise, then branch on cleanType. Rescode 6 sets 5 and collects only for contentType
     * 101. Any other rescode or cleanType adds nothing, so handleRule drops the item for having no
     * paths.
     */
    public final void dispatchRule(CleanInfo rule, List<SearchItem> parent
            , SearchItem rule_item, ScanInput input) {
        switch (rule.rescode) {
            case 2:
            case 3:
                if(rule.contentType == 101) {
                    rule_item.scanType = 5;
                } else {
                    rule_item.scanType = 14;
                }
                switch (rule.cleanType) {
                    case 1:
                    case 3:
                        TreeSet<String> requires = rule.requiredNames;
                        // For rescode 3 with required names, the directory is listed first so its
                        // entries are offered as names to collectEntries.
                        if(requires != null && requires.size() > 0
                                && rule.rescode == 3) {
                            if(rule.cleanType == 3
                                || rule.cleanType == 1) {
                                File dir = new File(rule.fullPath);
                                String[] dps = FileCleaner.INSTANCE.listFileNames(dir);
                                // A failed listing passes null, leaving only the children and the
                                // rule's own path.
                                collectEntries(rule, parent, rule_item, input,
                                        dps == null ? null : Arrays.asList(dps));
                                return;
                            }
                        }
                        collectEntries(rule, parent, rule_item, input, null);
                        break;
                    case 4:
                        File dir = new File(rule.fullPath);
                        // cleanType 4 walks the directory recursively and keeps files whose suffix
                        // is outside the excluded sets.
                        addFilteredFiles(rule, rule_item, dir, input.suffixesById);
                        break;
                }
                break;
            case 6:
                rule_item.scanType = 5;
                if(rule.contentType == 101) {
                    collectEntries(rule, parent, rule_item, input, null);
                }
                break;
        }
    }

    /**
     * Descends once into each listed child that some target's path starts with, and adds it
     * once otherwise. A target with a null path descends into every child.
     */
    public final void walkPaths(List<CleanInfo.Entry> targets, String dir, CleanInfo rule, SearchItem bucket) {
        File root = new File(dir);

        String[] names = FileCleaner.INSTANCE.listFileNames(root);
        if (names != null && names.length > 0) {
            final int length = names.length;
            for (int i = 0; i < length; i++) {
                // Example: dir "/s/a" and child "b" give "/s/a/b"; a target "/s/a/b/c" starts with
                // it, so the walk descends. The test is a plain string prefix, so child "b" also
                // matches a target under "/s/a/bc".
                final String path = dir + "/" + names[i];
                boolean descend = false;
                for (CleanInfo.Entry e : targets) {
                    if (e.path == null || e.path.startsWith(path)) {
                        descend = true;
                        break;
                    }
                }
                if (descend) {
                    walkPaths(targets, path, rule, bucket);
                    continue;
                }
                // A child that is not descended into is offered once per target with that target's
                // cleanType. After the first target adds it, the contains check skips the rest,
                // but if the first target's kind is ignored a later target can still add it.
                for (CleanInfo.Entry e : targets) {
                    if (bucket.paths == null || !bucket.paths.contains(path)) {
                        addPath(path, bucket, rule, e.cleanType);
                    }
                }
            }
        }
    }

    /**
     * Adds nothing when excludeFlag is set. Kinds 1 and 3 always add; kind 4 adds only when
     * suffixInfo is set; other kinds are ignored. Size is added on every call, even if the path is
     * already in the set.
     */
    public final void addPath(String path, SearchItem bucket, CleanInfo r, int ckind_req) {
        if(r.excludeFlag != 0) {
            return;
        }
        switch (ckind_req) {
            case 1:
            case 3:
                if(bucket.paths == null) {
                    // The path set is created on the first accepted path.
                    bucket.paths = new HashSet<>();
                }
                bucket.paths.add(path);
                // Size comes from getSizeOfPath and is summed into the bucket.
                bucket.size += FileCleaner.INSTANCE.getSizeOfPath(path);
                break;
            case 4:
                if(!TextUtils.isEmpty(r.suffixInfo)) {
                    if(bucket.paths == null) {
                        bucket.paths = new HashSet<>();
                    }
                    bucket.paths.add(path);
                    bucket.size += FileCleaner.INSTANCE.getSizeOfPath(path);
                }
                break;
        }
    }

    /**
     * Recursively adds files whose suffix is not in the sets named by suffixInfo. Files with no '.'
     * after the first character of their name are skipped.
     */
    public final void addFilteredFiles(CleanInfo rule, SearchItem bucket
            , File dir, SparseArray<Set<String>> suffixMap) {
        String[] names = FileCleaner.INSTANCE.listFileNames(dir);
        if(names == null || names.length == 0 || suffixMap == null) return;
        if(TextUtils.isEmpty(rule.suffixInfo)) return;
        // suffixInfo such as "1|3" unions suffix sets 1 and 3. A non-numeric id, or an id with no
        // set, throws inside the try and is skipped.
        String[] ss = rule.suffixInfo.split("\\|");
        Set<String> excludeSuffixes = new HashSet<>();
        for(String id : ss) {
            if(TextUtils.isEmpty(id)) continue;
            try {
                int id2 = Integer.valueOf(id).intValue();
                excludeSuffixes.addAll(suffixMap.get(id2));
            }catch (Exception ex) {}
        }
        for(String name : names) {
            File file = new File(dir, name);
            if(file.isFile()) {
                String path = file.getName();
                int index = path.lastIndexOf('.');
                // The suffix is the text after the last '.'; "a.tar.gz" gives "gz". The comparison
                // is case-sensitive.
                if(index > 0) {
                    String suffix = path.substring(index + 1);
                    boolean pass = !excludeSuffixes.contains(suffix);
                    if(pass) {
                        addPath(file.getAbsolutePath(), bucket, rule, rule.cleanType);
                    }
                }
            } else {
                // Anything that is not a regular file is treated as a directory and walked.
                addFilteredFiles(rule, bucket, new File(dir, name), suffixMap);
            }
        }
    }

    /**
     * Skips the rule when any required name equals a package hash, or when repkgs matches a
     * package. Otherwise it either builds one item from the rule path or recurses into the
     * children.
     */
    public final void handleRule(CleanInfo rule, List<SearchItem> target, ScanInput request) {
        if(!running) return;
        if(rule.requiredNames != null) {
            boolean hit = false;
            // requiredNames hold hash strings, matched against the package hashes built in scan.
            Set<String> names = request.hashes;
            {
                for(String s : rule.requiredNames) {
                    if(names.contains(s)) {
                        hit = true;
                        break;
                    }
                }
            }

            if(hit) {
                return;
            }
        }
        String exclude = rule.repkgs;
        if(exclude != null) {
            if (ScanInput.matchesAny(request, exclude)) {
                return;
            }
        }

        String path = rule.getFullPath();
        if(!TextUtils.isEmpty(path)) {
            SearchItem tmp = new SearchItem();
            // The key is the full path, and scan later merges items that share a key.
            tmp.key = path;
            tmp.checked = false;
            tmp.path = tmp.name = rule.fullPath;
            dispatchRule(rule, target, tmp, request);
            // A bucket is kept only if dispatch added at least one path.
            if(tmp.paths != null && !tmp.paths.isEmpty()) {
                target.add(tmp);
            }
        } else if(rule.children != null && !rule.children.isEmpty()) {
            for(CleanInfo i : rule.children) {
                if(!running) return;
                handleRule(i, target, request);
            }
        }
    }

    /**
     * Copies the scalar fields only. entries, dirList, subEntries, requiredNames and paths are not
     * carried over, so each copy starts without them.
     */
    private static CleanInfo copyRegexInfo(CleanInfo src) {
        CleanInfo c = new CleanInfo();
        c.pathId = src.pathId;
        c.dir = src.dir;
        c.rescode = src.rescode;
        c.cleanType = src.cleanType;
        c.contentType = src.contentType;
        c.cleanAdv = src.cleanAdv;
        c.dirs = src.dirs;
        c.langNameAlert = src.langNameAlert;
        c.cleanTime = src.cleanTime;
        c.finish();
        return c;
    }

    /**
     * Scans roots one by one for the background thread. A RuntimeException from one root is logged
     * and stores a null result, and later roots still run. The loop stops once running is false,
     * which leaves the remaining roots with no entry.
     */
    public final void scanItems(Context ctx, List<ExternalStorageItem> items, HashMap<String, List<SearchItem>> resultsByPath,
                           ScanInput request, ScanCallbacks cb, ScanType ins) {
        if(items == null) return;
        for(ExternalStorageItem item : items) {
            if(!running) return;
            List dirs = null;
            try {
                dirs = scanItem(ctx, item, request);
            } catch (RuntimeException ex) {
                Log.w("IoUtils3", "scanItem failed for " + item.basePath, ex);
            }
            synchronized (resultsByPath) {
                resultsByPath.put(item.basePath, dirs);
            }
        }
    }

    /**
     * Result of scan: fileItems holds the path-keyed scanType 5 items, and otherItems holds the
     * key-merged rest.
     */
    public static class AppContextProvider {
        public List<SearchItem> fileItems;
        public List<SearchItem> otherItems;
    }

}
