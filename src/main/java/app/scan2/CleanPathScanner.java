/*
 * Builds the list of cleanable directory records found on one external storage volume by reading
 * rule rows from the pathquery table of a local SQLite database and matching them against real
 * directories. getCleanInfos loads the root rows, arranges their '+'-separated dir keys into a
 * PathNode tree, and collectCleanPaths walks the storage in step with that tree to give matched
 * rows a fullPath. It then expands the matched roots one level at a time. Child rows are fetched
 * by path id or by hashed dir key, templated names are resolved through buildNameMap and
 * resolveSubPaths, and children whose directories do not exist are dropped. Finally indexNodes
 * groups resource and package ids so that one langname query and one pkgresidual query fill in
 * names across all collected records.
 */
package app.scan2;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.db.CleanInfo;
import app.db.PathEntry;
import app.scan.db.SqliteDbHelper;
import app.storage.CacheConfig;
import app.storage.CollectionUtil;
import app.storage.Digests;
import app.storage.PathNormalizerKt;
import app.storage.PathUtils;
import app.storage.PermissionUtils;
import app.storage2.ExternalStorageItem;

/**
 * Has no fields, so every call works only on the maps and records passed in or created inside it.
 */
public class CleanPathScanner {

    /**
     * Matches the subdirectories of externalDir against one level of the tree. Each directory name
     * is hashed with dirHash and looked up in nodes, so tree keys must be in the same form as
     * dirHash output. A matching node with info gets info.fullPath set and its subtree is not
     * descended. A matching node without info leads to a recursive call on that subdirectory with
     * the node's children. Results land in the CleanInfo objects held by the tree.
     */
    public static void collectCleanPaths(String externalDir, HashMap<String, PathNode> nodes, String[] names) {
        File external = new File(externalDir);
        if (!external.exists()) {
            return;
        }
        // A caller may pass names already listed for the top level; recursive calls pass null, so
        // each subdirectory is listed here.
        if (names == null) {
            names = PermissionUtils.FileCleaner.INSTANCE.listFileNames(external);
        }
        // If listing yields null, this level is skipped.
        if (names == null) {
            return;
        }
        String name;
        String Md5;
        for (int i = 0; i < names.length; i++) {
            // Only non-file entries are matched, since the tree describes directories.
            if (new File(external, names[i]).isFile()) {
                continue;
            }
            name = names[i];
            Md5 = Digests.pathHasher.dirHash(name);
            PathNode node = nodes.get(Md5);
            if (node != null) {
                File file = new File(external, names[i]);
                if (node.info != null) {
                    node.info.fullPath = PathUtils.PathHelper.resolveDirectoryPath(file.getAbsolutePath());
                } else {
                    // Recursion goes only into subtrees that still have nodes to match, so deep
                    // paths are listed only along branches present in the tree.
                    if (node.children != null && !node.children.isEmpty()) {
                        collectCleanPaths(PathUtils.PathHelper.resolveDirectoryPath(file.getAbsolutePath()), node.children, null);
                    }
                }
            }
        }
    }

