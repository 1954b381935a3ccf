/*
 * Turns cache-cleaning rules into scan results. A rule is a CacheScanTask whose PathSpec names a
 * directory, either under a storage root or inside a document tree reached through
 * DocumentAccess.Action records. create() walks that location according to the task's type
 * (101–104), fills a SearchItem with the matched files or document records and their summed size,
 * and reports each step through ScanCallbacks. It can also add follow-up tasks to the shared queue
 * when one pattern step matches too many directories. buildCacheTasks() makes the built-in tasks
 * for one package. resolveDescription() picks the display label from the alias, a static cache, or
 * a content-provider query, and the static descCache is shared by every instance.
 */
package app.model2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.alias.item.CacheBundles;
import docs.access.DocumentAccess.Action;
import app.scan.ScanLookup;
import app.cache.scan.StopListener;
import app.cache4.DocumentFileInfo;
import app.clean.scan.ScanType;
import app.core.provider.UriProvider;
import app.providers.InternalScanType;
import app.providers.DocumentInfo;
import app.providers.ScanCallbacks;
import kotlin.jvm.internal.Intrinsics;
import app.storage.StoragePaths;
import app.storage.Digests;
import app.storage.LocaleUtils;
import app.storage.PackageSizeHelper;
import app.storage.PathUtils;
import app.storage.PermissionUtils;
import app.storage2.ExternalStorageItem;
import app.storage2.SearchItem;

public class CacheScanTask {
	/**
	 * Read only by buildCacheTasks: together with hasScanned, it decides whether the extended task
	 * for the third SPECIAL_PACKAGES entry is added once extendedEnabled is on.
	 */
	public static boolean totalKnown = false;
	/**
	 * Shared by all tasks. The key is descId followed by the locale tag (descId "d1" and tag "en"
	 * give "d1en"), and the value is the resolved label, so a repeat lookup skips the
	 * content-provider query.
	 */
	public static ConcurrentHashMap<String, String> descCache = new ConcurrentHashMap<>();
	/**
	 * Off by default. buildCacheTasks adds its last optional task only while this is true.
	 */
	public static boolean extendedEnabled = false;
	public int mode;

	/**
	 * Describes where a rule looks: dir, then optional sub and pkgPath below it, plus an optional
	 * slash-separated regex pattern that create() applies one level at a time. base, when set,
	 * sends create() through the document tree instead of java.io.File.
	 */
	public static class PathSpec {
		public String dir = null;
		public String sub = null;
		public String pkgPath = null;
		public String pattern = null;
		public Action base = null;
		/**
		 * create() returns null unless this is true. find() and every task built in this class set
		 * it.
		 */
		public boolean valid = false;

		/**
		 * The storage root is joined with its trailing separator (basePath). Example: root "/sdcard",
		 * dir "a", sub "b", pkgPath "c" gives "/sdcard/a/b/c". pkgPath is dropped when sub is
		 * empty, and pattern is never part of the result.
		 */
		public static String buildPath(PathSpec spec, ExternalStorageItem storage) {
			if (spec == null) return null;
			StringBuilder sb = new StringBuilder();
			if (TextUtils.isEmpty(spec.dir)) return null;
			// A null storage leaves the result relative, e.g. "a/b/c" instead of "/sdcard/a/b/c".
			if (storage != null) sb.append(storage.basePath);
			sb.append(spec.dir);
			if (!TextUtils.isEmpty(spec.sub)) {
				sb.append(File.separatorChar);
				sb.append(spec.sub);
				if (!TextUtils.isEmpty(spec.pkgPath)) {
					sb.append(File.separatorChar);
					sb.append(spec.pkgPath);
				}
			}
			return sb.toString();
		}

		// Format: dir[+sub[+pkgPath]]//pattern, with '+' (43) as separator
		public static PathSpec parse(String raw) {
			PathSpec spec = null;
			String utf8;
			try {
				// A null raw throws here and is caught, so parse(null) returns null instead of
				// throwing.
				utf8 = new String(raw.getBytes(), "utf-8");
			} catch (Exception e) {
				return spec;
			}
			// Only the text before the first "//" and the piece after it are used. "a+b+c//x.*"
			// gives dir "a", sub "b", pkgPath "c", pattern "x.*", while "a//b//c" gives pattern
			// "b" and drops "c". Text without "//" leaves pattern null.
			String[] parts = utf8.split("//");
			if (parts != null) {
				spec = new PathSpec();
				String segment = parts[0];
				String[] tuple = new String[3];
				// With no '+' the whole head becomes dir (trimmed) and sub and pkgPath stay null.
				// When a '+' is present, dir and pkgPath are kept untrimmed and only sub is
				// trimmed.
				int first = segment.indexOf(43);
				if (first == -1) {
					tuple[0] = segment.trim();
				} else {
					tuple[0] = segment.substring(0, first);
					int second = segment.indexOf(43, first + 1);
					if (second == -1) {
						tuple[1] = segment.substring(first + 1).trim();
					} else {
						tuple[1] = segment.substring(first + 1, second).trim();
						tuple[2] = segment.substring(second + 1);
					}
				}
				spec.dir = tuple[0];
				spec.sub = tuple[1];
				spec.pkgPath = tuple[2];
				if (parts.length >= 2) {
					spec.pattern = parts[1];
				}
			}
			return spec;
		}

		/**
		 * Parses a rule path and replaces its dir and sub, given as names or as their
		 * Digests.pathHasher.dirHash, with the real directory names under the primary storage
		 * root. Returns null (the rule has nothing on this device) unless each names a directory
		 * there; the spec returned is valid.
		 */
		public static PathSpec find(String raw) {
			// pkgPath and pattern are kept exactly as parsed. Only dir and sub are checked against
			// the disk.
			PathSpec spec = parse(raw);
			ExternalStorageItem storage = app.storage2.IoUtils3.INSTANCE.getPrimaryExternal();
			if (spec == null || TextUtils.isEmpty(spec.dir) || storage == null) return null;
			File root = new File(storage.rootPath);
			String dir = realName(root, spec.dir);
			if (dir == null) return null;
			spec.dir = dir;
			if (!TextUtils.isEmpty(spec.sub)) {
				// sub is looked up inside the already resolved dir, so a hashed sub only matches
				// below the real directory name.
				String sub = realName(new File(root, dir), spec.sub);
				if (sub == null) return null;
				spec.sub = sub;
			}
			spec.valid = true;
			return spec;
		}

