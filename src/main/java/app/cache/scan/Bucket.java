/*
 * Finds app cache locations under one external storage root and turns the scanner's results into
 * an ItemGroups. Task rules come either from env.compound (cache mode) or are loaded for the first
 * requested package and indexed into PackageGroup entries keyed by hashed directory names. The
 * root's top-level names, and one level below where sub keys exist, are hashed and matched against
 * that index so that matching tasks get real on-disk paths. An IoUtils3 scanner then runs the
 * tasks and fills descBuckets and checkBuckets, which become SearchItem lists. cancel() and scan
 * share the cancelled flag and the scanner fields, whose assignment is guarded by lock.
 */
package app.cache.scan;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.DocumentInfo;
import app.storage.Digests;
import app.storage.PermissionUtils;
import app.storage.StoragePaths;
import app.scan.cache.ScanSdk;
import app.clean.scan.ScanType;
import app.category.AppCategoryMap;
import app.category.CacheScanEngine;
import app.category.SyncNode;
import app.cache4.DocumentFileInfo;
import app.model2.CacheScanTask;
import app.model2.ItemGroups;
import app.scan.IoUtils3;
import app.scan5.ScanCacheKt;
import app.storage2.ExternalStorageItem;
import app.storage2.SearchItem;
import docs.access.DocumentAccess.Action;

