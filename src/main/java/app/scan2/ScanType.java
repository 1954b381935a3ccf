/*
 * Matches directories on external storage against a path-rule database and builds a tree of
 * CleanInfo records from it. scan Base64-decodes stored relative paths, keeps those whose
 * directory exists under the storage base path, and passes their hash keys to queryPaths, which
 * reads matching pathquery rows. expand then works one tree level per round: it queues child rows
 * by numeric path id or by hashed relative path, queries them, turns hashed path templates back
 * into real paths using digests of the parent's path segments and directory listing, and attaches
 * the children whose directories exist. After the loop it resolves sub-entries and writes language
 * names and residual package names into the records through the shared langMap and pkgMap. Each
 * query opens and closes its own SqliteDbHelper on the database path from CacheConfig.cfmSpec.
 */
package app.scan2;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;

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

public class ScanType {
	/**
	 * Holds a path spec split by splitMd5Segments, where leading segments are digests of real
	 * directory names.
	 */
	public static class PathTemplate {
		public String[] parts = null;

		public static PathTemplate parse(String spec) {
			String[] parts = PathUtils.PathHelper.splitMd5Segments(spec);
			PathTemplate template = new PathTemplate();
			template.parts = parts;
			return template;
		}

		/**
		 * Joins the parts with "/". The leading parts are looked up in the
		 * map; the remaining ones are used as they are.
		 */
		public String resolve(Map<String, String> map) {
			// An empty segment ends the path early and the text built so far is returned; for
			// example, parts {h1, h2, "", "x"} with both digests in the map give "a/b".
			if (parts == null) {
				return null;
			}
			StringBuilder buf = new StringBuilder();
			for (int i = 0; i < parts.length; i++) {
				if (TextUtils.isEmpty(parts[i])) {
					return buf.toString();
				}
				if (i != 0) {
					buf.append("/");
				}
				String segment = null;
				// Example: parts {h1, h2, "cache"} with map h1→"Android", h2→"data" give
				// "Android/data/cache"; if h2 is not in the map, the whole result is null.
				if (i < PATH_NODE_MIN) {
					segment = map.get(parts[i]);
					if (segment == null) {
						return null;
					}
				} else {
					segment = parts[i];
				}
				buf.append(segment);
			}
			return buf.toString();

		}
	}
	