		/**
		 * Returns the first directory, in the order File.list gives, whose name equals nameOrHash
		 * or whose dirHash does, ignoring case. It returns null when parent cannot be listed or
		 * nothing matches, and plain files are skipped.
		 */
		private static String realName(File parent, String nameOrHash) {
			String[] names = parent.list();
			if (names == null) return null;
			for (String name : names) {
				if (new File(parent, name).isDirectory() && (nameOrHash.equalsIgnoreCase(name)
						|| nameOrHash.equalsIgnoreCase(Digests.pathHasher.dirHash(name)))) return name;
			}
			return null;
		}
	}

	/**
	 * buildCacheTasks compares the package name against fixed indexes of this array, so inserting
	 * or reordering entries changes which package gets which extra tasks.
	 */
	public static final String[] SPECIAL_PACKAGES = new String[]{"com.autonavi.xmgd.navigator",
	"com.autonavi.xmgd.navigator.keyboard", "com.tencent.mm", "com.miui.userbook",
	"com.android.updater", "com.kugou.android", "com.miui.player", "vStudio.Android.Camera360",
	"com.android.facelock", "com.ss.android.ugc.aweme", "com.ss.android.article.news",
	"com.ss.android.article.lite", "com.ss.android.ugc.live", "com.smile.gifmaker"};
	/**
	 * Combined with totalKnown in buildCacheTasks: the extended task is added when no scan has run
	 * yet, or when totalKnown is set.
	 */
	public static boolean hasScanned = false;
	public int type = -1;
	/**
	 * equals compares key, kind and path, so tasks left at these defaults are equal whenever their
	 * kind and path match.
	 */
	public String key = "-1";
	public String path = null;
	public int kind = 0;
	public int group = 0;
	public long startTime = 0L;
	/**
	 * Every task made in this class sets 255 here, including the clones queued by create().
	 */
	public int flagMask = 0;
	/**
	 * Becomes SearchItem.kind and picks the CacheBundles.cleanPro value reported with every found
	 * path. create() also clears keepNames when it is above 2.
	 */
	public int sourceId = 0;
	public String alias = null;
	public String storageId = null;
	public String descId = null;
	/**
	 * create() reads this spec, so a task with a null spec or an invalid one produces no item.
	 */
	public PathSpec pathSpec = null;
	public boolean keepNames = false;
	/** Rule fields of the cloud query and of the bundled rule database (ScanCacheKt). */
	public boolean hashed;
	public int state;
	public String label;
	public String subKey;
	public int level;
	public String pathId;
	public long pkgId;
	public String description;
	/** Set by the cache scan (app.scan.IoUtils3) for a package of PackageWhitelist: its items also form that package's own group. */
	public boolean whitelisted;

	/** The task's directory on the primary storage as its rule names it; the rule path while the rule is unresolved. */
	public String getPath(Context context) {
		// Uses the primary storage only. Any other storage passed to create() is ignored here.
		String built = PathSpec.buildPath(pathSpec, app.storage2.IoUtils3.INSTANCE.getPrimaryExternal());
		return built != null ? built : path;
	}

