/*
 * Looks up clean records for a set of directories, first from a content provider and then through
 * a batched remote CacheQuery, and returns them as CleanInfo objects. loadRecords turns each
 * directory into a hash key and reads stored rows for those keys. It sends only the keys it did
 * not find to the remote query, and it falls back to the static cache for keys the query returns
 * nothing for. Remote results go into that cache, and flushCache later bulk-inserts them into the
 * provider and empties it. loadInfos re-keys the result by original path, and the Action is polled
 * between steps so a stopped load can return null or a partial map.
 */
package app.scan2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.CleanInfo;
import app.db.CleanRecord;
import app.net2.DeviceInfo;
import app.net2.UrlUtils;
import app.core.provider.UriProvider;
import app.query.CacheQuery;
import app.storage.PathUtils;
import app.storage.LocaleUtils;
import app.storage.CollectionUtil;

public class SelectableAdapter {

	/**
	 * Cancellation hook: once isRunning returns false, the loading methods stop at their next
	 * check.
	 */
	public static interface Action {

        //正在运行
		public abstract boolean isRunning();
	}

	/**
	 * Left null, the load never cancels.
	 */
	public Action cancelCheck = null;

	//是否使用映射表
	public static boolean useMap = false;

	//最近记录
	public static HashMap<String, CleanRecord> cache = new HashMap<String, CleanRecord>();

	//构造函数
	public SelectableAdapter(final Action cancelCheck) {
		this.cancelCheck = cancelCheck;
	}

	//获取最近记录
	public static CleanRecord getCached(final String dir) {
		// Every access to cache in this class locks on the map itself, because loads and flushes
		// can run on different threads.
		synchronized (cache) {
			return cache.get(dir);
		}
	}

	//刷新最近记录
	public static void flushCache(final Context context) {

		//插入记录路径Uri
		final Uri uri = UriProvider.queryUri(200);

		//ContentValues集合
		final List<ContentValues> cvs = new ArrayList<ContentValues>();
		// The lock is held through all provider inserts, so getCached and loads that touch the
		// cache wait until the flush ends.
		synchronized (cache) {

			//判断已经无清理记录
			if (cache.isEmpty()) {
				return;
			}

			//循环清理记录键值集合
			for (final CleanRecord cr : cache.values()) {

				//添加到ContentValues集合
				cvs.add(cr.toContentValues());

				// 每200条批量提交
				if (cvs.size() % 200 == 0) {

					//ContentValues[]
					final ContentValues[] values = cvs.toArray(new ContentValues[cvs.size()]);
					// Rows go out in batches of 200; for example, 450 records are inserted at 200
					// and 400, and the last 50 after the loop. If a batch insert throws, cvs is
					// not cleared, so those rows go out again with the next batch.
					try {

						//批量插入
						context.getContentResolver().bulkInsert(uri, values);

						// 清空刷新的
						cvs.clear();
					} catch (final Exception e) {
					}
				}
			}

			// 非空批量提交
			if (!cvs.isEmpty()) {

				//ContentValues[]
				final ContentValues[] values = cvs.toArray(new ContentValues[cvs.size()]);
				// Sends the final partial batch. The cache is then cleared whether or not the
				// inserts succeeded.
				try {
					//批量插入
					context.getContentResolver().bulkInsert(uri, values);
				} catch (final Exception e) {
				}

				// 清空刷新的
				cvs.clear();
			}

			//清空最近记录
			cache.clear();
		}
	}