public class Bucket {
  /**
   * Returns null if cancelled at any checkpoint, if the root path does not exist, or if its
   * listing fails; otherwise entriesA holds the non-empty desc results and the per-package fields
   * hold check results or placeholders.
   */
  public ItemGroups scan(ExternalStorageItem item,
                         Context context,
                         CacheScanEngine env,
                         List<String> packages,
                         ScanCallbacks callback,
                         ScanType type) {
    final long startTime = SystemClock.elapsedRealtime();
    HashMap<String, List<CacheScanTask>> resultMap = null;
    HashMap<String, CacheScanEngine.PackageGroup> groupsMap = null;
    // In cache mode env must finish loading before compound can supply both the tasks per package
    // and the directory index in one call.
    if (useCache) {
      env.waitForDataReady();
      if (cancelled) {
        return null;
      }
      CacheScanEngine.CompoundResult compound = env.compound(packages);
      resultMap = compound.tasksByPkg;
      groupsMap = compound.groups;
    } else {
      if (cancelled) {
        return null;
      }
      // Only the first package is loaded in this branch, so packages must be non-empty here or
      // get(0) throws.
      String pkg = packages.get(0);
      resultMap = new HashMap<>();
      final long ts = SystemClock.elapsedRealtime();
      final Set<String> blocked = new HashSet<>();
      final List<CacheScanTask> cap = new ArrayList<>();
      // This local map shadows the field groups for the rest of this branch.
      final Map<String, List<CacheScanTask>> groups = new ConcurrentHashMap<>();
      List<String> packagesList = new ArrayList<>();
      packagesList.add(pkg);
      SyncNode group = null;
      try {
        group = ScanCacheKt.loadItems(env.context, packagesList);
        if (CacheScanEngine.DEBUG) {
          Log.i("CacheScanEngine", "startQuerySingleApp pkg:" + pkg + "  cache time:" + (SystemClock.elapsedRealtime() - ts));
        }
        // Cached tasks are taken only when the list is non-empty and env is not cancelled.
        // Otherwise cap stays empty and the local query below runs.
        if (group != null && group.tasks != null && group.tasks.size() > 0 && !env.cancelled) {
          cap.addAll(group.tasks);
          groups.putAll(group.tasksByKey);
          final long now = SystemClock.elapsedRealtime();
          if (CacheScanEngine.DEBUG) {
            Log.i("CacheScanEngine", "startQuerySingleApp pkg:" + pkg + ":rule size:" + group.tasks.size());
          }
        }
      } catch (Throwable th) {
        if (CacheScanEngine.DEBUG) {
          Log.e("CacheScanEngine", "startQuerySingleApp pkg:" + pkg, th);
        }
      }
      // An empty cap after the cached load is the only trigger for the loadRules fallback.
      if (cap.size() == 0) {
        final long now2 = SystemClock.elapsedRealtime();
        try {
          group = ScanCacheKt.loadRules(env.context, packagesList);
        } catch (Throwable th2) {
          if (CacheScanEngine.DEBUG) {
            Log.e("CacheScanEngine", "startQuerySingleApp queryFromLocal pkg:" + pkg, th2);
          }
        }
        if (group != null && group.tasks != null && group.tasks.size() > 0) {
          cap.addAll(group.tasks);
          groups.putAll(group.tasksByKey);
          final long ed = SystemClock.elapsedRealtime();
        }
        if (CacheScanEngine.DEBUG) {
          Log.i("CacheScanEngine", "startQuerySingleApp queryFromLocal pkg:" + pkg + ",rule size:" + cap.size() + ",time:" + (SystemClock.elapsedRealtime() - now2));
        }
      }
      // resultMap was just created empty, so nothing is removed and every key from groups is
      // copied in; removing through copyGroups' key view changes only the copy.
      Set<String> allPackages = resultMap.keySet();
      Map<String, List<CacheScanTask>> copyGroups = new HashMap<>(groups);
      Set<String> onlyGroupsIds = copyGroups.keySet();
      onlyGroupsIds.removeAll(allPackages);
      for (String id : onlyGroupsIds) {
        resultMap.put(id, groups.get(id));
      }
      // Narrows the map to the requested package; for example groups holding keys pkgA and pkgB
      // with pkg = pkgA leaves only pkgA, and a package with no entry yields an empty map.
      if (!packagesList.isEmpty()) {
        HashMap<String, List<CacheScanTask>> pp = new HashMap<>();
        for (String p : packagesList) {
          List<CacheScanTask> r = resultMap.get(p);
          if (r != null) {
            pp.put(p, r);
          }
        }
        resultMap = pp;
      }
      // Builds the directory index: tasks in state 3 and tasks with an empty dir are skipped,
      // tasks without a sub name go into plain, and the rest go into a set under their sub name.
      HashMap<String, CacheScanEngine.PackageGroup> groups2 = new HashMap<>();
      if (!resultMap.isEmpty()) {
        Set<String> resultPackagesList = resultMap.keySet();
        for (String s : resultPackagesList) {
          List<CacheScanTask> tasks = resultMap.get(s);
          if (tasks != null) {
            for (CacheScanTask task : tasks) {
              if (task.state == 3) {
              } else {
                CacheScanTask.PathSpec spec = task.pathSpec;
                String path = spec.dir;
                String name = spec.sub;
                if (TextUtils.isEmpty(path)) {
                } else {
                  // dir and sub are passed through dirHash only when pathSpec.valid is set;
                  // otherwise they are used as keys as they stand, and lookups below always use
                  // hashed names.
                  if (task.pathSpec.valid) {
                    path = Digests.pathHasher.dirHash(path);
                    if (!TextUtils.isEmpty(name)) {
                      name = Digests.pathHasher.dirHash(name);
                    }
                  }
                  CacheScanEngine.PackageGroup g = groups2.get(path);
                  if (g == null) {
                    g = new CacheScanEngine.PackageGroup();
                    groups2.put(path, g);
                  }
                  if (TextUtils.isEmpty(name)) {
                    g.plain.add(task);
                  } else {
                    Set<CacheScanTask> es = g.bySubKey.get(name);
                    if (es == null) {
                      es = new HashSet<>();
                      g.bySubKey.put(name, es);
                    }
                    es.add(task);
                  }
                }
              }
            }
          }
        }
      }
      // Packs the two maps the same way the cache branch receives them, so the code below does not
      // depend on the mode.
      CacheScanEngine.CompoundResult compound2 = new CacheScanEngine.CompoundResult();
      compound2.groups = groups2;
      compound2.tasksByPkg = resultMap;
      resultMap = compound2.tasksByPkg;
      groupsMap = compound2.groups;
    }
    HashMap<String, List<CacheScanTask>> taskMap = resultMap;
    HashMap<String, CacheScanEngine.PackageGroup> groupMap = groupsMap;
    File file = new File(item.rootPath);
    if (!file.exists()) {
      return null;
    }
    // Progress is reported for the root even when the listing then turns out to be null.
    String[] files = PermissionUtils.FileCleaner.INSTANCE.listFileNames(file);
    if (callback != null) {
      callback.onProgress(type, InternalScanType.SDCARD_CACHE, 0,
          item.rootPath, 0L, null);
    }
    if (files == null) {
      return null;
    }
    ItemGroups g2 = new ItemGroups();
    List<SearchItem> results = new ArrayList<>();
    // Cancellation is checked before each top-level entry, so a cancel stops the loop within one
    // entry.
    for (int i = 0; i < files.length; i++) {
      if (cancelled) {
        return null;
      }
      if (callback != null) {
        callback.onProgress(type, InternalScanType.SDCARD_CACHE, 0,
            files[i], 0L, null);
      }
      File f = new File(file, files[i]);
      boolean isFile = f.isFile();
      // isAndroidDir is true only for a directory named exactly "Android", never for a file of
      // that name.
      boolean subIsItself = "Android".equals(files[i]);
      boolean isAndroidDir = isFile ? false : subIsItself;
      String name3 = files[i];
      // Names are compared in hashed form, matching the keys built from valid task paths.
      String normalizeName = Digests.pathHasher.dirHash(name3);
      if (TextUtils.isEmpty(normalizeName)) {
      } else {
        CacheScanEngine.PackageGroup group2 = groupMap.get(normalizeName);
        if (group2 == null) {
        } else {
          // Stores the real on-disk name so sub-directory tasks below can be given it as their
          // dir.
          group2.name = files[i];
          for (CacheScanTask task2 : group2.plain) {
            if (task2.state == 3) {
            } else if (isFile && (!TextUtils.isEmpty(task2.pathSpec.sub) || (task2.type != 104 && task2.type != 103))) {
            } else {
              task2.pathSpec.dir = files[i];
              task2.pathSpec.valid = true;
            }
          }
          // Only directories that have tasks keyed by a sub name are listed, and only one level
          // deep.
          if (!f.isFile() && !group2.bySubKey.isEmpty() && f.exists()) {
            String[] subFiles = PermissionUtils.FileCleaner.INSTANCE.listFileNames(f);
            if (subFiles != null) {
              for (int p = 0; p < subFiles.length; p++) {
                if (callback != null) {
                  callback.onProgress(type, InternalScanType.SDCARD_CACHE, 0, subFiles[p],
                      0L, null);
                }
                String subName = subFiles[p];
                subName = Digests.pathHasher.dirHash(subName);
                // Each child name is hashed for lookup, while the task receives the real child
                // name in sub.
                Set<CacheScanTask> tasks3 = group2.bySubKey.get(subName);
                if (tasks3 != null && !tasks3.isEmpty()) {
                  for (CacheScanTask t2 : tasks3) {
                    if (t2.state == 3) {
                    } else {
                      t2.pathSpec.dir = group2.name;
                      t2.pathSpec.sub = subFiles[p];
                      t2.pathSpec.valid = true;
                    }
                  }
                }
              }
              // Checked once per listed directory, after all its children have been matched.
              if (cancelled) {
                return null;
              }
              Action sdCard = DocumentInfo.getProvider(context);
              if (sdCard != null) {
                // On SDK 30 and above, tasks under the hashed "data" child of the "Android"
                // directory that carry a pkgPath get the document provider action as their base;
                // in cache mode only tasks with level at most 2 are changed.
                if (isAndroidDir) {
                  if (Build.VERSION.SDK_INT >= 30) {
                    final long ab = SystemClock.elapsedRealtime();
                    String dataDir = "data";
                    dataDir = Digests.pathHasher.dirHash(dataDir);
                    Set<CacheScanTask> tasks7 = group2.bySubKey.get(dataDir);
                    if (tasks7 != null && !tasks7.isEmpty()) {
                      for (CacheScanTask t7 : tasks7) {
                        if (t7.state == 3) {
                        } else if (!useCache || t7.level <= 2) {
                          if (TextUtils.isEmpty(t7.pathSpec.pkgPath)) {
                          } else {
                            t7.pathSpec.base = sdCard;
                            t7.pathSpec.valid = true;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The category map is initialised here because every result item below calls categoryOf.
    AppCategoryMap.init(context);
    if (cancelled) {
      return null;
    }
    // Every special package and the app's own package get at least an empty task list, so the
    // scanner receives a key for each even without rules.
    int i2 = 0;
    while (true) {
      String[] packageRoots = CacheScanTask.SPECIAL_PACKAGES;
      if (i2 >= packageRoots.length) {
        break;
      }
      if (taskMap.get(packageRoots[i2]) == null) {
        taskMap.put(CacheScanTask.SPECIAL_PACKAGES[i2], Collections.<CacheScanTask>emptyList());
      }
      i2++;
    }
    final String selfPackage = context.getPackageName();
    if (taskMap.get(selfPackage) == null) {
      taskMap.put(selfPackage, Collections.<CacheScanTask>emptyList());
    }
    // The app's own package is removed from the scan order, and each listed name that is present
    // is moved to the front; because each addFirst pushes earlier ones back, the last moved name
    // ends first, so [a, X, Y] with X checked before Y becomes [Y, X, a].
    LinkedList<String> packagesList2 = new LinkedList<>(packages);
    packagesList2.remove(selfPackage);
    if (packagesList2.remove("com.facebook.katana")) {
      packagesList2.addFirst("com.facebook.katana");
    }
    if (packagesList2.remove("com.whatsapp")) {
      packagesList2.addFirst("com.whatsapp");
    }
    if (packagesList2.remove("com.tencent.mm")) {
      packagesList2.addFirst("com.tencent.mm");
    }
    if (packagesList2.remove("com.tencent.mobileqq")) {
      packagesList2.addFirst("com.tencent.mobileqq");
    }
    if (packagesList2.remove("jp.naver.line.android")) {
      packagesList2.addFirst("jp.naver.line.android");
    }
    if (packagesList2.remove("com.kakao.talk")) {
      packagesList2.addFirst("com.kakao.talk");
    }
    if (packagesList2.remove("org.telegram.messenger")) {
      packagesList2.addFirst("org.telegram.messenger");
    }
    if (packagesList2.remove("com.viber.voip")) {
      packagesList2.addFirst("com.viber.voip");
    }
    if (packagesList2.remove("com.ss.android.ugc.trill")) {
      packagesList2.addFirst("com.ss.android.ugc.trill");
    }
    if (packagesList2.remove("com.zhiliaoapp.musically")) {
      packagesList2.addFirst("com.zhiliaoapp.musically");
    }
    if (packagesList2.remove("com.google.android.youtube")) {
      packagesList2.addFirst("com.google.android.youtube");
    }
    // Assigning the scanner under lock pairs with cancel(): a cancel before this point makes scan
    // return null here, and one after it can stop the assigned scanner.
    synchronized (lock) {
      if (cancelled) {
        return null;
      } else {
        if (useCache){
          // manager is the shared IoUtils3 instance, not a per-scan object.
          manager = IoUtils3.SingletonHolder.instance;
        } else{
          // A fresh scanner per scan in non-cache mode, stored in the field so cancel() can reach
          // it.
          groups = new IoUtils3();
        }
      }
    }
    if (useCache){
      manager.start(packagesList2, taskMap, callback, useCache, type);
    } else{
      IoUtils3 scanner = groups;
      // A scanner already running is not restarted; otherwise its queue and both bucket maps are
      // cleared so results from a previous run cannot leak in.
      if (!scanner.running) {
        SystemClock.elapsedRealtime();
        scanner.running = true;
        scanner.taskQueue.clear();
        scanner.descBuckets.clear();
        scanner.checkBuckets.clear();
        // The five-thread pool receives six tasks, so the last ProcessWorker starts only after the
        // LoadWorker or another ProcessWorker finishes.
        scanner.executor = Executors.newFixedThreadPool(5);
        if (packagesList2.size() > 0) {
          String first = packagesList2.get(0);
        }
        try {
          // one producer feeding five workers
          if (scanner.executor != null && !scanner.executor.isShutdown()) {
            scanner.executor.execute(scanner.new LoadWorker(packagesList2, taskMap, useCache));
          }
          for (int w = 0; w < 5; w++) {
            if (scanner.executor != null && !scanner.executor.isShutdown()) {
              scanner.executor.execute(scanner.new ProcessWorker(callback, type));
            }
          }
        } catch (Throwable th) {}
        // scan blocks until the workers finish or 30 seconds pass; on timeout or interruption the
        // remaining work is cancelled with shutdownNow and whatever the buckets hold is used.
        ExecutorService service = scanner.executor;
        if (service != null) {
          try {
            service.shutdown();
            if (!scanner.executor.awaitTermination(30, TimeUnit.SECONDS)) {
              scanner.executor.shutdownNow();
            }
          } catch (Exception e) {
            scanner.executor.shutdownNow();
          }
        }
        SystemClock.elapsedRealtime();
        scanner.descBuckets.size();
      }
    }
    // in cache mode a usable manager still falls through to the scanner check
    ensureResults: {
      // A missing manager or bucket map is replaced by the singleton with an empty map, so the
      // loops below read an empty result instead of failing.
      if (useCache){
        if (manager == null || manager.descBuckets == null) {
          manager = IoUtils3.SingletonHolder.instance;
          manager.descBuckets = new ConcurrentHashMap<>();
          break ensureResults;
        }
      }
      // Guarantees groups and its desc map are non-null before any read of them below.
      if (groups == null || groups.descBuckets == null) {
        groups = new IoUtils3();
        groups.descBuckets = new ConcurrentHashMap<>();
      }
    }
    final long syncGroupTimer = SystemClock.elapsedRealtime();
    Set<String> packages2 = null;
    if (useCache){
      packages2 = manager.descBuckets.keySet();
    } else{
      packages2 = groups.descBuckets.keySet();
    }
    // Each desc bucket with a positive total size becomes one SearchItem of scanType 4 carrying
    // the bucket's items as children; buckets of size zero are dropped.
    Iterator<String> pkgIterator = packages2.iterator();
    while (pkgIterator.hasNext()) {
      String pkg2 = pkgIterator.next();
      if (useCache){
        IoUtils3.Bucket bucket = manager.descBuckets.get(pkg2);
        if (bucket.totalSize > 0L) {
          SearchItem gi2 = new SearchItem();
          int cc2 = AppCategoryMap.categoryOf(pkg2);
          gi2.category = cc2;
          gi2.scanType = 4;
          gi2.packageName = pkg2;
          gi2.size = bucket.totalSize;
          gi2.children = new ArrayList<SearchItem>();
          gi2.children.addAll(bucket.items);
          results.add(gi2);
        }
      } else{
        IoUtils3.Bucket entry = groups.descBuckets.get(pkg2);
        if (entry.totalSize > 0L) {
          SearchItem gi3 = new SearchItem();
          int cc3 = AppCategoryMap.categoryOf(pkg2);
          gi3.category = cc3;
          gi3.scanType = 4;
          gi3.packageName = pkg2;
          gi3.size = entry.totalSize;
          gi3.children = new ArrayList<SearchItem>();
          gi3.children.addAll(entry.items);
          results.add(gi3);
        }
      }
    }
    // Unlike the desc loop, every check bucket yields an item regardless of its size.
    Set<String> pkgs = null;
    if (useCache){
      pkgs = manager.checkBuckets.keySet();
    } else{
      pkgs = groups.checkBuckets.keySet();
    }
    List<String> pkgs2 = new ArrayList<>(pkgs);
    // One listed package is moved to the head of the iteration order when present.
    if (pkgs.contains("com.tencent.mobileqq")) {
      pkgs2.remove("com.tencent.mobileqq");
      pkgs2.add(0, "com.tencent.mobileqq");
    }
    Iterator<String> pkgIterator2 = pkgs2.iterator();
    while (pkgIterator2.hasNext()) {
      String pkg3 = pkgIterator2.next();
      SearchItem gi4 = new SearchItem();
      if (useCache){
        IoUtils3.Bucket bucket4 = manager.checkBuckets.get(pkg3);
        int cc4 = AppCategoryMap.categoryOf(pkg3);
        gi4.category = cc4;
        gi4.scanType = 4;
        gi4.packageName = pkg3;
        gi4.size = bucket4.totalSize;
        gi4.children = new ArrayList<SearchItem>();
        gi4.children.addAll(bucket4.items);
      } else{
        IoUtils3.Bucket entry2 = groups.checkBuckets.get(pkg3);
        int cc5 = AppCategoryMap.categoryOf(pkg3);
        gi4.category = cc5;
        gi4.scanType = 4;
        gi4.packageName = pkg3;
        gi4.size = entry2.totalSize;
        gi4.children = new ArrayList<SearchItem>();
        gi4.children.addAll(entry2.items);
      }
      // Each known package is routed to its own ItemGroups field, replacing any earlier value; the
      // two names that share entriesG are appended instead, and items for packages matched by no
      // branch are built and then dropped.
      if ("com.whatsapp".equals(pkg3)) {
        g2.entriesB = new ArrayList<>(1);
        g2.entriesB.add(gi4);
      } else if ("com.facebook.katana".equals(pkg3)) {
        g2.entriesC = new ArrayList<>(1);
        g2.entriesC.add(gi4);
      } else if ("com.tencent.mm".equals(pkg3)) {
        g2.entriesD = new ArrayList<>(1);
        g2.entriesD.add(gi4);
      } else if ("com.tencent.mobileqq".equals(pkg3)) {
        g2.entriesE = new ArrayList<>(1);
        g2.entriesE.add(gi4);
      } else if ("internal.weak.app.system.garbage".equals(pkg3)) {
        g2.entriesF = new ArrayList<>(1);
        g2.entriesF.add(gi4);
      } else if ("jp.naver.line.android".equals(pkg3)) {
        g2.entriesK = new ArrayList<>(1);
        g2.entriesK.add(gi4);
      } else if ("com.kakao.talk".equals(pkg3)) {
        g2.entriesH = new ArrayList<>(1);
        g2.entriesH.add(gi4);
      } else if ("org.telegram.messenger".equals(pkg3)) {
        g2.entriesI = new ArrayList<>(1);
        g2.entriesI.add(gi4);
      } else if ("com.viber.voip".equals(pkg3)) {
        g2.entriesJ = new ArrayList<>(1);
        g2.entriesJ.add(gi4);
      } else if ("com.ss.android.ugc.trill".equals(pkg3) || "com.zhiliaoapp.musically".equals(pkg3)) {
        if (g2.entriesG == null) {
          g2.entriesG = new ArrayList<>(1);
        }
        g2.entriesG.add(gi4);
      } else if ("com.google.android.youtube".equals(pkg3)) {
        g2.entriesL = new ArrayList<>(1);
        g2.entriesL.add(gi4);
      }
    }
    // For each listed package that was requested but produced no check bucket, a placeholder item
    // with category, scanType 4 and name, but no size or children, is added so that field is never
    // left null.
    if (packagesList2.contains("com.tencent.mm")) {
      if (g2.entriesD == null) {
        SearchItem gi5 = new SearchItem();
        gi5.category = AppCategoryMap.categoryOf("com.tencent.mm");
        gi5.scanType = 4;
        gi5.packageName = "com.tencent.mm";
        g2.entriesD = new ArrayList<>(1);
        g2.entriesD.add(gi5);
      }
    }
    if (packagesList2.contains("com.tencent.mobileqq")) {
      if (g2.entriesE == null) {
        SearchItem gi6 = new SearchItem();
        gi6.category = AppCategoryMap.categoryOf("com.tencent.mobileqq");
        gi6.scanType = 4;
        gi6.packageName = "com.tencent.mobileqq";
        g2.entriesE = new ArrayList<>(1);
        g2.entriesE.add(gi6);
      }
    }
    if (packagesList2.contains("com.whatsapp")) {
      if (g2.entriesB == null) {
        SearchItem gi7 = new SearchItem();
        gi7.category = AppCategoryMap.categoryOf("com.whatsapp");
        gi7.scanType = 4;
        gi7.packageName = "com.whatsapp";
        g2.entriesB = new ArrayList<>(1);
        g2.entriesB.add(gi7);
      }
    }
    if (packagesList2.contains("com.facebook.katana")) {
      if (g2.entriesC == null) {
        SearchItem gi8 = new SearchItem();
        gi8.category = AppCategoryMap.categoryOf("com.facebook.katana");
        gi8.scanType = 4;
        gi8.packageName = "com.facebook.katana";
        g2.entriesC = new ArrayList<>(1);
        g2.entriesC.add(gi8);
      }
    }
    if (packagesList2.contains("internal.weak.app.system.garbage")) {
      if (g2.entriesF == null) {
        SearchItem gi9 = new SearchItem();
        gi9.category = AppCategoryMap.categoryOf("internal.weak.app.system.garbage");
        gi9.scanType = 4;
        gi9.packageName = "internal.weak.app.system.garbage";
        g2.entriesF = new ArrayList<>(1);
        g2.entriesF.add(gi9);
      }
    }
    if (packagesList2.contains("jp.naver.line.android")) {
      if (g2.entriesK == null) {
        SearchItem gi10 = new SearchItem();
        gi10.category = AppCategoryMap.categoryOf("jp.naver.line.android");
        gi10.scanType = 4;
        gi10.packageName = "jp.naver.line.android";
        g2.entriesK = new ArrayList<>(1);
        g2.entriesK.add(gi10);
      }
    }
    if (packagesList2.contains("com.kakao.talk")) {
      if (g2.entriesH == null) {
        SearchItem gi11 = new SearchItem();
        gi11.category = AppCategoryMap.categoryOf("com.kakao.talk");
        gi11.scanType = 4;
        gi11.packageName = "com.kakao.talk";
        g2.entriesH = new ArrayList<>(1);
        g2.entriesH.add(gi11);
      }
    }
    if (packagesList2.contains("org.telegram.messenger")) {
      if (g2.entriesI == null) {
        SearchItem gi12 = new SearchItem();
        gi12.category = AppCategoryMap.categoryOf("org.telegram.messenger");
        gi12.scanType = 4;
        gi12.packageName = "org.telegram.messenger";
        g2.entriesI = new ArrayList<>(1);
        g2.entriesI.add(gi12);
      }
    }
    if (packagesList2.contains("com.viber.voip")) {
      if (g2.entriesJ == null) {
        SearchItem gi13 = new SearchItem();
        gi13.category = AppCategoryMap.categoryOf("com.viber.voip");
        gi13.scanType = 4;
        gi13.packageName = "com.viber.voip";
        g2.entriesJ = new ArrayList<>(1);
        g2.entriesJ.add(gi13);
      }
    }
    boolean containsTiktokT = packagesList2.contains("com.ss.android.ugc.trill");
    boolean containsTiktok = packagesList2.contains("com.zhiliaoapp.musically");
    if (containsTiktokT || containsTiktok) {
      // When both names sharing entriesG are requested, the placeholder uses the one checked
      // first.
      String k1 = containsTiktokT ? "com.ss.android.ugc.trill" : "com.zhiliaoapp.musically";
      if (g2.entriesG == null) {
        SearchItem gi14 = new SearchItem();
        gi14.category = AppCategoryMap.categoryOf(k1);
        gi14.scanType = 4;
        gi14.packageName = k1;
        g2.entriesG = new ArrayList<>(1);
        g2.entriesG.add(gi14);
      }
    }
    if (packagesList2.contains("com.google.android.youtube")) {
      if (g2.entriesL == null) {
        SearchItem gi15 = new SearchItem();
        gi15.category = AppCategoryMap.categoryOf("com.google.android.youtube");
        gi15.scanType = 4;
        gi15.packageName = "com.google.android.youtube";
        g2.entriesL = new ArrayList<>(1);
        g2.entriesL.add(gi15);
      }
    }
    // The active scanner is stopped and its field cleared under lock, so a later cancel() finds
    // nothing to stop.
    if (useCache){
      manager.stop();
      synchronized (lock) {
        manager = null;
      }
    } else{
      groups.stop();
      synchronized (lock) {
        groups = null;
      }
    }
    // entriesA receives only the non-empty desc results gathered earlier.
    g2.entriesA = results;
    return g2;
  }
  /**
   * Chooses between the shared singleton scanner with precomputed rules and a per-scan scanner
   * with rules loaded for one package.
   */
  public final boolean useCache;
  /**
   * Written under lock by cancel() but read without it in scan, hence volatile.
   */
  public volatile boolean cancelled = false;
  public IoUtils3 groups = null;
  public IoUtils3 manager = null;
  /**
   * Guards assignment and clearing of groups and manager against concurrent cancel().
   */
  public final Object lock = new Object();
  public Bucket(boolean useCache) {
    this.useCache = useCache;
  }
  /**
   * Sets the flag and stops whichever scanner is current; if none is assigned yet, scan notices
   * the flag before assigning one and returns null.
   */
  public void cancel() {
    synchronized (lock) {
      this.cancelled = true;
      if (useCache){
        if (this.manager != null) {
          this.manager.stop();
        }
      } else{
        if (this.groups != null) {
          this.groups.stop();
        }
      }
    }
  }
  /**
   * Walks a document tree one path segment per call, matching paths[depth] against the last tree
   * segment of each child URI case-insensitively under Locale.US, and returns the node reached
   * when depth equals the array length. For example, paths {"Android", "data"} from depth 0
   * descends into the child named android, then its child named data, and returns that at depth 2.
   * The first matching child is taken; null means no app context, no children or no match at some
   * level.
   */
  public static Action resolvePath(Action info, String[] paths, int depth){
    if (depth >= paths.length){
      return info;
    }
    Context context = ScanSdk.INSTANCE.appContext();
    if (context == null){
      return null;
    }
    List<DocumentFileInfo> roots = DocumentInfo.listChildDocuments(info.getUri());
    if (roots.size() > 0){
      Iterator<DocumentFileInfo> rootIterator = roots.iterator();
      while (rootIterator.hasNext()){
        DocumentFileInfo f2 = rootIterator.next();
        String uri = f2.uri.toString();
        String name = StoragePaths.PathResolver.lastTreeSegment(uri);
        // Children whose URI has no tree segment cannot match and are skipped.
        if (TextUtils.isEmpty(name)) continue;
        name = name.toLowerCase(Locale.US);
        if (paths[depth].toLowerCase(Locale.US).equals(name)){
          Action child = Action.fromUri(context, f2.uri);
          return resolvePath(child, paths, depth + 1);
        }
      }
    }
    return null;
  }
}