	/**
	 * Returns null when the spec is missing, invalid or has no dir, when kind is neither 1 nor 2,
	 * when a document-tree lookup fails, or when the local target does not exist. Otherwise it
	 * returns the filled SearchItem, even if stopListener cut the walk short, and the item then
	 * holds what was collected so far. Types other than 101–104 return an item with only its
	 * identity and name set.
	 */
	public static SearchItem create(Context context, CacheScanTask sourceTask,
	ExternalStorageItem storage, ScanCallbacks callbacks, BlockingQueue<CacheScanTask> taskQueue,
	ScanType scanTypeHint, StopListener stopListener) {
		SearchItem item = null;
		PathSpec pathSpec = sourceTask.pathSpec;
		if (pathSpec == null) {
			return null;
		}
		if (!pathSpec.valid) {
			return null;
		}
		if (TextUtils.isEmpty(pathSpec.dir)) {
			return null;
		}
		if (sourceTask.kind != 1 && sourceTask.kind != 2) {
			return null;
		}
		item = new SearchItem();
		item.storageId = sourceTask.storageId;
		item.type = sourceTask.type;
		item.group = sourceTask.group;
		// The entry is named by its rule's description and has its rule's kind (cleanPro), as the media tree builder groups it.
		item.name = sourceTask.resolveDescription(context);
		// The rule's sourceId, not the task's kind field, becomes the item's kind. Both the tree
		// builder and the cleanPro bundle read it from here.
		item.kind = sourceTask.sourceId;
		if (sourceTask.sourceId > 2) {
			item.keepNames = false;
		}
		// storage must not be null, since its rootPath is read here for every type. The value is
		// used only to make the paths of queued clones relative.
		String root = storage.rootPath;
		// 101: whole directory, 102: directories matching the pattern,
		// 103: single path, 104: files matching the pattern
		switch (item.type) {
			case 101: {
				item.found = true;
				PathSpec spec = sourceTask.pathSpec;
				// A non-null base means the target lies in a document tree. ScanLookup.find walks
				// pkgPath's "/"-separated names from base, and a failed lookup drops the whole
				// rule.
				if (spec.base != null) {
					if (TextUtils.isEmpty(spec.pkgPath)) {
						return null;
					}
					String[] parts = sourceTask.pathSpec.pkgPath.split("/");
					Action record = ScanLookup.find(sourceTask.pathSpec.base, parts, 0);
					if (record == null) {
						return null;
					}
					// item.path shows the tree document as a readable path, while the collected
					// entries live in storageItems, not files.
					String result = StoragePaths.PathResolver.resolvePath(context, record.getUri().toString());
					item.path = result;
					item.storageItems = new HashSet<>();
					item.size = 0L;
					SystemClock.elapsedRealtime();
					DocumentFileInfo doc = DocumentInfo.instance.queryDocument(record.getUri());
					// collectDocument fills item.storageItems and, presumably, the size through
					// the item it receives, because item.size is only reset to 0 here.
					PermissionUtils.FileCleaner.INSTANCE.collectDocument(item, doc, item.storageItems, 0, callbacks, sourceTask, scanTypeHint, stopListener);
				} else {
					String resolved = PathSpec.buildPath(pathSpec, storage);
					if (TextUtils.isEmpty(resolved)) {
						return null;
					}
					item.path = resolved;
					// collectFiles receives the directory form of the path and fills the files
					// set, which is then summed by File.length and reported entry by entry with
					// its size.
					item.rootDir = PathUtils.PathHelper.resolveDirectoryPath(resolved);
					HashSet<String> files = new HashSet<>();
					item.files = files;
					PermissionUtils.FileCleaner.INSTANCE.collectFiles(item.rootDir, files, 0);
					ArrayList<String> ordered = new ArrayList<>();
					item.size = 0L;
					// A missing directory leaves files empty, so the item still comes back with
					// found true and size 0.
					for (String path : item.files) {
						ordered.add(path);
						long size = new File(path).length();
						item.size += size;
						if (callbacks != null) {
							callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0, path, size, CacheBundles.cleanPro(sourceTask.sourceId));
						}
					}
				}
				break;
			}
			case 102: {
				item.found = true;
				PathSpec spec = sourceTask.pathSpec;
				if (spec.base != null) {
					if (TextUtils.isEmpty(spec.pkgPath)) {
						return null;
					}
					String[] parts = sourceTask.pathSpec.pkgPath.split("/");
					Action record = ScanLookup.find(sourceTask.pathSpec.base, parts, 0);
					if (record == null) {
						return null;
					}
					String pattern = sourceTask.pathSpec.pattern;
					// Each segment is one level of the tree. For "[0-9a-z]{32}/voice2/.*", the
					// first level must match the 32-character name, the next "voice2", and so on.
					String[] segments = pattern.split("/");
					if (segments != null && segments.length != 0) {
						item.path = StoragePaths.PathResolver.resolvePath(context, record.getUri().toString()) + "//" + pattern;
						item.storageItems = new HashSet<>();
						item.size = 0L;
						ArrayList<Uri> frontier = new ArrayList<>();
						frontier.add(record.getUri());
						ArrayList<Uri> next = new ArrayList<>();
						// This is a breadth-first walk. frontier holds the documents matched so
						// far, and next collects their children that match the current segment.
						// After the last segment, frontier holds the final matches, which in this
						// type are directories or files alike.
						for (int idx = 0; idx < segments.length; idx++) {
							if (stopListener.isStopped()) {
								break;
							}
							// The segment is compiled as written, but it is matched against the
							// lowercased last tree segment of the child URI, so it must use
							// lowercase literals to match.
							Pattern compiled = Pattern.compile(segments[idx]);
							next.clear();
							Iterator frontierIterator = frontier.iterator();
							while (true) {
								if (!frontierIterator.hasNext()) {
									break;
								}
								Uri current = (Uri)frontierIterator.next();
								if (stopListener.isStopped()) {
									break;
								}
								ArrayList<DocumentFileInfo> children = (ArrayList) DocumentInfo.listChildDocuments(current);
								if (children.size() > 0) {
									if (stopListener.isStopped()) {
										break;
									}
									for (DocumentFileInfo child : children) {
										String candidate = child.uri.toString();
										String label = StoragePaths.PathResolver.lastTreeSegment(candidate);
										Matcher matcher = compiled.matcher(label.toLowerCase(Locale.US));
										if (matcher.matches()) {
											next.add(child.uri);
										}
									}
								}
							}
							frontier.clear();
							frontier.addAll(next);
						}
						SystemClock.elapsedRealtime();
						// Each final match is queried and handed to collectDocument, which adds
						// its records and size to the item.
						Iterator matchIterator = frontier.iterator();
						while (true) {
							if (!matchIterator.hasNext()) {
								break;
							}
							Uri uri = (Uri)matchIterator.next();
							if (stopListener.isStopped()) {
								break;
							}
							DocumentFileInfo doc = DocumentInfo.instance.queryDocument(uri);
							PermissionUtils.FileCleaner.INSTANCE.collectDocument(item, doc, item.storageItems, 0, callbacks, sourceTask, scanTypeHint, stopListener);
						}
						break;
					}
					// Reached only when the pattern splits into no segments, e.g. a pattern of
					// only "/", and in that case the rule yields nothing.
					return null;
				} else {
					String resolved = PathSpec.buildPath(pathSpec, storage);
					if (TextUtils.isEmpty(resolved)) {
						return null;
					}
					String pattern = sourceTask.pathSpec.pattern;
					File candidate = new File(resolved);
					if (!candidate.exists()) {
						return null;
					}
					// A missing pattern rejects the rule here, since type 102 is defined by its
					// pattern.
					if (TextUtils.isEmpty(pattern)) {
						return null;
					}
					// The "//" joins base path and pattern in the shown path, in the same format
					// that parse() reads.
					item.path = resolved + "//" + pattern;
					String[] segments = pattern.split("/");
					if (segments != null && segments.length != 0) {
						ArrayList<String> current = new ArrayList<>();
						try {
							current.add(resolved);
							ArrayList<String> nextPaths = new ArrayList<>();
							for (int idx = 0; idx < segments.length; idx++) {
								if (stopListener.isStopped()) {
									break;
								}
								resolved = resolved + File.separatorChar + segments[idx];
								String normalized = resolved.toLowerCase(Locale.US);
								Pattern compiled = Pattern.compile(normalized);
								boolean lastSegment = idx == segments.length - 1;
								nextPaths.clear();
								for (String pathEntry : current) {
									if (stopListener.isStopped()) {
										break;
									}
									// Every directory visited is reported with size 0, before any
									// file is sized.
									if (callbacks != null) {
										callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0,
										pathEntry, 0L, CacheBundles.cleanPro(sourceTask.sourceId));
									}
									File parent = new File(pathEntry);
									if (parent.exists() && parent.isDirectory()) {
										// Only directories are matched here, also at the last segment
										FilenameFilter filter = new FilenameFilter() {
											@Override
											public boolean accept(File dir, String name) {
												File child = new File(dir, name);
												if (!child.isDirectory()) {
													return false;
												}
												Matcher matcher = compiled.matcher(child.getAbsolutePath().toLowerCase(Locale.US));
												return matcher != null && matcher.matches();
											}
										};
										String[] names = parent.list(filter);
										if (names != null && names.length != 0) {
											boolean recurse = false;
											if (!lastSegment) {
												// Recursion is used only before the last segment and
												// only when a single parent has more than 50
												// matches, so 51 matches split off and 50 do not.
												// Those matches then go to the queue instead of
												// nextPaths.
												if (names.length > 50) {
													recurse = true;
												}
											}
											// Rebuilds the unmatched part of the pattern. For
											// segments "a/b/c" split at idx 0, remaining becomes
											// "b/c".
											String remaining = "";
											if (recurse) {
												for (int i = idx + 1; i < segments.length; i++) {
													remaining = remaining + segments[i];
													if (i != segments.length - 1) {
														remaining = remaining + "/";
													}
												}
											}
											String parentDir = PathUtils.PathHelper.resolveDirectoryPath(pathEntry);
											for (int i = 0; i < names.length; i++) {
												if (stopListener.isStopped()) {
													break;
												}
												String full = parentDir + names[i];
												if (callbacks != null) {
													callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0,
													names[i], 0L, CacheBundles.cleanPro(sourceTask.sourceId));
												}
												if (recurse) {
													// Too many matches: each one is scanned by its own queued task
													CacheScanTask clone = new CacheScanTask();
													clone.kind = 1;
													clone.sourceId = sourceTask.sourceId;
													clone.pathSpec = new PathSpec();
													clone.pathSpec.valid = true;
													// The clone gets no base, sub or pkgPath, so it
													// always walks the local filesystem from this
													// directory with only the remaining segments. descId
													// is copied but alias and group are not.
													clone.pathSpec.dir = full.replace(root, "");
													clone.pathSpec.pattern = remaining;
													clone.flagMask = 255;
													clone.storageId = sourceTask.storageId;
													clone.type = 102;
													clone.descId = sourceTask.descId;
													clone.keepNames = sourceTask.keepNames;
													if (taskQueue != null) {
														taskQueue.add(clone);
													}
												} else {
													nextPaths.add(full);
												}
											}
										}
									}
								}
								// If every parent at this level was split off, or nothing matched,
								// nextPaths is empty and the walk stops with current cleared. This
								// item then collects no files, and any queued clones cover the
								// split matches.
								current.clear();
								if (nextPaths.isEmpty()) {
									break;
								}
								current.addAll(nextPaths);
							}
						} catch (Exception e) {
							// Any failure, such as an invalid regex in a segment, discards all
							// matches, so the item is returned with no files and size 0.
							current.clear();
						}
						item.files = new HashSet<>();
						item.size = 0L;
						Iterator<String> pathIterator = current.iterator();
						while (true) {
							if (!pathIterator.hasNext()) {
								break;
							}
							String s = pathIterator.next();
							if (stopListener.isStopped()) {
								break;
							}
							// In this type the final matches are directories, and all files under
							// each are gathered into the files set. That set removes duplicates
							// before the sizes are summed.
							PermissionUtils.FileCleaner.INSTANCE.collectFiles(s, item.files, 0);
						}
						for (String entry : item.files) {
							if (stopListener.isStopped()) {
								break;
							}
							long size = new File(entry).length();
							item.size += size;
							if (callbacks != null) {
								callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0,
								entry, size, CacheBundles.cleanPro(sourceTask.sourceId));
							}
						}
					} else {
						return null;
					}
				}
				break;
			}
			case 103: {
				PathSpec spec = sourceTask.pathSpec;
				String resolved;
				// A single-path rule: in the document tree, one record is sized and stored.
				// Locally, the built path is the only entry.
				if (spec.base != null) {
					if (TextUtils.isEmpty(spec.pkgPath)) {
						return null;
					}
					String[] parts = sourceTask.pathSpec.pkgPath.split("/");
					Action record = ScanLookup.find(sourceTask.pathSpec.base, parts, 0);
					if (record == null) {
						return null;
					}
					String result = StoragePaths.PathResolver.resolvePath(context, record.getUri().toString());
					item.rootDir = result;
					Intrinsics.checkNotNullExpressionValue(item, "item");
					// sumDocumentSize gets the item too, and item.modifiedTime is read right after
					// for the FileRecord, so this call is expected to set it.
					item.size = PermissionUtils.FileCleaner.INSTANCE.sumDocumentSize(DocumentInfo.instance.queryDocument(record.getUri()), 0, item);
					item.storageItems = new HashSet<>();
					SystemClock.elapsedRealtime();
					// resolveParts is indexed at 0, 1 and 2, so it must return at least three
					// labels. Index 0 is stored as the record's display path.
					String[] storageLabels = StoragePaths.PathResolver.resolveParts(context, record.getUri().toString());
					item.storageItems.add(new SearchItem.FileRecord(record.getUri().toString(), storageLabels[0], item.size, item.modifiedTime, storageLabels[2], storageLabels[1]));
					item.found = true;
					resolved = result;
					item.path = resolved;
					// Without callbacks the switch ends here. Otherwise the single onFound below
					// reports the path with its size.
					if (callbacks == null) {
						break;
					}
				} else {
					resolved = PathSpec.buildPath(pathSpec, storage);
					if (TextUtils.isEmpty(resolved)) {
						return null;
					}
					File file = new File(resolved);
					item.rootDir = resolved;
					item.files = new HashSet<>();
					item.files.add(file.getAbsolutePath());
					// The item is filled before the existence check, but a missing file still
					// returns null, so callers never see that partial item.
					item.size = PermissionUtils.FileCleaner.INSTANCE.getSizeOfPath(resolved);
					item.found = true;
					item.path = resolved;
					if (!file.exists()) {
						return null;
					}
					if (callbacks == null) {
						break;
					}
				}
				callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0,
				resolved, item.size, CacheBundles.cleanPro(sourceTask.sourceId));
				break;
			}
			case 104: {
				item.found = true;
				PathSpec spec = sourceTask.pathSpec;
				if (spec.base != null) {
					// Type 104 matches files at the last pattern level. The tree walk is the same
					// as in type 102, but each final match is sized and stored here rather than
					// collected recursively.
					String pattern = spec.pattern;
					if (TextUtils.isEmpty(spec.pkgPath)) {
						return null;
					}
					String[] parts = sourceTask.pathSpec.pkgPath.split("/");
					Action record = ScanLookup.find(sourceTask.pathSpec.base, parts, 0);
					if (record == null) {
						return null;
					}
					if (TextUtils.isEmpty(pattern)) {
						return null;
					}
					String[] segments = pattern.split("/");
					if (segments != null && segments.length != 0) {
						item.path = StoragePaths.PathResolver.resolvePath(context, record.getUri().toString()) + "//" + pattern;
						item.storageItems = new HashSet<>();
						item.size = 0L;
						ArrayList<Uri> frontier = new ArrayList<>();
						frontier.add(record.getUri());
						ArrayList<Uri> next = new ArrayList<>();
						for (int idx = 0; idx < segments.length; idx++) {
							if (stopListener.isStopped()) {
								break;
							}
							// As in type 102, the raw segment is matched against the lowercased
							// last tree segment of each child.
							Pattern compiled = Pattern.compile(segments[idx]);
							next.clear();
							Iterator frontierIterator = frontier.iterator();
							while (true) {
								if (!frontierIterator.hasNext()) {
									break;
								}
								Uri current = (Uri)frontierIterator.next();
								if (stopListener.isStopped()) {
									break;
								}
								ArrayList<DocumentFileInfo> children = (ArrayList) DocumentInfo.listChildDocuments(current);
								if (children.size() > 0) {
									Iterator childIterator = children.iterator();
									while (true) {
										if (!childIterator.hasNext()) {
											break;
										}
										DocumentFileInfo child = (DocumentFileInfo)childIterator.next();
										if (stopListener.isStopped()) {
											break;
										}
										String candidate = child.uri.toString();
										String label = StoragePaths.PathResolver.lastTreeSegment(candidate);
										Matcher matcher = compiled.matcher(label.toLowerCase(Locale.US));
										if (matcher.matches()) {
											next.add(child.uri);
										}
									}
								}
							}
							frontier.clear();
							frontier.addAll(next);
						}
						SystemClock.elapsedRealtime();
						Iterator matchIterator = frontier.iterator();
						while (true) {
							if (!matchIterator.hasNext()) {
								break;
							}
							Uri uri = (Uri)matchIterator.next();
							if (stopListener.isStopped()) {
								break;
							}
							String uriString = uri.toString();
							Intrinsics.checkNotNullExpressionValue(item, "item");
							// Each matched document is sized on its own. modifiedTime is read from
							// the item after the call, so it reflects the document just sized.
							long size = PermissionUtils.FileCleaner.INSTANCE.sumDocumentSize(DocumentInfo.instance.queryDocument(uri), 0, item);
							long hint = item.modifiedTime;
							StoragePaths.PathResolver.resolvePath(context, uriString);
							String[] storageLabels = StoragePaths.PathResolver.resolveParts(context, uriString);
							item.storageItems.add(new SearchItem.FileRecord(uriString, storageLabels[0], size, hint, storageLabels[2], storageLabels[1]));
							if (callbacks != null) {
								// Reported under its readable path, storageLabels[0], not under
								// the content URI.
								callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0,
								storageLabels[0], size, CacheBundles.cleanPro(sourceTask.sourceId));
							}
							item.size += size;
						}
						break;
					}
					// Reached only when the pattern yields no segments.
					return null;
				} else {
					String resolved = PathSpec.buildPath(pathSpec, storage);
					if (TextUtils.isEmpty(resolved)) {
						return null;
					}
					String pattern = sourceTask.pathSpec.pattern;
					File candidate = new File(resolved);
					if (!candidate.exists()) {
						return null;
					}
					if (TextUtils.isEmpty(pattern)) {
						return null;
					}
					item.path = resolved + "//" + pattern;
					String[] segments = pattern.split("/");
					if (segments != null && segments.length != 0) {
						ArrayList<String> current = new ArrayList<>();
						try {
							current.add(resolved);
							ArrayList<String> nextPaths = new ArrayList<>();
							for (int idx = 0; idx < segments.length; idx++) {
								if (stopListener.isStopped()) {
									break;
								}
								resolved = resolved + File.separatorChar + segments[idx];
								String normalized = resolved.toLowerCase(Locale.US);
								Pattern compiled = Pattern.compile(normalized);
								boolean lastSegment = idx == segments.length - 1;
								nextPaths.clear();
								for (String pathEntry : current) {
									if (stopListener.isStopped()) {
										break;
									}
									if (callbacks != null) {
										callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0,
										pathEntry, 0L, CacheBundles.cleanPro(sourceTask.sourceId));
									}
									File parent = new File(pathEntry);
									if (parent.exists() && parent.isDirectory()) {
										// Directories for inner segments, files for the last one
										FilenameFilter filter = new FilenameFilter() {
											@Override
											public boolean accept(File dir, String name) {
												File child = new File(dir, name);
												// The file check at the last level is what separates
												// type 104 from type 102, where only directories
												// ever match.
												if (!lastSegment && !child.isDirectory() || lastSegment && !child.isFile()) {
													return false;
												}
												Matcher matcher = compiled.matcher(child.getAbsolutePath().toLowerCase(Locale.US));
												return matcher != null && matcher.matches();
											}
										};
										String[] names = parent.list(filter);
										if (names != null && names.length != 0) {
											boolean recurse = false;
											if (!lastSegment) {
												if (names.length > 50) {
													recurse = true;
												}
											}
											String remaining = "";
											if (recurse) {
												for (int i = idx + 1; i < segments.length; i++) {
													remaining = remaining + segments[i];
													if (i != segments.length - 1) {
														remaining = remaining + "/";
													}
												}
											}
											String parentDir = PathUtils.PathHelper.resolveDirectoryPath(pathEntry);
											for (int i = 0; i < names.length; i++) {
												if (stopListener.isStopped()) {
													break;
												}
												String full = parentDir + names[i];
												if (callbacks != null) {
													callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0,
													names[i], 0L, CacheBundles.cleanPro(sourceTask.sourceId));
												}
												if (recurse) {
													// Too many matches: each one is scanned by its own queued task
													CacheScanTask clone = new CacheScanTask();
													clone.kind = 1;
													clone.sourceId = sourceTask.sourceId;
													clone.pathSpec = new PathSpec();
													clone.pathSpec.valid = true;
													// The clone stays type 104, so the remaining pattern
													// still ends in files.
													clone.pathSpec.dir = full.replace(root, "");
													clone.pathSpec.pattern = remaining;
													clone.flagMask = 255;
													clone.storageId = sourceTask.storageId;
													clone.type = 104;
													clone.descId = sourceTask.descId;
													clone.keepNames = sourceTask.keepNames;
													if (taskQueue != null) {
														taskQueue.add(clone);
													}
												} else {
													nextPaths.add(full);
												}
											}
										}
									}
								}
								current.clear();
								if (nextPaths.isEmpty()) {
									break;
								}
								current.addAll(nextPaths);
							}
						} catch (Exception e) {
							current.clear();
						}
						// Here current holds the matched files themselves, and each is added and
						// sized directly without any directory walk.
						item.files = new HashSet<>();
						item.size = 0L;
						Iterator<String> pathIterator = current.iterator();
						while (true) {
							if (!pathIterator.hasNext()) {
								break;
							}
							String s = pathIterator.next();
							if (stopListener.isStopped()) {
								break;
							}
							item.files.add(s);
							long size = PermissionUtils.FileCleaner.INSTANCE.getSizeOfPath(s);
							if (callbacks != null) {
								callbacks.onFound(scanTypeHint, InternalScanType.SDCARD_CACHE, 0,
								s, size, CacheBundles.cleanPro(sourceTask.sourceId));
							}
							item.size += size;
						}
					} else {
						return null;
					}
				}
				break;
			}
			// Unknown types still return the item with only storageId, type, group, name and kind
			// set.
			default:
				break;
		}
		return item;
	}

	/**
	 * Returns a modifiable ArrayList copy of the arguments, one element per Pair in argument
	 * order.
	 */
	public static List<Pair<String, String>> pairList(Pair<String, String>... pairs) {
		return new ArrayList<>(Arrays.asList(pairs));
	}

	/**
	 * Builds every built-in task for one package in a fixed order: the package's cache directory
	 * first, then the map entries, then the entries tied to SPECIAL_PACKAGES. For the first two
	 * SPECIAL_PACKAGES entries it returns null, with no tasks at all, unless the package is
	 * installed on a matching manufacturer. For the third entry it returns early.
	 */
	public static List<CacheScanTask> buildCacheTasks(Context context, String packageName) {
		// When a document provider is available, tasks that set pkgPath also get base and are
		// scanned through the document tree. Without a provider they fall back to dir on the
		// filesystem.
		Action base = DocumentInfo.getProvider(context);
		ArrayList<CacheScanTask> list = new ArrayList<>();
		CacheScanTask primary = new CacheScanTask();
		primary.kind = 1;
		primary.pathSpec = new PathSpec();
		primary.pathSpec.valid = true;
		// pkgPath and dir name the same directory twice: pkgPath is relative to the provider's
		// tree, and dir is relative to the storage root.
		primary.pathSpec.pkgPath = packageName + "/cache";
		primary.pathSpec.dir = "Android/data/" + primary.pathSpec.pkgPath;
		if (base != null) {
			primary.pathSpec.base = base;
		}
		primary.flagMask = 255;
		primary.storageId = packageName;
		primary.type = 101;
		list.add(primary);
		// Each Pair is a directory relative to the storage root and the alias label used as the
		// item's name. The directory becomes a type-101 task without base, so it is always scanned
		// locally.
		HashMap<String, List<Pair<String, String>>> map = new HashMap<>();
		map.put("com.tencent.mtt", pairList(new Pair<>("qqbrowser/.readertemp", "str_res_alis_data_cache")));
		map.put("com.baidu.searchbox", pairList(new Pair<>("baidu/ime/.emoji", "str_res_alis_emoji_junk")));
		map.put("com.autonavi.minimap", pairList(new Pair<>("autonavi/afpsplash", "str_res_alis_splash_image"),
		new Pair<>("autonavi/cache/gif", "str_res_alis_dynamic_icon"),
		new Pair<>("autonavi/routecommute/userguide", "str_res_alis_title_intro_image_cache"),
		new Pair<>("autonavi/data/crosscache", "str_res_alis_default_cache_alias"),
		new Pair<>("autonavi/alc", "str_res_alis_default_cache_alias")));
		map.put("com.youku.phone", pairList(new Pair<>("youku/fonts", "str_res_alis_title_fast_cache"),
		new Pair<>("android/data/com.youku.phone/files/1234_ad_assets_display", "str_res_alis_ad_cache"),
		new Pair<>("android/data/com.youku.phone/files/youku/cachedata", "str_res_alis_default_cache_alias"),
		new Pair<>("android/data/com.youku.phone/files/youku/hotstartad", "str_res_alis_splash_image")));
		map.put("com.jingdong.app.mall", pairList(new Pair<>("android/data/com.jingdong.app.mall/files/tencent", "str_res_alis_account_cache")));
		map.put("com.tencent.news", pairList(new Pair<>("android/data/com.tencent.news/files/online", "str_res_alis_log_file"),
		new Pair<>("android/data/com.tencent.news/files/news_lottie", "str_res_alis_news_file"),
		new Pair<>("android/data/com.tencent.news/files/gol4gol", "str_res_alis_log_file"),
		new Pair<>("android/data/com.tencent.news/files/logo", "str_res_alis_image_cache")));
		map.put("com.kmxs.reader", pairList(new Pair<>("kmxsreader/cache", "str_res_alis_default_cache_alias"),
		new Pair<>("android/data/com.kmxs.reader/files/awcn_strategy", "str_res_alis_plugin_cache"),
		new Pair<>("android/data/com.kmxs.reader/files/tbslog", "str_res_alis_log_file")));
		map.put("com.qukandian.video", pairList(new Pair<>("android/data/com.qukandian.video/files/awcn_strategy", "str_res_alis_title_fast_cache")));
		map.put("com.tencent.karaoke", pairList(new Pair<>("android/data/com.tencent.karaoke/files/hippy", "str_res_alis_icon_image"),
		new Pair<>("android/data/com.tencent.karaoke/files/chorus_config", "str_res_alis_audio_cache")));
		map.put("com.duokan.reader", pairList(new Pair<>("duokan/plugins", "str_res_alis_plugin_cache")));
		map.put("com.tencent.now", pairList(new Pair<>("tencent/now/image", "str_res_alis_image_cache"),
		new Pair<>("tencent/now/video", "str_res_alis_video_cache"),
		new Pair<>("tencent/now/splash", "str_res_alis_splash_image"),
		new Pair<>("tencent/now/offline/html5", "str_res_alis_web_cache"),
		new Pair<>("tencent/now/offline", "str_res_alis_temp_files")));
		// Packages not in the map get no extra tasks from it.
		List<Pair<String, String>> specials = map.get(packageName);
		if (specials != null) {
			for (Pair<String, String> pair : specials) {
				CacheScanTask extra = new CacheScanTask();
				extra.kind = 1;
				extra.pathSpec = new PathSpec();
				extra.pathSpec.valid = true;
				extra.pathSpec.dir = (String)pair.first;
				extra.flagMask = 255;
				extra.storageId = packageName;
				extra.type = 101;
				extra.alias = (String)pair.second;
				list.add(extra);
			}
		}
		if (SPECIAL_PACKAGES[0].equals(packageName) || SPECIAL_PACKAGES[1].equals(packageName)) {
			// Returning null here also drops the primary task and the map tasks already in the
			// list.
			if (!com.blankj.utilcode.util.AppUtils.isAppInstalled(packageName) || !Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
				return null;
			}
			CacheScanTask task1 = new CacheScanTask();
			task1.kind = 1;
			task1.pathSpec = new PathSpec();
			task1.pathSpec.valid = true;
			task1.pathSpec.dir = "autonavidata50/mapdata/res";
			task1.flagMask = 255;
			task1.storageId = packageName;
			task1.type = 101;
			list.add(task1);
		} else if (SPECIAL_PACKAGES[2].equals(packageName)) {
			CacheScanTask wxVideos = new CacheScanTask();
			wxVideos.kind = 1;
			wxVideos.sourceId = 140;
			wxVideos.pathSpec = new PathSpec();
			wxVideos.pathSpec.valid = true;
			wxVideos.pathSpec.dir = "tencent/MicroMsg/weixin";
			wxVideos.pathSpec.pattern = "wx_camera.*.mp4";
			wxVideos.flagMask = 255;
			wxVideos.storageId = packageName;
			wxVideos.type = 104;
			CacheScanTask directVideos = new CacheScanTask();
			directVideos.kind = 1;
			directVideos.sourceId = 139;
			directVideos.pathSpec = new PathSpec();
			directVideos.pathSpec.valid = true;
			directVideos.pathSpec.dir = "tencent/MicroMsg/weixin";
			directVideos.pathSpec.pattern = "(?!wx_camera).*.mp4";
			directVideos.flagMask = 255;
			directVideos.storageId = packageName;
			directVideos.type = 104;
			CacheScanTask directImages = new CacheScanTask();
			directImages.kind = 1;
			directImages.sourceId = 141;
			directImages.pathSpec = new PathSpec();
			directImages.pathSpec.valid = true;
			directImages.pathSpec.dir = "tencent/MicroMsg/weixin";
			directImages.pathSpec.pattern = "(?!wx_camera).*.jpg";
			directImages.flagMask = 255;
			directImages.storageId = packageName;
			directImages.type = 104;
			CacheScanTask cameraImages = new CacheScanTask();
			cameraImages.kind = 1;
			cameraImages.sourceId = 142;
			cameraImages.pathSpec = new PathSpec();
			cameraImages.pathSpec.valid = true;
			cameraImages.pathSpec.dir = "tencent/MicroMsg/weixin";
			cameraImages.pathSpec.pattern = "wx_camera.*.jpg";
			cameraImages.flagMask = 255;
			cameraImages.storageId = packageName;
			cameraImages.type = 104;
			CacheScanTask timelineCache = new CacheScanTask();
			timelineCache.kind = 1;
			timelineCache.sourceId = 144;
			timelineCache.pathSpec = new PathSpec();
			timelineCache.pathSpec.valid = true;
			timelineCache.pathSpec.dir = "Android/data/com.tencent.mm/MicroMsg";
			timelineCache.pathSpec.pkgPath = "com.tencent.mm/MicroMsg";
			// The pattern is matched per tree level. Level 1 is a 32-character name, then
			// "voice2", two 2-character levels, and finally names ending in ".amr".
			timelineCache.pathSpec.pattern = "[0-9a-za-z]{32}/voice2/\\w{2}/\\w{2}/.*.amr";
			timelineCache.flagMask = 255;
			timelineCache.storageId = packageName;
			timelineCache.type = 104;
			if (base != null) {
				timelineCache.pathSpec.base = base;
			}
			CacheScanTask weChatFiles1 = new CacheScanTask();
			weChatFiles1.kind = 1;
			weChatFiles1.pathSpec = new PathSpec();
			weChatFiles1.pathSpec.valid = true;
			weChatFiles1.pathSpec.dir = "tencent/tassistant/apk";
			weChatFiles1.flagMask = 255;
			weChatFiles1.storageId = packageName;
			weChatFiles1.type = 101;
			weChatFiles1.alias = "str_res_alis_app_junk";
			CacheScanTask weChatFiles2 = new CacheScanTask();
			weChatFiles2.kind = 1;
			weChatFiles2.pathSpec = new PathSpec();
			weChatFiles2.pathSpec.valid = true;
			weChatFiles2.pathSpec.dir = "tencent/micromsg/recovery";
			weChatFiles2.flagMask = 255;
			weChatFiles2.storageId = packageName;
			weChatFiles2.type = 101;
			weChatFiles2.alias = "str_res_alis_version_info";
			CacheScanTask timelineImages = new CacheScanTask();
			timelineImages.kind = 1;
			timelineImages.sourceId = 131;
			timelineImages.pathSpec = new PathSpec();
			timelineImages.pathSpec.valid = true;
			timelineImages.pathSpec.dir = "Android/data/com.tencent.mm/MicroMsg";
			timelineImages.pathSpec.pkgPath = "com.tencent.mm/MicroMsg";
			if (base != null) {
				timelineImages.pathSpec.base = base;
			}
			timelineImages.pathSpec.pattern = "[0-9a-za-z]{32}/image2/\\w{2}/\\w{2}/.*.*";
			timelineImages.flagMask = 255;
			timelineImages.storageId = packageName;
			timelineImages.type = 104;
			list.add(wxVideos);
			list.add(directVideos);
			list.add(directImages);
			list.add(cameraImages);
			list.add(timelineCache);
			list.add(weChatFiles1);
			list.add(weChatFiles2);
			// The image task is added only when extendedEnabled is on, and then only if no scan
			// has run yet or totalKnown is set. Otherwise the list keeps its first seven entries.
			if (extendedEnabled) {
				if (!hasScanned || totalKnown) {
					list.add(timelineImages);
				}
			}
			// Returns early, so none of the later branches can add to this list.
			return list;
		} else if (SPECIAL_PACKAGES[3].equals(packageName)) {
			CacheScanTask t = new CacheScanTask();
			t.kind = 1;
			t.pathSpec = new PathSpec();
			t.pathSpec.valid = true;
			t.pathSpec.dir = "miui/userbook";
			t.flagMask = 255;
			t.storageId = packageName;
			t.type = 101;
			list.add(t);
		} else if (SPECIAL_PACKAGES[5].equals(packageName)) {
			CacheScanTask t = new CacheScanTask();
			t.kind = 1;
			t.pathSpec = new PathSpec();
			t.pathSpec.valid = true;
			t.pathSpec.dir = "kugou/cache/default";
			t.flagMask = 255;
			t.storageId = packageName;
			t.type = 101;
			list.add(t);
		} else if (SPECIAL_PACKAGES[7].equals(packageName)) {
			CacheScanTask t = new CacheScanTask();
			t.kind = 1;
			t.pathSpec = new PathSpec();
			t.pathSpec.valid = true;
			t.pathSpec.dir = "Camera360/TempData/.sandbox";
			t.flagMask = 255;
			t.storageId = packageName;
			t.type = 101;
			list.add(t);
		} else if (SPECIAL_PACKAGES[8].equals(packageName)) {
			CacheScanTask t = new CacheScanTask();
			t.kind = 1;
			t.pathSpec = new PathSpec();
			t.pathSpec.valid = true;
			t.pathSpec.dir = ".face";
			t.flagMask = 255;
			t.storageId = packageName;
			t.type = 101;
			list.add(t);
		} else if (SPECIAL_PACKAGES[9].equals(packageName)) {
			CacheScanTask awemeSplash = new CacheScanTask();
			awemeSplash.kind = 1;
			awemeSplash.pathSpec = new PathSpec();
			awemeSplash.pathSpec.valid = true;
			awemeSplash.pathSpec.pkgPath = packageName + "/awemesplashcache";
			awemeSplash.pathSpec.dir = "Android/data/" + awemeSplash.pathSpec.pkgPath;
			if (base != null) {
				awemeSplash.pathSpec.base = base;
			}
			awemeSplash.flagMask = 255;
			awemeSplash.storageId = packageName;
			awemeSplash.type = 101;
			awemeSplash.alias = "str_res_alis_ad_video";
			CacheScanTask splash = new CacheScanTask();
			splash.kind = 1;
			splash.pathSpec = new PathSpec();
			splash.pathSpec.valid = true;
			splash.pathSpec.pkgPath = packageName + "/splashcache";
			splash.pathSpec.dir = "Android/data/" + splash.pathSpec.pkgPath;
			if (base != null) {
				splash.pathSpec.base = base;
			}
			splash.flagMask = 255;
			splash.storageId = packageName;
			splash.type = 101;
			splash.alias = "str_res_alis_splash_cache";
			list.add(awemeSplash);
			list.add(splash);
		}
		// Packages matched by none of the branches above keep the primary task and any map tasks.
		return list;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof CacheScanTask)) {
			return false;
		}
		// Only another CacheScanTask can be equal, and paths may be null. Equality rests on key,
		// kind and path only.
		CacheScanTask task = (CacheScanTask) other;
		// key, kind and path decide equality. Other fields such as type, pathSpec and storageId
		// are ignored, and TextUtils.equals treats two null paths as equal.
		if (!TextUtils.equals(task.key, key)) {
			return false;
		}
		if (task.kind != kind) {
			return false;
		}
		if (!TextUtils.equals(task.path, path)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Returns a label in this order: the non-empty alias, then a cached or queried text for descId
	 * in the current locale, then that descId's "xx" text, and finally the default alias key. The
	 * default key is also returned when descId or the locale tag is empty.
	 */
	public String resolveDescription(Context context) {
		if (!TextUtils.isEmpty(alias)) {
			return alias;
		}
		if (TextUtils.isEmpty(descId)) {
			return "str_res_alis_default_cache_alias";
		}
		String language = LocaleUtils.getLocaleTag();
		if (TextUtils.isEmpty(language)) {
			return "str_res_alis_default_cache_alias";
		}
		// The cache key must be built the same way on store and lookup. For descId "d1" and tag
		// "zh" it is "d1zh".
		String key = descId + language;
		String cached = descCache.get(key);
		if (!TextUtils.isEmpty(cached)) {
			return cached;
		}
		// The query asks the rule provider's "query_desc" path for all rows of this descId, one
		// row per language.
		Uri uri = Uri.withAppendedPath(UriProvider.cacheRuleUri(), "query_desc");
		String selection = "(desc_id = ?)";
		Cursor cursor = null;
		String fallback = "";
		try {
			cursor = context.getContentResolver().query(uri, null, selection, new String[]{descId}, null);
			if (cursor != null && cursor.moveToFirst()) {
				while (true) {
					int langIndex = cursor.getColumnIndex("desc_lang");
					String lang = null;
					if (langIndex > -1) {
						lang = cursor.getString(langIndex);
					}
					int textIndex = cursor.getColumnIndex("desc_text");
					String text = null;
					if (textIndex > -1) {
						text = cursor.getString(textIndex);
					}
					// An exact language match wins at once and is cached under its own key. A row
					// in another language is skipped.
					if (language.equals(lang)) {
						descCache.put(descId + lang, text);
						try {
							cursor.close();
						} catch (Throwable ignored) {
						}
						return text;
					}
					// "xx" rows are the language-independent fallback
					if ("xx".equals(lang)) {
						fallback = text;
					}
					// Rows are scanned to the end when no exact match exists, so with several "xx"
					// rows the last one seen wins.
					if (!cursor.moveToNext()) {
						break;
					}
				}
			}
		} catch (Throwable ignored) {
			// Query failures fall through to the fallback text
		}
		// Reached on the no-match and failure paths. The exact-match path has already closed the
		// cursor and returned.
		if (cursor != null) {
			try {
				cursor.close();
			} catch (Throwable ignored) {
			}
		}
		// The fallback is cached under the current language, so later calls for this descId and
		// locale skip the query.
		if (!TextUtils.isEmpty(fallback)) {
			descCache.put(descId + language, fallback);
			return fallback;
		}
		// Reached when the query fails, finds no rows, or finds neither the locale's row nor an
		// "xx" row, and this result is not cached.
		return "str_res_alis_default_cache_alias";
	}
}