	/**
	 * Copies one query row into info, or into a new CleanInfo when info is null. Any column the
	 * cursor lacks is written as 0 or null, so it replaces what a reused info already held; parent
	 * and paths are not touched.
	 */
	public static CleanInfo readCleanInfo(Cursor cursor, CleanInfo info) {
		int pathId = 0;
		int idx = cursor.getColumnIndex("pathid");
		if (idx > -1) {
			pathId = cursor.getInt(idx);
		}
		String dir = null;
		idx = cursor.getColumnIndex("dir");
		if (idx > -1) {
			dir = cursor.getString(idx);
		}
		int resCode = 0;
		idx = cursor.getColumnIndex("rescode");
		if (idx > -1) {
			resCode = cursor.getInt(idx);
		}
		int cleanType = 0;
		idx = cursor.getColumnIndex("cleantype");
		if (idx > -1) {
			cleanType = cursor.getInt(idx);
		}
		int contentType = 0;
		idx = cursor.getColumnIndex("contenttype");
		if (idx > -1) {
			contentType = cursor.getInt(idx);
		}
		int cleanAdv = 0;
		idx = cursor.getColumnIndex("cleanadv");
		if (idx > -1) {
			cleanAdv = cursor.getInt(idx);
		}

		String dirs = null;
		idx = cursor.getColumnIndex("dirs");
		if (idx > -1) {
			dirs = cursor.getString(idx);
		}

		String pkgs = null;
		idx = cursor.getColumnIndex("pkgs");
		if (idx > -1) {
			pkgs = cursor.getString(idx);
		}
		String repkgs = null;
		idx = cursor.getColumnIndex("repkgs");
		if (idx > -1) {
			repkgs = cursor.getString(idx);
		}

		String langNameAlert = null;
		idx = cursor.getColumnIndex("langnamealert");
		if (idx > -1) {
			langNameAlert = cursor.getString(idx);
		}

		String subdirs = null;
		idx = cursor.getColumnIndex("subdirs");
		if (idx > -1) {
			subdirs = cursor.getString(idx);
		}

		int cleanTime = 0;
		idx = cursor.getColumnIndex("cleantime");
		if (idx > -1) {
			cleanTime = cursor.getInt(idx);
		}

		String suffixInfo = null;
		idx = cursor.getColumnIndex("suffixinfo");
		if (idx > -1) {
			suffixInfo = cursor.getString(idx);
		}
		int uninCleanTime = 0;
		idx = cursor.getColumnIndex("unincleantime");
		if (idx > -1) {
			uninCleanTime = cursor.getInt(idx);
		}

		if (info == null) {
			info = new CleanInfo();
		}
		info.pathId = pathId;
		info.dir = dir;
		info.rescode = resCode;
		info.cleanType = cleanType;
		info.contentType = contentType;
		info.cleanAdv = cleanAdv;
		info.dirs = dirs;
		// Example: dirs "a,b" with rescode 5 gives dirList ["a","b"]; with any other rescode,
		// dirList stays an empty list, and expand then treats dirs as numeric path ids.
		if (!TextUtils.isEmpty(dirs)) {
			String[] ids = PathNormalizerKt.splitCommaList(dirs);
			info.dirList = new ArrayList<String>(ids.length);
			for (String id : ids) {
				if (TextUtils.isEmpty(id)) {
					continue;
				}
				if (info.rescode == 5) {
					info.dirList.add(id);
				}
			}
		}
		info.pkgs = pkgs;
		if (!TextUtils.isEmpty(pkgs)) {
			// The set starts empty; expand fills it with package names from pkgresidual rows
			// through pkgMap.
			info.requiredNames = new TreeSet<String>();
		}
		info.repkgs = repkgs;
		info.langNameAlert = langNameAlert;
		info.subdirs = subdirs;
		info.cleanTime = cleanTime;
		info.suffixInfo = suffixInfo;
		info.uninCleanTime = uninCleanTime;
		// finish runs only after every field above has been set.
		info.finish();

		return info;
	}