    /**
     * Copies one pathquery row into cleanInfo, creating a new CleanInfo when null is passed.
     * getCleanInfos passes prebuilt stubs, so the row fills the object that is already linked to
     * its parent. Columns absent from the cursor leave their field at 0 or null instead of
     * failing. prepare is called only after every field has been copied.
     */
    public static CleanInfo readCleanInfo(Cursor cursor, CleanInfo cleanInfo) {
        int pathId = 0, resCode = 0, cleanType = 0, contentType = 0, cleanAdv = 0, cleanTime = 0, uninCleanTime = 0;
        String dir = null, dirs = null, langNameAlert = null, pkgs = null, repkgs = null, subdirs = null, suffixInfo = null;

        int index = 0;

        // getColumnIndex returns -1 for a column the query did not return; each read below is
        // guarded the same way.
        if ((index = cursor.getColumnIndex("pathid")) > -1) {
            pathId = cursor.getInt(index);
        }

        if ((index = cursor.getColumnIndex("dir")) > -1) {
            dir = cursor.getString(index);
        }

        if ((index = cursor.getColumnIndex("rescode")) > -1) {
            resCode = cursor.getInt(index);
        }

        if ((index = cursor.getColumnIndex("cleantype")) > -1) {
            cleanType = cursor.getInt(index);
        }

        if ((index = cursor.getColumnIndex("contenttype")) > -1) {
            contentType = cursor.getInt(index);
        }

        if ((index = cursor.getColumnIndex("cleanadv")) > -1) {
            cleanAdv = cursor.getInt(index);
        }

        if ((index = cursor.getColumnIndex("dirs")) > -1) {
            dirs = cursor.getString(index);
        }

        if ((index = cursor.getColumnIndex("pkgs")) > -1) {
            pkgs = cursor.getString(index);
        }

        if ((index = cursor.getColumnIndex("repkgs")) > -1) {
            repkgs = cursor.getString(index);
        }

        if ((index = cursor.getColumnIndex("langnamealert")) > -1) {
            langNameAlert = cursor.getString(index);
        }

        if ((index = cursor.getColumnIndex("subdirs")) > -1) {
            subdirs = cursor.getString(index);
        }

        if ((index = cursor.getColumnIndex("cleantime")) > -1) {
            cleanTime = cursor.getInt(index);
        }

        if ((index = cursor.getColumnIndex("suffixinfo")) > -1) {
            suffixInfo = cursor.getString(index);
        }

        if ((index = cursor.getColumnIndex("unincleantime")) > -1) {
            uninCleanTime = cursor.getInt(index);
        }

        if (cleanInfo == null) {
            cleanInfo = new CleanInfo();
        }

        cleanInfo.pathId = pathId;
        cleanInfo.dir = dir;
        cleanInfo.rescode = resCode;
        cleanInfo.cleanType = cleanType;
        cleanInfo.contentType = contentType;
        cleanInfo.cleanAdv = cleanAdv;
        cleanInfo.dirs = dirs;
        // dirList is allocated whenever dirs is non-empty but gets pieces only when rescode is 5.
        // For any other rescode it stays empty, which getCleanInfos reads as dirs holding numeric
        // path ids rather than directory names.
        if (!TextUtils.isEmpty(dirs)) {
            String[] array = PathNormalizerKt.splitCommaList(dirs);
            cleanInfo.dirList = new ArrayList<String>(array.length);
            for (String dir0 : array) {
                if (TextUtils.isEmpty(dir0) || cleanInfo.rescode != 5) {
                } else {
                    cleanInfo.dirList.add(dir0);
                }
            }
        }

        cleanInfo.pkgs = pkgs;
        // Only an empty set is created here. getCleanInfos later adds the package names looked up
        // from pkgresidual for the ids in pkgs, through the set references that indexNodes
        // collects.
        if (!TextUtils.isEmpty(pkgs))
            cleanInfo.requiredNames = new TreeSet<String>();

        cleanInfo.repkgs = repkgs;
        cleanInfo.langNameAlert = langNameAlert;
        cleanInfo.subdirs = subdirs;
        cleanInfo.cleanTime = cleanTime;
        cleanInfo.suffixInfo = suffixInfo;
        cleanInfo.uninCleanTime = uninCleanTime;

        cleanInfo.prepare();

        return cleanInfo;
    }