	//加载记录
	public HashMap loadRecords(final Context context, final Set<String> dirs) {

		//当前时刻(结果未使用)
		System.currentTimeMillis();

		// Written on every load and shared statically; it decides later whether the remote query
		// gets hash keys or original directories.
		useMap = UrlUtils.isHostUnavailable();

		// Returns null for null or empty input, the same as for a cancelled load.
		if (dirs == null || dirs.isEmpty()) {
			return null;
		}

		//原始目录Set集合
		final Set<String> tmp = new HashSet<String>(dirs);

		//规范映射目录Map集合
		final HashMap<String, String> map = new HashMap<String, String>();

		//循环原始目录集合
		for (final String dir : tmp) {
			// Maps each hash key back to its original directory; if two directories give the same
			// key, the one iterated last wins.
			map.put(PathUtils.PathHelper.buildHashKey(dir), dir);
		}

		// 校验终止
		if (cancelCheck != null && !cancelCheck.isRunning()) {
			// A load that is cancelled here returns null instead of a partial map.
			return null;
		}

		//清空原始目录集合
		tmp.clear();

		//重新添加规范映射目录
		tmp.addAll(map.keySet());

		//in集合语句
		final String inClause = CollectionUtil.join(tmp, true);

		//清理记录路径Uri
		final Uri uri = UriProvider.queryUri(200);

		//where 语句
		final String where = "(dir in (" + inClause + ")) and (ut>0) and (ut<=" + System.currentTimeMillis() + ")";

		//查询游标
		Cursor cursor = null;

		//清理信息哈希表
		final HashMap<String, CleanInfo> infos = new HashMap<String, CleanInfo>();
		// Only rows whose ut is above 0 and at most the current time match. Any throwable while
		// reading ends the loop, and the rows already built stay in infos.
		try {

            //查询清理记录
			cursor = context.getContentResolver().query(uri, null, where, null, null);
			if (cursor != null) {

				//移到首位
				if (cursor.moveToFirst()) {
					do {

						// 校验终止
						if (cancelCheck != null && !cancelCheck.isRunning()) {
							break;
						}

                        //路径id
						final int pathid = cursor.getColumnIndex("pathid");
						// If a column is missing, int fields default to 0 and string fields to
						// null.
						final int pathidVal = pathid > -1 ? cursor.getInt(pathid) : 0;

                        //路径
						final int dir = cursor.getColumnIndex("dir");
						final String dirVal = dir > -1 ? cursor.getString(dir) : null;

                        //结果编号
						final int rescodeid = cursor.getColumnIndex("rescode");
						final int rescodeidVal = rescodeid > -1 ? cursor.getInt(rescodeid) : 0;

                        //清理类型
						final int g = cursor.getColumnIndex("cleantype");
						final int gVal = g > -1 ? cursor.getInt(g) : 0;

                        //内容类型
						final int t = cursor.getColumnIndex("contenttype");
						final int tVal = t > -1 ? cursor.getInt(t) : 0;

                        //广告
						final int a = cursor.getColumnIndex("cleanadv");
						final int aVal = a > -1 ? cursor.getInt(a) : 0;

                        //目录集
						final int dirsCol = cursor.getColumnIndex("dirs");
						final String dirsVal = dirsCol > -1 ? cursor.getString(dirsCol) : null;

                        //关联包名
						final int pkgs = cursor.getColumnIndex("pkgs");
						final String pkgsVal = pkgs > -1 ? cursor.getString(pkgs) : null;

                        //规正包名
						final int repkgs = cursor.getColumnIndex("repkgs");
						final String repkgsVal = repkgs > -1 ? cursor.getString(repkgs) : null;

                        //语言
						final int langnamealert = cursor.getColumnIndex("langnamealert");
						final String langnamealertVal = langnamealert > -1 ? cursor.getString(langnamealert) : null;

                        //下级目录
						final int subdirs = cursor.getColumnIndex("subdirs");
						final String subdirsVal = subdirs > -1 ? cursor.getString(subdirs) : null;

                        //清理时间
						final int cleantime = cursor.getColumnIndex("cleantime");
						final int cleantimeVal = cleantime > -1 ? cursor.getInt(cleantime) : 0;

                        //后缀名
						final int suffixinfo = cursor.getColumnIndex("suffixinfo");
						final String suffixinfoVal = suffixinfo > -1 ? cursor.getString(suffixinfo) : null;

                        //卸载清理时间
						final int duration = cursor.getColumnIndex("unincleantime");
						final int durationVal = duration > -1 ? cursor.getInt(duration) : 0;

						// 清理信息对象
						final CleanInfo info = new CleanInfo();
						info.pathId = pathidVal;
						info.dir = dirVal;
						info.rescode = rescodeidVal;
						info.cleanType = gVal;
						info.contentType = tVal;
						info.cleanAdv = aVal;
						info.dirs = dirsVal;
						info.pkgs = pkgsVal;
						info.repkgs = repkgsVal;
						info.langNameAlert = langnamealertVal;
						info.subdirs = subdirsVal;
						info.cleanTime = cleantimeVal;
						info.suffixInfo = suffixinfoVal;
						info.uninCleanTime = durationVal;

						// relPath is the original directory. A row whose dir is not a requested
						// key throws here, and the catch below ends reading.
						info.relPath = map.get(dirVal);
						if (TextUtils.isEmpty(info.relPath)) {
							throw new RuntimeException("can't find real dir map for " + info.dir);
						}

						// Rows from the provider get state 3, and records from the remote query or
						// cache get state 1 below. Both then go through the same prepare, refresh,
						// resolve and finish sequence.
						info.state = 3;
						info.prepare();
						info.refresh();
						info.resolve();
						info.finish();

						// Keyed by the stored dir, which is the hash key, so the removeAll below
						// drops directories that were found locally.
						infos.put(info.dir, info);
					} while (cursor.moveToNext());
				}
			}

		} catch (final Throwable t) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (final Throwable e) {
				}
			}
		}

		// 校验终止
		if (cancelCheck != null && !cancelCheck.isRunning()) {
			return null;
		}

		// 移除已有记录的目录
		tmp.removeAll(infos.keySet());

		// Every key was found in the provider, so no remote query is made.
		if (tmp.isEmpty()) {
			return infos;
		}

		// 待查询目录
		final List<String> dirVals = new ArrayList<String>();
		// With useMap set, the remote query and the lookups below use original directories instead
		// of hash keys.
		if (useMap) {
			for (final String dir : tmp) {
				dirVals.add(map.get(dir));
			}
		} else {
			dirVals.addAll(tmp);
		}

		final HashMap<String, CleanRecord> hashmap = new HashMap<String, CleanRecord>();

		// check from cache
		synchronized (cache) {
			// remove from temp
			tmp.removeAll(cache.keySet());
		}

		// Removing cached keys from tmp only decides whether the remote query runs at all. When it
		// runs, every entry in dirVals is sent, cached ones included.
		final CacheQuery query = new CacheQuery();

		SystemClock.elapsedRealtime();

		// query from cloud
		if (!tmp.isEmpty()) {

			final List<String> arr = new ArrayList<String>();
			int i = 0;
			Map<String, CleanRecord> cloud = null;
			final int len = dirVals.size();
			for (final String val : dirVals) {

				// 校验终止
				if (cancelCheck != null && !cancelCheck.isRunning()) {
					return null;
				}

				// i counts the entries queued so far; for example, 450 entries are sent as batches
				// of 200, 200 and 50.
				++i;
				arr.add(val);

				// 每200条或最后一条时批量查询
				if (i % 200 == 0 || i == len) {

					DeviceInfo di = null;
					try {
						// If no DeviceInfo is available, the batch is skipped, but arr is still
						// cleared so it does not carry over.
						di = DeviceInfo.Companion.getLock().getInstance();
					} catch (final Exception e) {
					}

					if (di != null) {
						try {
							final Map<String, String> qs = di.buildParams(context);
							// Batch results are merged, and a key returned twice keeps its later
							// record.
							final Map<String, CleanRecord> results = query.query(arr, LocaleUtils.getLocaleTag(), qs);
							if (results != null) {
								if (cloud == null) {
									cloud = new HashMap<String, CleanRecord>();
								}
								cloud.putAll(results);
							}
						} catch (final Exception e) {
						}
					}
					arr.clear();
				}
			}
			// Without cloud results, the infos read from the provider and cached records are still used.
			if (cloud != null && !cloud.isEmpty()) {
				hashmap.putAll(cloud);
			}
		}

		// hit from cloud
		final List<CleanRecord> records = new ArrayList<CleanRecord>();
		// Remote results take priority over the cache. A directory found in neither is left out of
		// the result.
		for (final String dir : dirVals) {
			CleanRecord cr = hashmap.get(dir);
			if (cr != null) {
				records.add(cr);
				continue;
			}
			cr = getCached(dir);
			if (cr != null) {
				records.add(cr);
				continue;
			}
		}

		// 校验终止
		if (cancelCheck != null && !cancelCheck.isRunning()) {
			return null;
		}

		//更新最近记录
		synchronized (cache) {
			// Only records from this remote query go into the cache; flushCache later persists
			// them.
			cache.putAll(hashmap);
		}

		for (final CleanRecord cr : records) {
			final CleanInfo ci = new CleanInfo();
			ci.pathId = cr.pathId;
			ci.dir = cr.dir;
			ci.rescode = cr.rescode;
			ci.cleanType = cr.cleanType;
			ci.contentType = cr.contentType;
			ci.cleanAdv = cr.cleanAdv;
			ci.dirs = cr.dirs;
			ci.pkgs = cr.pkgs;
			ci.repkgs = cr.repkgs;
			ci.langNameAlert = cr.langNameAlert;
			ci.entries = cr.entries;
			ci.subdirs = cr.subdirs;
			ci.cleanTime = cr.cleanTime;
			ci.suffixInfo = cr.suffixInfo;
			ci.uninCleanTime = cr.uninCleanTime;
			// The record's dir must match a requested hash key. If it does not, this exception is
			// not caught and leaves loadRecords.
			ci.relPath = map.get(ci.dir);

			if (TextUtils.isEmpty(ci.relPath)) {
				throw new RuntimeException("can't find real dir map for " + ci.dir);
			}

			ci.state = 1;
			ci.prepare();
			ci.refresh();
			ci.resolve();
			ci.finish();
			infos.put(ci.dir, ci);
		}

		//清空哈希表
		hashmap.clear();

		//当前时刻(结果未使用)
		System.currentTimeMillis();

		return infos;
	}

	//加载信息
	public HashMap<String, CleanInfo> loadInfos(final Context context, final Set<String> dirs, final long ts) {

		//加载记录
		final HashMap records = loadRecords(context, dirs);
		// Re-keys the result from hash key to original directory path.
		final HashMap<String, CleanInfo> map = new HashMap<String, CleanInfo>();

		//循环加载记录集合
		if (records != null && !records.isEmpty()) {
			for (final CleanInfo info : (Collection<CleanInfo>) records.values()) {

				// 校验终止
				if (cancelCheck != null && !cancelCheck.isRunning()) {
					// A cancel here returns only the entries added so far.
					break;
				}

				//判断映射路径没有内容
				if (TextUtils.isEmpty(info.relPath)) {
					throw new RuntimeException("no relatvie path for " + info);
				}

				//更新bean集合
				map.put(info.relPath, info);
			}

			return map;
		} else {
			// Passes through a null or empty result from loadRecords unchanged.
			return records;
		}
	}

}