	/**
	 * Appends, never replaces: each PathEntry goes into the list under its id, and the info's
	 * requiredNames set goes under every package id in pkgs. Calling it again with the same infos
	 * adds the same objects again. A non-numeric package id makes Long.parseLong throw.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void collectMaps(Collection<CleanInfo> infoList,
			Map<Long, List<PathEntry>> langMap, Map<Long, List<TreeSet>> pkgMap) {
		if (infoList == null || infoList.isEmpty()) {
			return;
		}
		for (CleanInfo info : infoList) {
			if (info.entries != null && !info.entries.isEmpty()) {
				Collection<PathEntry> entrySet = info.entries.values();
				for (PathEntry entry : entrySet) {
					List<PathEntry> langList = langMap.get(entry.id);
					if (langList == null) {
						langList = new ArrayList<PathEntry>();
						langMap.put(entry.id, langList);
					}
					langList.add(entry);
				}
			}
			// requiredNames exists only when readCleanInfo saw a non-empty pkgs.
			if (info.requiredNames != null && !TextUtils.isEmpty(info.pkgs)) {
				String[] pkgIdStrs = PathNormalizerKt.splitCommaList(info.pkgs);
				if (pkgIdStrs == null) {
					throw new RuntimeException(info.pkgs
							+ " can't be transformed");
				}
				for (int i = 0; i < pkgIdStrs.length; i++) {
					long pkgIdLong = Long.parseLong(pkgIdStrs[i]);
					List<TreeSet> pkgList = pkgMap.get(pkgIdLong);
					if (pkgList == null) {
						pkgList = new ArrayList<TreeSet>();
						pkgMap.put(pkgIdLong, pkgList);
					}
					pkgList.add(info.requiredNames);
				}
			}
		}
	}

	/**
	 * Runs one query over every id in langMap and sets value on each PathEntry with that id.
	 * Matched ids are removed, so afterwards the map holds only ids with no langname row. Any
	 * exception while querying leaves the remaining entries unset.
	 */
	public static void fillLangNames(Context ctx,
			Map<Long, List<PathEntry>> langMap) {
		String sql = "select * from langname where _id in ("
				+ CollectionUtil.join(langMap.keySet(), false) + ")";
		String dbPath = CacheConfig.cfmSpec.resolve(ctx);
		SqliteDbHelper dbHelper = new SqliteDbHelper(ctx, dbPath);
		Cursor cursor = null;
		try {
			cursor = dbHelper.query(sql, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						long langId = 0;
						int idx = cursor.getColumnIndex("_id");
						if (idx > -1) {
							// langId is a long, so the lookup below boxes it to Long and matches
							// the map's Long keys.
							langId = cursor.getInt(idx);
						}
						String langName = null;
						idx = cursor.getColumnIndex("name");
						if (idx > -1) {
							langName = cursor.getString(idx);
						}
						List<PathEntry> list = langMap.get(langId);
						if (list != null) {
							for (PathEntry entry : list) {
								entry.value = langName;
							}
						}
						langMap.remove(langId);
					} while (cursor.moveToNext());
				}
			}
		} catch (Throwable t) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable t) {
				}
			}
		}

		dbHelper.close();
		if (!langMap.isEmpty()) {
		}
	}

	/**
	 * Maps the digest of each segment of the path to the segment. For short
	 * paths the names listed in the directory are added as well.
	 */
	public final HashMap buildPathMap(String path, String fullPath, HashMap map) {
		if (map == null) {
			map = new HashMap();
		} else {
			map.clear();
		}

		// A leading "/" gives an empty first segment, which is hashed like any other.
		String[] pathSegments = path.split("/");
		if (pathSegments != null && pathSegments.length > 0) {
			for (int i = 0; i < pathSegments.length; i++) {
				map.put(Digests.pathHasher.dirHash(pathSegments[i]), pathSegments[i]);
			}
		}
		if (pathSegments.length >= PATH_NODE_MIN) {
			return map;
		}

		File targetFile = new File(fullPath);
		String[] fileNames = PermissionUtils.FileCleaner.INSTANCE.listFileNames(targetFile);
		if (fileNames != null && fileNames.length > 0) {
			for (int i = 0; i < fileNames.length; i++) {
				map.put(Digests.pathHasher.dirHash(fileNames[i]), fileNames[i]);
			}
		}
		return map;
	}

	/**
	 * One map object is shared across the loop; buildPathMap clears it each time, so one info's
	 * names never resolve another's templates.
	 */
	public void prepare(Context ctx, ExternalStorageItem item,
			Collection<CleanInfo> infoList) {
		Iterator itr = infoList.iterator();
		HashMap map = new HashMap();
		while (itr.hasNext()) {
			CleanInfo info = (CleanInfo) itr.next();
			map = buildPathMap(info.relPath, info.fullPath, map);
			resolveChildren(item, info, map);
		}
	}

	/**
	 * Keys of map are hash keys of relative paths, quoted in the IN list. Each row's dir is looked
	 * up in map to recover the relative path. An exception stops reading and returns the rows read
	 * so far.
	 */
	public List queryPaths(Context ctx, ExternalStorageItem item, Map map) {
		String sql = "select * from pathquery where dir in ("
				+ CollectionUtil.join(map.keySet(), true) + ")";
		String dbPath = CacheConfig.cfmSpec.resolve(ctx);
		SqliteDbHelper dbHelper = new SqliteDbHelper(ctx, dbPath);
		Cursor cursor = null;
		ArrayList list = new ArrayList();
		try {
			cursor = dbHelper.query(sql, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						CleanInfo info = readCleanInfo(cursor, null);
						info.relPath = (String) map.get(info.dir);
						info.fullPath = PathUtils.PathHelper.resolveDirectoryPath(item.basePath
								+ info.relPath);
						list.add(info);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable t) {
				}
			}
		}

		dbHelper.close();

		return list;
	}

	/**
	 * Only sub-entries with no dir yet are resolved, so calling it again for the same info skips
	 * those already done. An entry with neither dir nor spec throws. Entries whose template does
	 * not resolve, or whose directory is missing, are removed from subEntries.
	 */
	public final void resolveChildren(ExternalStorageItem item, CleanInfo info,
			HashMap map) {
		List<CleanInfo.Entry> subList = info.subEntries;
		if (subList == null || subList.isEmpty()) {
			return;
		}
		Iterator<CleanInfo.Entry> itr = info.subEntries.iterator();
		while (itr.hasNext()) {
			CleanInfo.Entry subRef = itr.next();
			if (TextUtils.isEmpty(subRef.dir)) {
				if (TextUtils.isEmpty(subRef.spec)) {
					throw new RuntimeException("subdirs for " + info.dir
							+ " is illegal");
				}

				PathTemplate pathTemplate = PathTemplate.parse(subRef.spec);
				String dirPath = pathTemplate.resolve(map);
				// dir and path are set before the emptiness check, so a removed entry still
				// carries them.
				subRef.dir = dirPath;
				subRef.path = PathUtils.PathHelper.resolveDirectoryPath(item.basePath + dirPath);

				if (TextUtils.isEmpty(dirPath)) {
					itr.remove();
					continue;
				}
				subRef.fullPath = PathUtils.PathHelper.resolveDirectoryPath(item.basePath
						+ dirPath);
				File file = new File(subRef.fullPath);
				if (!file.exists()) {
					itr.remove();
				}
			}
		}

	}

	/**
	 * Returns the same list object it was given, with deeper levels reachable through children, or
	 * null for empty input. infoList is the current level in each round.
	 */
	public List<CleanInfo> expand(Context ctx, ExternalStorageItem item,
			List<CleanInfo> infoList) {
		if (infoList == null || infoList.isEmpty()) {
			return null;
		}
		List<CleanInfo> result = infoList;
		HashSet<CleanInfo> totalList = new HashSet<CleanInfo>();
		Map<Long, List<PathEntry>> langMap = new HashMap<Long, List<PathEntry>>();
		Map<Long, List<TreeSet>> pkgMap = new HashMap<Long, List<TreeSet>>();
		collectMaps(infoList, langMap, pkgMap);
		for (; !infoList.isEmpty();) {
			HashMap pathIdTargetMap = new HashMap();
			HashMap pathIdMap = new HashMap();
			HashMap dirTargetMap = new HashMap();
			// totalList gathers every level; a node is removed once a queried row names it as
			// parent, so it ends with the nodes where no child row was matched.
			totalList.addAll(infoList);
			Iterator itr = infoList.iterator();
			while (itr.hasNext()) {
				CleanInfo info = (CleanInfo) itr.next();
				// Each subdirs id gets an empty Entry placeholder keyed by Integer id; the path-id
				// query below fills its spec and cleanType. The null check lets this happen only
				// once per info.
				if (!TextUtils.isEmpty(info.subdirs) && info.subEntries == null) {
					String[] ids = PathNormalizerKt.splitCommaList(info.subdirs);
					if (ids != null && ids.length > 0) {
						if (info.subEntries == null) {
							info.subEntries = new ArrayList<CleanInfo.Entry>();
						}
						for (int i = 0; i < ids.length; i++) {
							CleanInfo.Entry subRef = new CleanInfo.Entry();
							pathIdTargetMap.put(Integer.parseInt(ids[i]),
									subRef);
							info.subEntries.add(subRef);
						}
					}
				}
				// Example: dirs "12,15" with an empty dirList and no children goes to the else
				// branch and queues path ids 12 and 15. A non-empty dirList queues each name as a
				// child keyed by the hash of its relative path. Children are added to
				// info.children only later, after they match a row and their directory exists.
				if ((TextUtils.isEmpty(info.dirs) || (info.dirList != null && !info.dirList
						.isEmpty())) || info.children != null) {
					if (!TextUtils.isEmpty(info.dirs) && info.dirList != null
							&& !info.dirList.isEmpty()) {
						if (info.children == null) {
							info.children = new ArrayList<CleanInfo>();
							Iterator it = info.dirList.iterator();
							while (it.hasNext()) {
								String pathName = (String) it.next();

								if (".".equals(pathName)
										|| "..".equals(pathName)) {
								} else {
									CleanInfo child = new CleanInfo();
									child.parent = info;
									child.relPath = info.relPath + "/" + pathName;
									child.fullPath = PathUtils.PathHelper
											.resolveDirectoryPath(item.basePath + child.relPath);
									child.dir = PathUtils.PathHelper
											.buildHashKey(child.relPath);
									dirTargetMap.put(child.dir, child);
								}
							}
						}
					}
				} else {
					info.children = new ArrayList<CleanInfo>();
					String[] ids = PathNormalizerKt.splitCommaList(info.dirs);
					if (ids != null && ids.length > 0) {
						for (int i = 0; i < ids.length; i++) {
							CleanInfo _info = new CleanInfo();
							// A non-numeric id makes Integer.parseInt throw out of expand.
							_info.pathId = Integer.parseInt(ids[i]);
							_info.parent = info;
							pathIdMap.put(_info.pathId, _info);
						}
					}

				}
			}

			// One query covers both kinds of Integer ids.
			List list = new ArrayList();
			HashSet set = new HashSet();
			set.addAll(pathIdMap.keySet());
			set.addAll(pathIdTargetMap.keySet());
			String sql = "select * from pathquery where pathid in ("
					+ CollectionUtil.join(set, false) + ")";
			String dbPath = CacheConfig.cfmSpec.resolve(ctx);
			SqliteDbHelper dbHelper = new SqliteDbHelper(ctx, dbPath);
			Cursor cursor = null;
			try {
				cursor = dbHelper.query(sql, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							int idx = cursor.getColumnIndex("pathid");
							// cursor.getInt boxes to Integer, matching pathIdMap's keys. A queued
							// child is filled in place and keeps its parent; any other row is read
							// into a fresh CleanInfo. One row can serve both a sub-entry and a
							// child.
							CleanInfo info = readCleanInfo(cursor,
									(CleanInfo) pathIdMap.get(idx > -1 ? cursor
											.getInt(idx) : 0));
							CleanInfo.Entry subRef = (CleanInfo.Entry) pathIdTargetMap
									.get(info.pathId);
							if (subRef != null) {
								subRef.spec = info.dir;
								subRef.cleanType = info.cleanType;
							}
							// Only queued children go on to the next level; rows for sub-entries
							// only supply a spec.
							if (pathIdMap.get(info.pathId) != null) {
								list.add(info);
								totalList.remove(info);
								totalList.remove(info.parent);
							}

						} while (cursor.moveToNext());
					}
				}
			} catch (Exception e) {
			} finally {
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Throwable t) {
					}
				}
			}

			dbHelper.close();
			// A new helper opens the database again for the second query, and the cursor variable
			// is reused.
			dbHelper = new SqliteDbHelper(ctx, dbPath);
			sql = "select * from pathquery where dir in ("
					+ CollectionUtil.join(dirTargetMap.keySet(), true) + ")";
			try {
				cursor = dbHelper.query(sql, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							int idx = cursor.getColumnIndex("dir");
							String dir = idx > -1 ? cursor.getString(idx)
									: null;
							CleanInfo info = readCleanInfo(cursor,
									(CleanInfo) dirTargetMap.get(dir));
							if (dirTargetMap.get(dir) != null) {
								list.add(info);
								totalList.remove(info);
								totalList.remove(info.parent);
							}
						} while (cursor.moveToNext());
					}
				}
			} catch (Exception e) {
			} finally {
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Throwable t) {
					}
				}
			}

			dbHelper.close();
			// No child matched, so infoList stays the last level, and it is prepared after the
			// loop.
			if (list.isEmpty()) {
				break;
			}
			CleanInfo dirInfo = null;
			HashMap map = new HashMap();
			Iterator itr2 = list.iterator();
			while (itr2.hasNext()) {
				CleanInfo info = (CleanInfo) itr2.next();

				CleanInfo dirParent = info.parent;
				if (dirParent == null) {
					throw new RuntimeException("[parent] = null , " + info);
				}

				// The map is rebuilt only when the parent changes, so consecutive children of one
				// parent share it.
				if (dirInfo != dirParent) {
					map = buildPathMap(dirParent.relPath, dirParent.fullPath, map);
					dirInfo = dirParent;
				}

				// Children queued by path id have no relPath; their dir is a hashed template
				// resolved against the parent's names. Children queued by name already have
				// relPath.
				if (TextUtils.isEmpty(info.relPath)) {
					PathTemplate pathTemplate = PathTemplate.parse(info.dir);
					String dirPath = null;
					dirPath = pathTemplate.resolve(map);
					if (!TextUtils.isEmpty(dirPath)) {
						info.relPath = dirPath;
						info.fullPath = PathUtils.PathHelper.resolveDirectoryPath(item.basePath
								+ info.relPath);
					}
				}
				// Resolves the parent's sub-entries against the same map, so their templates are
				// relative to the parent.
				resolveChildren(item, dirInfo, map);
				String path = info.relPath;
				// Dropped children are neither attached nor carried into the next level.
				if (TextUtils.isEmpty(path) || !new File(info.fullPath).exists()) {
					itr2.remove();
					continue;
				} else {
					dirParent.children.add(info);
				}
			}
			// Collects the finished level before infoList moves on to the children found in this
			// round.
			collectMaps(infoList, langMap, pkgMap);
			infoList = list;
		}
		// Duplicate list entries from the repeated collectMaps calls are harmless: names are set
		// or added to sets, and setting one twice has no further effect.
		prepare(ctx, item, totalList);
		collectMaps(totalList, langMap, pkgMap);
		prepare(ctx, item, infoList);
		collectMaps(infoList, langMap, pkgMap);
		fillLangNames(ctx, langMap);
		String sql = "select * from pkgresidual where pkgid in ("
				+ CollectionUtil.join(pkgMap.keySet(), false) + ")";

		String dbPath = CacheConfig.cfmSpec.resolve(ctx);
		SqliteDbHelper dbHelper = new SqliteDbHelper(ctx, dbPath);
		Cursor cursor = null;
		try {
			cursor = dbHelper.query(sql, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						long pkgId = 0;
						int idx = cursor.getColumnIndex("pkgid");
						if (idx > -1) {
							pkgId = cursor.getInt(idx);
						}
						String pkgName = null;
						idx = cursor.getColumnIndex("pkg");
						if (idx > -1) {
							pkgName = cursor.getString(idx);
						}

						// pkgId is a long, so it boxes to Long and matches pkgMap's keys.
						List<TreeSet> list = pkgMap.get(pkgId);
						if (list != null) {
							for (TreeSet infoSet : list) {
								// Each set is some CleanInfo's requiredNames, so the names land
								// directly in those records.
								infoSet.add(pkgName);
							}
						}

						pkgMap.remove(pkgId);
					} while (cursor.moveToNext());
				}
			}
		} catch (Throwable t) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable t) {
				}
			}
		}

		dbHelper.close();
		if (!pkgMap.isEmpty()) {
		}

		for (CleanInfo info : result) {
		}

		return result;
	}

	/**
	 * Each stored name is Base64-decoded with flag 0 into a path relative to basePath and kept
	 * only if that directory exists. Returns null when none exist; otherwise it returns the tree
	 * built by expand.
	 */
	public List<CleanInfo> scan(Context ctx, ExternalStorageItem item) {
		List<String> cleanPaths = (ArrayList<String>) CleanInfo.loadNames(), realPaths = null;
		int size = cleanPaths.size();
		if (size > 0) {
			realPaths = new ArrayList<String>();
			for (int i = 0; i < size; i++) {
				String pathName = cleanPaths.get(i);
				byte[] bytes = pathName.getBytes();
				byte[] newBytes = Base64.decode(bytes, 0);
				pathName = new String(newBytes);
				String fullPath = PathUtils.PathHelper.resolveDirectoryPath(item.basePath
						+ pathName);
				File file = new File(fullPath);
				if (file.exists()) {
					realPaths.add(pathName);
				}
			}
		}

		if (realPaths != null && realPaths.size() > 0) {
			List<String> cleanPathList = realPaths;
			String[] cleanPathList2 = cleanPathList
					.toArray(new String[cleanPathList.size()]);
			if (cleanPathList2 != null) {
				HashMap map = new HashMap();
				String fullPath;
				for (int i = 0; i < cleanPathList2.length; i++) {
					fullPath = cleanPathList2[i];
					// The key is the hash of the relative path, matching the dir column of
					// pathquery; the value is the relative path, which queryPaths copies into
					// relPath.
					map.put(PathUtils.PathHelper.buildHashKey(fullPath), cleanPathList2[i]);
				}
				List pathList = queryPaths(ctx, item, map);
				return expand(ctx, item, pathList);
			}
		}
		return null;
	}

	/**
	 * The number of leading template segments that are looked up as digests, and the path depth at
	 * which buildPathMap stops adding directory listings.
	 */
	public static final int PATH_NODE_MIN = 2;
}