    /**
     * Groups references by id so that one query per table can fill them. Every PathEntry of each
     * record is appended to nodes0 under its id, and each record's requiredNames set is appended
     * to nodes1 under every package id in its pkgs. Lists are appended to and never replaced, so
     * indexing the same record twice stores the same references twice. The consumers only assign
     * entry.value or add to a TreeSet, so the result is unchanged.
     */
    public static void indexNodes(Collection<CleanInfo> cleanInfos, Map<Long, List<PathEntry>> nodes0, Map<Long, List<TreeSet>> nodes1) {
        if (cleanInfos != null && !cleanInfos.isEmpty()) {
            for (CleanInfo cleanInfo : cleanInfos) {
                if (cleanInfo.entries != null && !cleanInfo.entries.isEmpty()) {
                    for (PathEntry entry : cleanInfo.entries.values()) {
                        List<PathEntry> nodes = nodes0.get(entry.id);
                        if (nodes == null) {
                            nodes = new ArrayList<PathEntry>();
                            nodes0.put(entry.id, nodes);
                        }
                        nodes.add(entry);
                    }
                }
                // Records read with an empty pkgs have no requiredNames set and are skipped.
                if (cleanInfo.requiredNames != null && !TextUtils.isEmpty(cleanInfo.pkgs)) {
                    String[] pkgIds = PathNormalizerKt.splitCommaList(cleanInfo.pkgs);
                    if (pkgIds == null) {
                        throw new RuntimeException(cleanInfo.pkgs + " can't be transformed");
                    }
                    for (int j = 0; j < pkgIds.length; j++) {
                        // parseLong throws NumberFormatException on a non-numeric id. Every call
                        // of indexNodes in getCleanInfos sits outside its try blocks, so the
                        // exception reaches the caller.
                        long pkgId = Long.parseLong(pkgIds[j]);
                        List<TreeSet> nodes = nodes1.get(pkgId);
                        if (nodes == null) {
                            nodes = new ArrayList<TreeSet>();
                            nodes1.put(pkgId, nodes);
                        }
                        nodes.add(cleanInfo.requiredNames);
                    }
                }
            }
        }
    }

    /**
     * Maps the dirHash of each name to the name itself and returns the map that is handed to
     * PathTemplate.resolve. Every segment of relPath is added, and when relPath has fewer than two
     * segments the directory at fullPath is listed and each child name is added too. For relPath
     * "/x/y" the split is ["", "x", "y"], so no listing happens; for "" or "x" there is one
     * segment and fullPath is listed. The passed map is cleared and reused, so it must be rebuilt
     * before resolving against another parent.
     */
    public final HashMap buildNameMap(String relPath, String fullPath, HashMap nameMap) {
        if (nameMap == null) {
            nameMap = new HashMap<String, String>();
        } else {
            nameMap.clear();
        }
        // relPath must be non-null. split drops trailing empty strings but keeps the leading one
        // produced by a starting slash.
        String[] names0 = relPath.split("/");
        if (names0 != null && names0.length > 0) {
            for (int j = 0; j < names0.length; j++) {
                String name = names0[j];
                String m = Digests.pathHasher.dirHash(name);
                nameMap.put(m, names0[j]);
            }
        }
        //list the directory
        if (names0.length < 2) {
            File parent = new File(fullPath);
            String[] names = PermissionUtils.FileCleaner.INSTANCE.listFileNames(parent);
            if (names != null && names.length > 0) {
                String name;
                String m;
                for (int i = 0; i < names.length; i++) {
                    name = names[i];
                    m = Digests.pathHasher.dirHash(name);
                    nameMap.put(m, names[i]);
                }
            }
        }
        return nameMap;
    }

    /**
     * Resolves the subdir entries of cleanInfo whose dir is still empty, using a nameMap that must
     * already be built for cleanInfo's path. Each such entry needs its spec copied from its own
     * pathquery row, otherwise a RuntimeException is thrown. The spec is parsed as a PathTemplate
     * and resolved. The entry is removed when that yields an empty path or a directory missing
     * under external.basePath. Entries that already have a dir are skipped, so repeated calls
     * touch only what is still unresolved.
     */
    public final void resolveSubPaths(ExternalStorageItem external, CleanInfo cleanInfo, HashMap nameMap) {
        if (cleanInfo.subEntries == null || cleanInfo.subEntries.isEmpty()) {
            return;
        }
        Iterator<CleanInfo.Entry> iterator = cleanInfo.subEntries.iterator();
        while (iterator.hasNext()) {
            CleanInfo.Entry entry = iterator.next();
            if (TextUtils.isEmpty(entry.dir)) {
                if (TextUtils.isEmpty(entry.spec)) {
                    throw new RuntimeException("subdirs for " + cleanInfo.dir + " is illegal");
                }
                ScanType.PathTemplate token = ScanType.PathTemplate.parse(entry.spec);
                String exportDir = token.resolve(nameMap);
                entry.dir = exportDir;
                entry.fullPath = PathUtils.PathHelper.resolveDirectoryPath(external.basePath + exportDir);
                if (TextUtils.isEmpty(exportDir)) {
                    // Removing through the iterator keeps the loop valid while entries are
                    // dropped.
                    iterator.remove();
                } else {
                    entry.path = PathUtils.PathHelper.resolveDirectoryPath(external.basePath + exportDir);
                    if (!new File(entry.path).exists()) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Runs buildNameMap and then resolveSubPaths for each record, sharing one map that is cleared
     * per record. The map must be rebuilt first because the subdir templates resolve against that
     * record's own path and listing.
     */
    public void resolveAll(Context context, ExternalStorageItem external, Collection<CleanInfo> c) {
        Iterator<CleanInfo> iterator = c.iterator();
        HashMap nameMap = new HashMap();
        while (iterator.hasNext()) {
            CleanInfo cleanInfo = iterator.next();
            buildNameMap(cleanInfo.relPath, cleanInfo.fullPath, nameMap);
            resolveSubPaths(external, cleanInfo, nameMap);
        }
    }

    /**
     * Returns the root records found on external storage, with matched descendants attached
     * through their children lists. It returns null when external is null or no root rows were
     * read. Errors inside each query are swallowed, so a failed query leaves that step with fewer
     * or no rows instead of throwing. Each query opens its own SqliteDbHelper on the path resolved
     * from CacheConfig and closes it afterwards.
     */
    public List<CleanInfo> getCleanInfos(Context context, ExternalStorageItem external, String[] names) {
        String dbPath = CacheConfig.cfmSpec.resolve(context);
        SqliteDbHelper db = new SqliteDbHelper(context, dbPath);
        HashMap<String, PathNode> nodes = new HashMap<String, PathNode>();
        Cursor cursor = null;
        ArrayList<CleanInfo> arr = new ArrayList<CleanInfo>();
        try {
            // Only rows with contenttype 101 and cleantype 1 act as roots; deeper records come
            // from the expansion loop below.
            String sql = "select * from pathquery where contenttype=101 and cleantype=1";
            cursor = db.query(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    CleanInfo info = readCleanInfo(cursor, null);
                    arr.add(info);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                }
            }
        }
        db.close();

        int level = 0;
        //build the path tree
        for (CleanInfo info : arr) {
            String dir = info.dir;
            if (TextUtils.isEmpty(dir)) {
                continue;
            }
            // A root dir is a '+'-separated list of keys, one per directory level. Each key
            // becomes a tree node, shared with other roots that start with the same keys.
            String[] names0 = dir.split("\\+");
            if (names0 == null || names0.length == 0) {
                continue;
            }
            int len = names0.length;
            if (len > level) {
                level = len;
            }
            HashMap<String, PathNode> current = nodes;
            for (int j = 0; j < names0.length; j++) {
                PathNode node = current.get(names0[j]);
                boolean isLast = (j == names0.length - 1);
                // info is attached only when a node is created by the key that ends a dir. A node
                // first made as an intermediate of a longer dir keeps info null, even if another
                // root ends there.
                if (node == null) {
                    node = new PathNode();
                    node.name = names0[j];
                    if (isLast) {
                        node.info = info;
                    }
                    current.put(node.name, node);
                }
                // Every node, the last included, gets a children map, so each later dir can
                // descend through it.
                if (node.children == null) {
                    node.children = new HashMap<String, PathNode>();
                }
                current = node.children;
            }
        }

        //walk through the tree to find all dirs and files of this path
        List<CleanInfo> nodes0 = null;
        if (external != null && !arr.isEmpty()) {
            // walk through the path tree
            collectCleanPaths(external.basePath, nodes, names);
            nodes0 = new ArrayList<CleanInfo>();
            for (CleanInfo info : arr) {
                // collectCleanPaths sets fullPath only for roots it finds on storage; the others
                // keep an empty fullPath and are left out of nodes0.
                if (TextUtils.isEmpty(info.fullPath)) {
                    continue;
                }
                // This assumes fullPath, set by collectCleanPaths from the normalized path, begins
                // with external.basePath. With external.basePath "/storage/emulated/0" and fullPath
                // "/storage/emulated/0/x/y", relPath is "/x/y".
                String relPath = info.fullPath.substring(external.basePath.length());
                info.relPath = relPath;
                nodes0.add(info);
            }
        }
        // Expands the tree one level per pass. low holds the current level; its dirs and subdirs
        // become stub records and entries, the stubs are filled from pathquery, and those that
        // exist on storage become the next low. The loop ends when a level is empty or no child
        // rows come back. totalNodes gathers each level's records, and a record leaves it once a
        // child row matches it.
        if (nodes0 != null && !nodes0.isEmpty()) {
            HashSet<CleanInfo> totalNodes = new HashSet<CleanInfo>();
            HashMap<Long, List<PathEntry>> entries = new HashMap<Long, List<PathEntry>>();
            HashMap<Long, List<TreeSet>> pkgs = new HashMap<Long, List<TreeSet>>();

            // Indexes the roots before the loop. The loop indexes each level again, which only
            // repeats references.
            indexNodes(nodes0, entries, pkgs);

            Collection<CleanInfo> low = nodes0;

            while (true) {
                if (low.isEmpty()) {
                    break;
                }
                HashMap<Integer, CleanInfo.Entry> map0 = new HashMap<Integer, CleanInfo.Entry>();
                HashMap<Integer, CleanInfo> map1 = new HashMap<Integer, CleanInfo>();
                HashMap<String, CleanInfo> map2 = new HashMap<String, CleanInfo>();
                String dir;
                totalNodes.addAll(low);
                for (CleanInfo node : low) {
                    // subdirs holds path ids. Each id becomes an empty Entry registered in map0,
                    // and that id's row fills its spec and cleanType in the query below. The
                    // subEntries null check means a record's subdirs are split only once.
                    if (!TextUtils.isEmpty(node.subdirs) && node.subEntries == null) {
                        String[] ids = PathNormalizerKt.splitCommaList(node.subdirs);
                        if (ids != null && ids.length > 0) {
                            if (node.subEntries == null) {
                                node.subEntries = new ArrayList<CleanInfo.Entry>();
                            }
                            for (int j = 0; j < ids.length; j++) {
                                int pathId = Integer.parseInt(ids[j]);

                                CleanInfo.Entry entry = new CleanInfo.Entry();
                                map0.put(pathId, entry);
                                node.subEntries.add(entry);
                            }
                        }
                    }
                    // Together the two conditions let a record into the name branch only when dirs
                    // is non-empty, dirList is non-empty and children is still null. The else
                    // branch takes dirs non-empty, dirList empty and children null. Since dirList
                    // is filled only for rescode 5, those records list directory names and the
                    // others list numeric path ids. A record whose children list is already set is
                    // never expanded again.
                    if (TextUtils.isEmpty(node.dirs) || (node.dirList != null && !node.dirList.isEmpty()) || node.children != null) {
                        if (TextUtils.isEmpty(node.dirs) || node.dirList == null || node.dirList.isEmpty() || node.children != null) {
                            continue;
                        }
                        node.children = new ArrayList<CleanInfo>();
                        for (String dir1 : node.dirList) {
                            // "." and ".." are skipped so that a child path cannot name the parent
                            // itself or climb above it.
                            if (".".equals(dir1) || "..".equals(dir1)) {
                                continue;
                            }
                            CleanInfo childInfo = new CleanInfo();
                            childInfo.parent = node;
                            childInfo.relPath = node.relPath + "/" + dir1;
                            childInfo.fullPath = PathUtils.PathHelper.resolveDirectoryPath(external.basePath + childInfo.relPath);
                            // buildHashKey turns the child's relPath into the key matched against
                            // the dir column by the second query. relPath and fullPath are already
                            // known, so these children need no template resolution.
                            dir = PathUtils.PathHelper.buildHashKey(childInfo.relPath);
                            childInfo.dir = dir;
                            map2.put(dir, childInfo);
                        }
                    } else {
                        node.children = new ArrayList<CleanInfo>();
                        String[] ids = PathNormalizerKt.splitCommaList(node.dirs);
                        if (ids != null && ids.length > 0) {
                            for (int j = 0; j < ids.length; j++) {
                                // parseInt throws NumberFormatException on a non-numeric id; this
                                // runs outside the try blocks, so it propagates to the caller.
                                int pathId = Integer.parseInt(ids[j]);
                                CleanInfo entry = new CleanInfo();
                                entry.pathId = pathId;
                                entry.parent = node;
                                // A stub knows only its id and parent; its relPath stays empty
                                // until its dir template is resolved against the parent's names
                                // below.
                                map1.put(entry.pathId, entry);
                            }
                        }
                    }
                }

                //query the db to complete the clean info
                HashSet<Integer> ids0 = new HashSet<Integer>();
                ids0.addAll(map1.keySet());
                ids0.addAll(map0.keySet());
                // One query serves both the child stubs and the subdir entries, since a row's
                // pathid may be in map1, map0 or both.
                String sql0 = "select * from pathquery where pathid in (" + CollectionUtil.join(ids0, false) + ")";
                dbPath = CacheConfig.cfmSpec.resolve(context);
                db = new SqliteDbHelper(context, dbPath);
                List<CleanInfo> arr0 = new ArrayList<CleanInfo>();
                try {
                    cursor = db.query(sql0, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            int index = cursor.getColumnIndex("pathid");
                            int pathId = index > -1 ? cursor.getInt(index) : 0;
                            // For a row whose id is only in map0, readCleanInfo gets a fresh
                            // record, used just to copy spec and cleanType into the entry. An id
                            // in map1 fills the stub in place, keeping its parent link.
                            CleanInfo info = readCleanInfo(cursor, map1.get(pathId));
                            //need to complete sub node path
                            CleanInfo.Entry entry = map0.get(info.pathId);
                            if (entry != null) {
                                entry.spec = info.dir;
                                entry.cleanType = info.cleanType;
                            }

                            if (map1.get(info.pathId) != null) {
                                arr0.add(info);
                                totalNodes.remove(info);
                                // Removing the parent narrows totalNodes toward records whose own
                                // children were never matched.
                                totalNodes.remove(info.parent);
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e) {
                        }
                    }
                }
                db.close();

                sql0 = "select * from pathquery where dir in (" + CollectionUtil.join(map2.keySet(), true) + ")";
                db = new SqliteDbHelper(context, dbPath);
                try {
                    cursor = db.query(sql0, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            int index = cursor.getColumnIndex("dir");
                            String dir0 = index > -1 ? cursor.getString(index) : null;
                            // Children listed by name are matched on their dir key. Rows whose dir
                            // is not in map2 are read into a fresh record and dropped.
                            CleanInfo info = readCleanInfo(cursor, map2.get(dir0));
                            if (map2.get(dir0) != null) {
                                arr0.add(info);
                                totalNodes.remove(info);
                                totalNodes.remove(info.parent);
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e) {
                        }
                    }
                }
                db.close();
                if (!arr0.isEmpty()) {
                    HashMap nameMap = new HashMap();
                    CleanInfo prev = null;
                    // Rows are handled in database order. The name map is rebuilt only when the
                    // parent differs from the previous row's, so siblings that come out adjacent
                    // share one listing.
                    for (Iterator<CleanInfo> iterator = arr0.iterator(); iterator.hasNext(); ) {
                        CleanInfo node = iterator.next();
                        CleanInfo parent = node.parent;
                        if (parent == null) {
                            throw new RuntimeException("[parent] = null , " + node);
                        }
                        if (prev != parent) {
                            buildNameMap(parent.relPath, parent.fullPath, nameMap);
                            prev = parent;
                        }

                        // Only map1 stubs lack relPath. Their dir from the database is parsed as a
                        // template and resolved against the parent's names to give the child's
                        // relPath. An unresolved template leaves relPath empty, and the child is
                        // dropped below.
                        if (TextUtils.isEmpty(node.relPath)) {
                            ScanType.PathTemplate token = ScanType.PathTemplate.parse(node.dir);
                            String fullPath = token.resolve(nameMap);
                            if (!TextUtils.isEmpty(fullPath)) {
                                node.relPath = fullPath;
                                node.fullPath = PathUtils.PathHelper.resolveDirectoryPath(external.basePath + node.relPath);
                            }
                        }
                        // The parent's subdir entries are resolved here while its name map is
                        // current; repeated calls for the same parent touch only entries still
                        // unresolved.
                        resolveSubPaths(external, parent, nameMap);
                        // Children whose path could not be resolved or does not exist are removed
                        // from arr0. They are neither attached to the parent nor carried into the
                        // next level.
                        if (TextUtils.isEmpty(node.relPath) || !new File(node.fullPath).exists()) {
                            iterator.remove();
                        } else {
                            parent.children.add(node);
                        }
                    }
                    // low still refers to the level just expanded; it is indexed before being
                    // replaced by the surviving children.
                    indexNodes(low, entries, pkgs);
                    //treat it as the lower leaf nodes
                    low = arr0;
                } else {
                    break;
                }
            }
            //resolve the sub node
            resolveAll(context, external, totalNodes);
            // Records gathered in totalNodes and the last level get their subdir entries resolved
            // and are indexed, so the two lookups below cover them.
            indexNodes(totalNodes, entries, pkgs);

            resolveAll(context, external, low);
            indexNodes(low, entries, pkgs);

            // entries now maps each resource id to every PathEntry using it. One langname query
            // assigns the name to all of them, and each id that gets a row is removed, so the ids
            // left in entries have no row.
            String sql1 = "select * from langname where _id in (" + CollectionUtil.join(entries.keySet(), false) + ")";

            dbPath = CacheConfig.cfmSpec.resolve(context);
            db = new SqliteDbHelper(context, dbPath);
            try {
                cursor = db.query(sql1, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int index = cursor.getColumnIndex("_id");
                        // id is declared long so that its autoboxed Long matches the map's Long
                        // keys; an Integer key would never match.
                        long id = index > -1 ? cursor.getInt(index) : 0;
                        index = cursor.getColumnIndex("name");
                        String name = index > -1 ? cursor.getString(index) : null;
                        List<PathEntry> list = entries.get(id);
                        if (list != null) {
                            for (PathEntry entry : list) {
                                entry.value = name;
                            }
                        }
                        entries.remove(id);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable e) {
                    }
                }
            }
            db.close();
            if (!entries.isEmpty()) {
                //some resource name is missed
            }

            //target package id is also updated here
            String sql2 = "select * from pkgresidual where pkgid in (" + CollectionUtil.join(pkgs.keySet(), false) + ")";
            dbPath = CacheConfig.cfmSpec.resolve(context);
            db = new SqliteDbHelper(context, dbPath);
            try {
                // pkgs maps each package id to the requiredNames sets of the records listing it.
                // Each pkgresidual row adds its package name to all of those sets, and handled ids
                // are removed.
                cursor = db.query(sql2, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int index = cursor.getColumnIndex("pkgid");
                        long id = index > -1 ? cursor.getInt(index) : 0;
                        index = cursor.getColumnIndex("pkg");
                        String pkg = index > -1 ? cursor.getString(index) : null;
                        List<TreeSet> list = pkgs.get(id);
                        if (list != null) {
                            // TreeSet ignores repeats, so a set reached twice through repeated
                            // indexing still holds each name once.
                            for (TreeSet<String> set : list) {
                                set.add(pkg);
                            }
                        }
                        pkgs.remove(id);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable e) {
                    }
                }
            }
            db.close();
            if (!pkgs.isEmpty()) {
                //some package id is absent
            }

            for (CleanInfo node : nodes0) {
            }
        }
        // nodes0 holds only the roots; deeper records are reached through each record's children
        // list.
        return nodes0;
    }

    /**
     * One level of the root tree built in getCleanInfos. name is the dir key for that level, info
     * is set only on a node where a root dir ends, and children maps the next level's keys to
     * their nodes.
     */
    public static class PathNode {
        public String name;
        public CleanInfo info = null;
        public HashMap<String, PathNode> children;
    }
}
