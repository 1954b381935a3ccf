/*
 * Helpers for cache scanning and cleaning. They map ScanType values to and from numeric codes and
 * string keys, sum item sizes, and expand a CleanItem's file records, paths and files into child
 * items. They also move cache rules between a key-protected SQLite rule database, content
 * providers and SyncNode objects. loadRules hashes package names, asks the local pkg table which
 * hashes it already holds, and reads rules for the rest from the database into a type-2 SyncNode;
 * loadItems reads provider pathinfo rows for the same hashes into a type-3 SyncNode. coreNGConfig
 * writes a node's tasks back through CacheRuleProvider, but only for type-1 nodes, so nodes built
 * by either loader make it return true without writing anything.
 */
package app.scan5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.tabmanagers.cores.CacheRuleProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.category.SyncNode;
import app.clean.scan.CleanCallback;
import app.cleaner.DeleteCache;
import app.core.provider.UriProvider;
import app.scan.db.SqliteDbHelper;
import app.model2.CacheScanTask;
import app.providers.FileScanListener;
import app.storage.CacheConfig;
import app.storage.CollectionUtil;
import app.storage.Digests;
import app.storage.PathUtils;
import app.storage.PermissionUtils;
import app.storage.StoragePaths;
import app.storage.MimeUtil;
import com.blankj.utilcode.util.FileUtils;
import app.storage2.SearchItem;
import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.CleanError;
import app.scan3.ScanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

/**
 * Holds only static functions and declares no fields, so calls share no state through this class;
 * shared data lives in DeleteCache, ScanSdk and the SyncNode passed in.
 */
public class ScanCacheKt {
    /**
     * Only validates its arguments: each null check throws when its argument is null, and nothing
     * else happens when all three are present.
     */
    public static void checkScanArgs(FileScanListener listener, ScanType scanType, ArrangerHolder scanResult) {
        Intrinsics.checkNotNullParameter(listener, "this");
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
    }

    /**
     * Like checkScanArgs, its only effect is to reject a null receiver or callback.
     */
    public static void end(CleanCallback cleanCallback, ScanCallback callback) {
        Intrinsics.checkNotNullParameter(cleanCallback, "this");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /**
     * Tests 22 constants in a fixed order and returns the first whose getCode equals code, so if
     * two constants shared a code the earlier one would win. A code that matches none of them, for
     * example a negative number no constant uses, falls through to UNKNOW.
     */
    public static final ScanType scanTypeOf(int code) {
        ScanType scanType = ScanType.ALL;
        if (code == scanType.getCode()) {
            return scanType;
        }
        ScanType scanType2 = ScanType.FAST_SCAN;
        if (code == scanType2.getCode()) {
            return scanType2;
        }
        ScanType scanType3 = ScanType.DEEP_CLEAN;
        if (code == scanType3.getCode()) {
            return scanType3;
        }
        ScanType scanType4 = ScanType.WECHAT;
        if (code == scanType4.getCode()) {
            return scanType4;
        }
        ScanType scanType5 = ScanType.QQ;
        if (code == scanType5.getCode()) {
            return scanType5;
        }
        ScanType scanType6 = ScanType.WHATSAPP;
        if (code == scanType6.getCode()) {
            return scanType6;
        }
        ScanType scanType7 = ScanType.RESIDUAL;
        if (code == scanType7.getCode()) {
            return scanType7;
        }
        ScanType scanType8 = ScanType.IMAGE;
        if (code == scanType8.getCode()) {
            return scanType8;
        }
        ScanType scanType9 = ScanType.DUPLICATE_FILE;
        if (code == scanType9.getCode()) {
            return scanType9;
        }
        ScanType scanType10 = ScanType.BIG_FILE;
        if (code == scanType10.getCode()) {
            return scanType10;
        }
        ScanType scanType11 = ScanType.APK;
        if (code == scanType11.getCode()) {
            return scanType11;
        }
        ScanType scanType12 = ScanType.VIDEO;
        if (code == scanType12.getCode()) {
            return scanType12;
        }
        ScanType scanType13 = ScanType.AUDIO;
        if (code == scanType13.getCode()) {
            return scanType13;
        }
        ScanType scanType14 = ScanType.DOWNLOAD;
        if (code == scanType14.getCode()) {
            return scanType14;
        }
        ScanType scanType15 = ScanType.DOCUMENT;
        if (code == scanType15.getCode()) {
            return scanType15;
        }
        ScanType scanType16 = ScanType.FACEBOOK;
        if (code == scanType16.getCode()) {
            return scanType16;
        }
        ScanType scanType17 = ScanType.LINE;
        if (code == scanType17.getCode()) {
            return scanType17;
        }
        ScanType scanType18 = ScanType.KAKAO_TALK;
        if (code == scanType18.getCode()) {
            return scanType18;
        }
        ScanType scanType19 = ScanType.TELEGRAM;
        if (code == scanType19.getCode()) {
            return scanType19;
        }
        ScanType scanType20 = ScanType.VIBER;
        if (code == scanType20.getCode()) {
            return scanType20;
        }
        ScanType scanType21 = ScanType.TIKTOK;
        if (code == scanType21.getCode()) {
            return scanType21;
        }
        ScanType scanType22 = ScanType.YOUTUBE;
        // The last candidate is folded into a ternary, so UNKNOW is the fallback only after all 22
        // comparisons have failed.
        return code == scanType22.getCode() ? scanType22 : ScanType.UNKNOW;
    }

    /**
     * After the null checks, the error goes unchanged to the listener's onError, so the listener
     * decides how the failure is reported.
     */
    public static void failed(FileScanListener listener, CleanError failInfo) {
        Intrinsics.checkNotNullParameter(listener, "this");
        Intrinsics.checkNotNullParameter(failInfo, "failInfo");
        listener.onError(failInfo);
    }

    /**
     * Returns the 16-byte MD5 digest of the whole array. The result is null only when the platform
     * has no MD5 provider, so callers must handle a null result.
     */
    public static byte[] md5(byte[] bytes) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Setting md to null sends control to the final return null instead of letting the
            // exception escape.
            md = null;
        }
        if (md != null) {
            md.update(bytes);
            return md.digest();
        }
        return null;
    }

    /**
     * A null list counts as 0, and so does an empty one, since the loop never runs. Example: items
     * of size 100 and 250 give 350.
     */
    public static final long totalItemSize(ArrayList<CacheItem> items) {
        if (items == null) {
            return 0L;
        }
        long result = 0;
        Iterator<CacheItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            CacheItem it = iterator.next();
            result += it.getSize();
        }
        return result;
    }

    public static final long totalCacheSize(List<SearchItem> list) {
        long result = 0;
        // The early return covers null and empty lists before the try block, so the result is 0
        // without creating an iterator.
        if (list == null || list.isEmpty()) {
            return 0L;
        }
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The raw iterator needs this cast. Each element contributes its public size field
                // directly.
                SearchItem it2 = (SearchItem) it.next();
                result += it2.size;
            }
        } catch (Exception e) {
        }
        // A failure part way keeps the sum collected so far.
        return result;
    }

    /**
     * Turns up to three sources on the item (file records, paths, files) into child CleanItems
     * appended to its children list, in that order. Entries that DeleteCache reports as deleted or
     * pending are skipped. Each child copies the parent's source id, scan kind, clean type and
     * mode, root, limit, order and weight, and is marked visible. A source that was non-empty is
     * set to null once it has been processed, so a second call does not add its entries again.
     */
    public static final void populateChildren(CleanItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // Creates the list before any source is read, so the children null checks further down
        // find a list whenever getChildren returns what was set here.
        if (item.getChildren() == null) {
            item.setChildren(new ArrayList());
        }
        if (item.getFileRecords() != null) {
            Collection fileRecords = item.getFileRecords();
            Intrinsics.checkNotNull(fileRecords);
            if (!fileRecords.isEmpty()) {
                Collection<SearchItem.FileRecord> fileRecords2 = item.getFileRecords();
                Intrinsics.checkNotNull(fileRecords2);
                for (SearchItem.FileRecord path : fileRecords2) {
                    // File records carry a content URI, so the filesystem path is resolved through
                    // ScanSdk's context; both the deleted/pending check and the child's path use
                    // this resolved form.
                    String thisPath = StoragePaths.PathResolver.resolvePath(ScanSdk.INSTANCE.getContext(), path.fileUri);
                    // A path that is either already deleted or waiting for deletion produces no
                    // child, which keeps items being cleaned out of the list.
                    if (!DeleteCache.INSTANCE.isDeleted(thisPath) && !DeleteCache.INSTANCE.isPending(thisPath)) {
                        CleanItem child = new CleanItem();
                        // The record id is narrowed to int here; for values outside the int range
                        // Java keeps only the low 32 bits.
                        child.setRecordId((int) path.recordId);
                        child.setSourceId(item.getSourceId());
                        child.setScanKind(item.getScanKind());
                        child.setEnabled(item.isEnabled());
                        child.setPath(thisPath);
                        // Only a parent with a positive size makes the child adopt its own total
                        // as its size; otherwise the child keeps whatever size a new CleanItem
                        // starts with.
                        if (item.getSize() > 0) {
                            child.setSize(child.getTotal());
                        }
                        // This assignment decides the final enabled flag: it is true only when
                        // size equals total, as it does after the copy above.
                        child.setEnabled(child.getSize() == child.getTotal());
                        // For records, the title serves as both the MIME type and the display
                        // name; the uri and file path come from the record as given.
                        child.setMimeType(path.title);
                        child.setDisplayName(path.title);
                        child.setUri(path.fileUri);
                        child.setFilePath(path.filePath);
                        child.setCleanType(item.getCleanType());
                        child.setCleanMode(item.getCleanMode());
                        child.setRoot(item.getRoot());
                        child.setLimit(item.getLimit());
                        child.setVisible(true);
                        child.setOrder(item.getOrder());
                        child.setWeight(item.getWeight());
                        ArrayList<CleanItem> children = item.getChildren();
                        if (children != null) {
                            children.add(child);
                        }
                    }
                }
                // Only a non-empty record list is cleared, and only after its loop has finished,
                // so an empty list stays on the item.
                item.setFileRecords(null);
            }
        }
        // Plain paths have no URI, so each string is used directly as both path and file path.
        if (item.getPaths() != null) {
            Collection paths2 = item.getPaths();
            Intrinsics.checkNotNull(paths2);
            if (!paths2.isEmpty()) {
                Collection<String> paths3 = item.getPaths();
                Intrinsics.checkNotNull(paths3);
                for (String path2 : paths3) {
                    String it = path2;
                    if (!DeleteCache.INSTANCE.isDeleted(it) && !DeleteCache.INSTANCE.isPending(it)) {
                        CleanItem child2 = new CleanItem();
                        child2.setSourceId(item.getSourceId());
                        child2.setEnabled(item.isEnabled());
                        child2.setScanKind(item.getScanKind());
                        child2.setPath(it);
                        if (item.getSize() > 0) {
                            child2.setSize(child2.getTotal());
                        }
                        child2.setEnabled(child2.getSize() == child2.getTotal());
                        child2.setFilePath(it);
                        // The MIME type is looked up from the file extension; an unknown extension
                        // gives null, which is stored as an empty string.
                        String type = MimeUtil.helper.getMimeType(FileUtils.getFileExtension(it));
                        if (type == null) {
                            type = "";
                        }
                        child2.setMimeType(type);
                        // The name is read back from the child after its path has been set, and a
                        // null name becomes an empty display name.
                        String name = child2.getName();
                        if (name == null) {
                            name = "";
                        }
                        child2.setDisplayName(name);
                        child2.setCleanType(item.getCleanType());
                        child2.setCleanMode(item.getCleanMode());
                        child2.setRoot(item.getRoot());
                        child2.setLimit(item.getLimit());
                        child2.setVisible(true);
                        child2.setOrder(item.getOrder());
                        child2.setWeight(item.getWeight());
                        ArrayList<CleanItem> children2 = item.getChildren();
                        if (children2 != null) {
                            children2.add(child2);
                        }
                    }
                }
                // As with file records, clearing the paths prevents a repeated call from
                // duplicating these children.
                item.setPaths(null);
            }
        }
        // Files are handled like paths, except that the string is stored as the file name rather
        // than as the file path.
        if (item.getFiles() != null) {
            Collection files = item.getFiles();
            Intrinsics.checkNotNull(files);
            if (!files.isEmpty()) {
                Collection<String> files2 = item.getFiles();
                Intrinsics.checkNotNull(files2);
                for (String file : files2) {
                    String it2 = file;
                    if (!DeleteCache.INSTANCE.isDeleted(it2) && !DeleteCache.INSTANCE.isPending(it2)) {
                        CleanItem child3 = new CleanItem();
                        child3.setSourceId(item.getSourceId());
                        child3.setEnabled(item.isEnabled());
                        child3.setScanKind(item.getScanKind());
                        child3.setPath(it2);
                        child3.setFileName(it2);
                        if (item.getSize() > 0) {
                            child3.setSize(child3.getTotal());
                        }
                        child3.setEnabled(child3.getSize() == child3.getTotal());
                        String type2 = MimeUtil.helper.getMimeType(FileUtils.getFileExtension(it2));
                        if (type2 == null) {
                            type2 = "";
                        }
                        child3.setMimeType(type2);
                        String name2 = child3.getName();
                        if (name2 == null) {
                            name2 = "";
                        }
                        child3.setDisplayName(name2);
                        child3.setCleanType(item.getCleanType());
                        child3.setCleanMode(item.getCleanMode());
                        child3.setRoot(item.getRoot());
                        child3.setLimit(item.getLimit());
                        child3.setVisible(true);
                        child3.setOrder(item.getOrder());
                        child3.setWeight(item.getWeight());
                        ArrayList<CleanItem> children3 = item.getChildren();
                        if (children3 != null) {
                            children3.add(child3);
                        }
                    }
                }
                // Cleared after the loop, so the next call sees no files to expand.
                item.setFiles(null);
            }
        }
    }

    /**
     * Produces the scan key string for each type; YOUTUBE, UNKNOW and anything else without its
     * own case fall to the default "unknow". Note that DEEP_CLEAN maps to "deep_scan" and IMAGE to
     * "pic_scan".
     */
    public static final String scanTypeKey(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "<this>");
        switch (scanType) {
            case ALL:
                return "all";
            case FAST_SCAN:
                return "fast_scan";
            case DEEP_CLEAN:
                return "deep_scan";
            case WECHAT:
                return "wechat_scan";
            case QQ:
                return "qq_scan";
            case WHATSAPP:
                return "whatsapp_scan";
            case RESIDUAL:
                return "residual_scan";
            case IMAGE:
                return "pic_scan";
            case DUPLICATE_FILE:
                return "repeat_file_scan";
            case BIG_FILE:
                return "big_file_scan";
            case APK:
                return "apk_scan";
            case VIDEO:
                return "video_scan";
            case AUDIO:
                return "audio_scan";
            case DOWNLOAD:
                return "download_scan";
            case DOCUMENT:
                return "doc_scan";
            case FACEBOOK:
                return "facebook_scan";
            case LINE:
                return "line_scan";
            case KAKAO_TALK:
                return "kakao_talk_scan";
            case TELEGRAM:
                return "telegram_scan";
            case VIBER:
                return "viber_scan";
            case TIKTOK:
                return "tiktok_scan";
            case SDCARD_INDEX_SCAN:
                return "sdcard_index_scan";
            default:
                return "unknow";
        }
    }

    /**
     * Mirrors scanTypeKey with a "_clean" suffix, and ALL is "all" in both. Keeping the two
     * switches in step matters, because a type added to only one of them gets "unknow" from the
     * other.
     */
    public static final String cleanTypeKey(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "<this>");
        switch (scanType) {
            case ALL:
                return "all";
            case FAST_SCAN:
                return "fast_clean";
            case DEEP_CLEAN:
                return "deep_clean";
            case WECHAT:
                return "wechat_clean";
            case QQ:
                return "qq_clean";
            case WHATSAPP:
                return "whatsapp_clean";
            case RESIDUAL:
                return "residual_clean";
            case IMAGE:
                return "pic_clean";
            case DUPLICATE_FILE:
                return "repeat_file_clean";
            case BIG_FILE:
                return "big_file_clean";
            case APK:
                return "apk_clean";
            case VIDEO:
                return "video_clean";
            case AUDIO:
                return "audio_clean";
            case DOWNLOAD:
                return "download_clean";
            case DOCUMENT:
                return "doc_clean";
            case FACEBOOK:
                return "facebook_clean";
            case LINE:
                return "line_clean";
            case KAKAO_TALK:
                return "kakao_talk_clean";
            case TELEGRAM:
                return "telegram_clean";
            case VIBER:
                return "viber_clean";
            case TIKTOK:
                return "tiktok_clean";
            case SDCARD_INDEX_SCAN:
                return "sdcard_index_clean";
            default:
                return "unknow";
        }
    }

    /**
     * Sorts types into four buckets: five types go to all_disk, ten to app, four to media and
     * three to other. Types without a case, such as YOUTUBE, get "unknow".
     */
    public static final String categoryOf(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "<this>");
        switch (scanType) {
            case ALL:
            case FAST_SCAN:
            case DEEP_CLEAN:
            case APK:
            case SDCARD_INDEX_SCAN:
                return "all_disk";
            case WECHAT:
            case QQ:
            case WHATSAPP:
            case RESIDUAL:
            case FACEBOOK:
            case LINE:
            case KAKAO_TALK:
            case TELEGRAM:
            case VIBER:
            case TIKTOK:
                return "app";
            case IMAGE:
            case VIDEO:
            case AUDIO:
            case DOWNLOAD:
                return "media";
            case DUPLICATE_FILE:
            case BIG_FILE:
            case DOCUMENT:
                return "other";
            default:
                return "unknow";
        }
    }

    /**
     * Always returns true. It writes only for nodes of type 1 whose tasks and tasksByKey are both
     * present; any other node returns at once. For each key it replaces the rule rows of that
     * key's tasks, then refreshes the stored version for that key from node.pairs.
     */
    public static boolean coreNGConfig(Context context, SyncNode node) {
        if (node == null) {
            return true;
        }
        // loadRules builds type-2 nodes and loadItems type-3 nodes, so neither of their results
        // passes this check.
        if (node.type != 1 || node.tasks == null) {
            return true;
        }
        if (node.tasksByKey == null) {
            return true;
        }
        // Rule rows are written through the URI for 100, and package name and version rows through
        // the URI for 102.
        Uri unsafe = CacheRuleProvider.Companion.uriFor(context, 102);
        Uri uri = CacheRuleProvider.Companion.uriFor(context, 100);
        // HashSet's copy constructor throws on a null collection, so node.pairs must be
        // non-null once the checks above pass. Duplicate pairs collapse here.
        Set oldVers = new HashSet(node.pairs);
        Map<String, List<CacheScanTask>> pkgs = new HashMap<>();
        // The groups map is copied under its own lock, so the loop below iterates this copy.
        // Changes made to node.tasksByKey during the write do not affect this pass.
        synchronized (node.tasksByKey) {
            pkgs.putAll(node.tasksByKey);
        }
        Set<String> pagSet = pkgs.keySet();
        ArrayList<ContentValues> valuesArr = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        // Each key is handled on its own: first its old rows are deleted, then its current rows
        // are inserted, then its version row is updated.
        for (String pageSet : pagSet) {
            valuesArr.clear();
            List<CacheScanTask> itemList = pkgs.get(pageSet);
            if (itemList != null && !itemList.isEmpty()) {
                // Every task's path id is collected, whatever its state, so old rows are deleted
                // even for tasks that will not be written again.
                ids.clear();
                for (CacheScanTask taskData : itemList) {
                    ids.add(taskData.pathId);
                    // Tasks in state 3 are left out of the insert; together with the delete above,
                    // this removes their rows. Example: pathIds "10" (state 1) and "11" (state 3)
                    // lead to deleting both rows and reinserting only "10".
                    if (taskData.state != 3) {
                        ContentValues values = new ContentValues();
                        // The column names here are the same ones loadItems reads back from
                        // pathinfo rows.
                        values.put("pathtype", Integer.valueOf(taskData.type));
                        values.put("pathid", taskData.pathId);
                        values.put("path", taskData.path);
                        values.put("cleantype", Integer.valueOf(taskData.kind));
                        values.put("cleanlevel", Integer.valueOf(taskData.level));
                        values.put("pkgid", Long.valueOf(taskData.pkgId));
                        values.put("cleanadv", Integer.valueOf(taskData.flagMask));
                        values.put("cleanpro", Integer.valueOf(taskData.sourceId));
                        // An empty description id is normalised to null, so it is stored as NULL
                        // rather than as an empty string.
                        if (TextUtils.isEmpty(taskData.descId)) {
                            taskData.descId = null;
                        }
                        values.put("langdesc", taskData.descId);
                        valuesArr.add(values);
                    }
                }
                if (!ids.isEmpty()) {
                    String idList = CollectionUtil.join(ids, true);
                    // Old rows are deleted by path id before the insert, so rewriting a key does
                    // not leave duplicate rows for the same path.
                    context.getContentResolver().delete(uri, "(pathid in (" + idList + "))", null);
                }
                if (!valuesArr.isEmpty()) {
                    // The version row is touched only when the bulk insert reports a non-negative
                    // count. A key whose tasks are all in state 3 has nothing to insert and so
                    // keeps its old version row.
                    if (context.getContentResolver().bulkInsert(uri, (ContentValues[]) valuesArr.toArray(new ContentValues[valuesArr.size()])) >= 0) {
                        Iterator it2 = oldVers.iterator();
                        while (it2.hasNext()) {
                            Pair pkg2 = (Pair) it2.next();
                            // Only the first pair whose package name equals the current key is
                            // used, because of the break below. Its row is replaced by a delete
                            // followed by an insert rather than updated in place.
                            if (pageSet.equals(pkg2.first)) {
                                context.getContentResolver().delete(unsafe, "pkg_name=?", new String[]{(String) pkg2.first});
                                ContentValues pkgVals = new ContentValues();
                                pkgVals.put("pkg_name", (String) pkg2.first);
                                pkgVals.put("pkg_version", (String) pkg2.second);
                                context.getContentResolver().insert(unsafe, pkgVals);
                                break;
                            }
                        }
                    }
                    valuesArr.clear();
                }
            }
        }
        return true;
    }

    /**
     * Returns null for a null or empty list, a key provider that returns an empty key, or a null
     * result from the database query. Otherwise it returns a type-2 node; tasks and tasksByKey are
     * filled only when the rule database was queried, that is, when some ids were still unknown
     * locally and a key provider exists.
     */
    public static SyncNode loadRules(Context context, List<String> pkgList) {
        long s = System.currentTimeMillis();
        Map<String, String> pkgIds = new HashMap<>();
        if (pkgList == null || pkgList.isEmpty()) {
            return null;
        }
        ArrayList<String> noCacheApps = new ArrayList<>(pkgList);
        Set<Long> ids = new HashSet<>();
        // Empty names are skipped, and a hash of 0 is not used. pkgIds maps the decimal text of
        // each hash back to its package name so that rows keyed by hash can be traced to a
        // package.
        for (String pkg : noCacheApps) {
            if (!TextUtils.isEmpty(pkg)) {
                long pkgId = Digests.pathHasher.pkgHash(pkg);
                if (pkgId != 0) {
                    pkgIds.put(String.valueOf(pkgId), pkg);
                    ids.add(pkgId);
                }
            }
        }
        String strIdsList = CollectionUtil.join(ids, false);
        Uri pkgUri = Uri.withAppendedPath(UriProvider.cacheRuleUri(), "pkg");
        Set<Long> sets = new HashSet<>();
        Cursor cursor = null;
        try {
            // This asks the local pkg table which hashes it already holds; any failure while
            // reading is swallowed, which leaves sets with whatever rows were read before it.
            cursor = context.getContentResolver().query(pkgUri, null, "pkg_id in (" + strIdsList + ")", null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int pkgIdIndex = cursor.getColumnIndex("pkg_id");
                    if (pkgIdIndex > -1) {
                        long id = cursor.getLong(pkgIdIndex);
                        sets.add(Long.valueOf(id));
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        }
        // The cursor is closed outside the try, so it is closed even when reading stopped early.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
        // Only packages missing from the local rule table are looked up in the rule database.
        ids.removeAll(sets);
        if (!ids.isEmpty()) {
            CacheConfig.KeyProvider keyProvider = CacheConfig.keyProvider;
            // With no key provider the database is not opened, and control goes to the bare type-2
            // node at the end of the method.
            if (keyProvider != null) {
                String key = keyProvider.getKey(context);
                if (TextUtils.isEmpty(key)) {
                    return null;
                }
                String strIdsList2 = CollectionUtil.join(ids, false);
                // The helper is opened with the provided key and is closed on both exits that
                // follow, including the early return after a null cursor.
                SqliteDbHelper helper = new SqliteDbHelper(context, key);
                String nid = "select * from a where c in (" + strIdsList2 + ")";
                ArrayList<CacheScanTask> outTaskList = new ArrayList<>();
                ConcurrentHashMap<String, List<CacheScanTask>> bdStatusMap = new ConcurrentHashMap<>();
                ConcurrentHashMap<String, List<CacheScanTask>> bLangs = new ConcurrentHashMap<>();
                Cursor cursor3 = null;
                try {
                    cursor3 = helper.query(nid, null);
                    if (cursor3 == null) {
                        helper.close();
                        return null;
                    }
                    if (cursor3.moveToFirst()) {
                        do {
                            CacheScanTask taskData = new CacheScanTask();
                            int pathIdIndex = cursor3.getColumnIndex("b");
                            // Each column is looked up by name, and a missing column gives 0 or
                            // null instead of failing. The same pattern is used for every field
                            // below.
                            long pathId = pathIdIndex > -1 ? cursor3.getLong(pathIdIndex) : 0L;
                            int pathTypeIndex = cursor3.getColumnIndex("a");
                            int pathType = pathTypeIndex > -1 ? cursor3.getInt(pathTypeIndex) : 0;
                            int pathIndex = cursor3.getColumnIndex("f");
                            String path = pathIndex > -1 ? cursor3.getString(pathIndex) : null;
                            int cleanTypeIndex = cursor3.getColumnIndex("j");
                            int cleanType = cleanTypeIndex > -1 ? cursor3.getInt(cleanTypeIndex) : 0;
                            int cleanLevelIndex = cursor3.getColumnIndex("i");
                            int cleanLevel = cleanLevelIndex > -1 ? cursor3.getInt(cleanLevelIndex) : 0;
                            int cleanAdvIndex = cursor3.getColumnIndex("g");
                            int cleanAdv = cleanAdvIndex > -1 ? cursor3.getInt(cleanAdvIndex) : 0;
                            int proIndex = cursor3.getColumnIndex("h");
                            int pro = proIndex > -1 ? cursor3.getInt(proIndex) : 0;
                            int descIndex = cursor3.getColumnIndex("k");
                            String langId = descIndex > -1 ? cursor3.getString(descIndex) : null;
                            int pkgIdIndex2 = cursor3.getColumnIndex("c");
                            long pkgId2 = pkgIdIndex2 > -1 ? cursor3.getLong(pkgIdIndex2) : 0L;
                            // The numeric path id from column b becomes its decimal text, for
                            // example 42 becomes "42", to match the string path ids used
                            // elsewhere.
                            taskData.pathId = pathId + "";
                            taskData.type = pathType;
                            taskData.path = path;
                            taskData.kind = cleanType;
                            taskData.level = cleanLevel;
                            taskData.flagMask = cleanAdv;
                            taskData.sourceId = pro;
                            taskData.descId = langId;
                            taskData.pkgId = pkgId2;
                            // The package name is recovered through the hash in column c, using
                            // the map built from the input list.
                            taskData.key = pkgIds.get(String.valueOf(pkgId2));
                            taskData.pathSpec = CacheScanTask.PathSpec.find(taskData.path);
                            // Only rows whose path yields a PathSpec are kept; all other rows are
                            // dropped from both maps and from the task list.
                            if (taskData.pathSpec != null) {
                                noCacheApps.remove(taskData.key);
                                List<CacheScanTask> statusTaskList = bdStatusMap.get(taskData.key);
                                if (statusTaskList == null) {
                                    statusTaskList = new ArrayList<>();
                                    bdStatusMap.put(taskData.key, statusTaskList);
                                }
                                statusTaskList.add(taskData);
                                // Tasks are grouped by their description id, so that one row from
                                // the second query can fill in the description of every task that
                                // shares it.
                                if (langId != null) {
                                    List<CacheScanTask> langList = bLangs.get(langId);
                                    if (langList == null) {
                                        langList = new ArrayList<>();
                                        bLangs.put(langId, langList);
                                    }
                                    langList.add(taskData);
                                }
                                outTaskList.add(taskData);
                            }
                        } while (cursor3.moveToNext());
                    }
                } catch (Throwable th3) {
                }
                if (cursor3 != null) {
                    try {
                        cursor3.close();
                    } catch (Throwable th4) {
                    }
                }
                // The second query asks only for the description ids collected above, so the
                // description table is read once for all packages.
                String strIdsList3 = CollectionUtil.join(bLangs.keySet(), false);
                String nid2 = "select * from c where a in (" + strIdsList3 + ")";
                Cursor lang = null;
                try {
                    lang = helper.query(nid2, null);
                    if (lang != null && lang.moveToFirst()) {
                        do {
                            int langIdIndex = lang.getColumnIndex("a");
                            String langId2 = langIdIndex > -1 ? lang.getString(langIdIndex) : null;
                            String content = null;
                            int contentIndex = lang.getColumnIndex("b");
                            if (contentIndex > -1) {
                                content = lang.getString(contentIndex);
                                if (!TextUtils.isEmpty(content)) {
                                    // Non-empty content has its first two characters removed
                                    // before decoding; empty content stays as it is and leads to
                                    // an empty description.
                                    content = content.substring(2);
                                }
                            }
                            if (langId2 != null) {
                                List<CacheScanTask> tasks = bLangs.get(langId2);
                                if (tasks != null) {
                                    String value = "";
                                    if (content != null && content.length() != 0) {
                                        // Flag 2 is Base64.NO_WRAP. The decoded bytes are read as
                                        // UTF-8 text.
                                        byte[] val = Base64.decode(content, 2);
                                        value = new String(val, StandardCharsets.UTF_8);
                                    }
                                    // Every task that shares this id receives the same description
                                    // string.
                                    for (CacheScanTask task : tasks) {
                                        task.description = value;
                                    }
                                }
                            }
                        } while (lang.moveToNext());
                    }
                } catch (Throwable th5) {
                }
                if (lang != null) {
                    try {
                        lang.close();
                    } catch (Throwable th6) {
                    }
                }
                // The helper is closed only after both queries have been read.
                helper.close();
                SyncNode syncNode = new SyncNode();
                syncNode.type = 2;
                syncNode.tasks = outTaskList;
                syncNode.tasksByKey = bdStatusMap;
                return syncNode;
            }
        }
        // Reached when every hash was already in the local pkg table or no key provider exists;
        // the node keeps type 2 without any tasks being set.
        SyncNode syncNode = new SyncNode();
        syncNode.type = 2;
        return syncNode;
    }

    /**
     * Reads previously stored rule rows from the provider's pathinfo table for the hashed package
     * names and returns a type-3 node. Unlike loadRules, it keeps every row, including those with
     * a null PathSpec. It returns null only for a null or empty list; a failed query still
     * produces an empty node.
     */
    public static SyncNode loadItems(Context context, List<String> pkgList) {
        long s = System.currentTimeMillis();
        Map<String, String> pkgIds = new HashMap<>();
        if (pkgList == null || pkgList.isEmpty()) {
            return null;
        }
        ArrayList<String> noCacheApps = new ArrayList<>(pkgList);
        Set<Long> ids = new HashSet<>();
        for (String pkg : noCacheApps) {
            if (!TextUtils.isEmpty(pkg)) {
                long pkgId = Digests.pathHasher.pkgHash(pkg);
                if (pkgId != 0) {
                    pkgIds.put(String.valueOf(pkgId), pkg);
                    ids.add(pkgId);
                }
            }
        }
        String strIdsList = CollectionUtil.join(ids, false);
        Uri pathInfoUri = Uri.withAppendedPath(UriProvider.cacheRuleUri(), "pathinfo");
        ArrayList<CacheScanTask> outTaskList = new ArrayList<>();
        Set<Long> sets = new HashSet<>();
        ConcurrentHashMap<String, List<CacheScanTask>> bdStatusMap = new ConcurrentHashMap<>();
        // Clearing ids is harmless because the id list was already joined into strIdsList.
        ids.clear();
        Cursor cursor;
        try {
            // A query failure is turned into a null cursor, which skips reading and leaves the
            // task list and map empty.
            cursor = context.getContentResolver().query(pathInfoUri, null, "pkgid in (" + strIdsList + ")", null, null);
        } catch (Exception e) {
            cursor = null;
        }
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        CacheScanTask taskData = new CacheScanTask();
                        int pathIdIndex = cursor.getColumnIndex("pathid");
                        String pathId = pathIdIndex > -1 ? cursor.getString(pathIdIndex) : null;
                        int pathTypeIndex = cursor.getColumnIndex("pathtype");
                        int pathType = pathTypeIndex > -1 ? cursor.getInt(pathTypeIndex) : 0;
                        int pathIndex = cursor.getColumnIndex("path");
                        String path = pathIndex > -1 ? cursor.getString(pathIndex) : null;
                        int cleanTypeIndex = cursor.getColumnIndex("cleantype");
                        int cleanType = cleanTypeIndex > -1 ? cursor.getInt(cleanTypeIndex) : 0;
                        int cleanLevelIndex = cursor.getColumnIndex("cleanlevel");
                        int cleanLevel = cleanLevelIndex > -1 ? cursor.getInt(cleanLevelIndex) : 0;
                        int cleanAdvIndex = cursor.getColumnIndex("cleanadv");
                        int cleanAdv = cleanAdvIndex > -1 ? cursor.getInt(cleanAdvIndex) : 0;
                        int proIndex = cursor.getColumnIndex("cleanpro");
                        int pro = proIndex > -1 ? cursor.getInt(proIndex) : 0;
                        int descIndex = cursor.getColumnIndex("langdesc");
                        String langId = descIndex > -1 ? cursor.getString(descIndex) : null;
                        int pkgIdIndex = cursor.getColumnIndex("pkgid");
                        long pkgId2 = pkgIdIndex > -1 ? cursor.getLong(pkgIdIndex) : 0L;
                        // The path id is read here as text, whereas loadRules reads a number and
                        // converts it to text.
                        taskData.pathId = pathId;
                        taskData.type = pathType;
                        taskData.path = path;
                        taskData.kind = cleanType;
                        taskData.level = cleanLevel;
                        taskData.flagMask = cleanAdv;
                        taskData.sourceId = pro;
                        taskData.descId = langId;
                        taskData.pkgId = pkgId2;
                        taskData.key = pkgIds.get(String.valueOf(pkgId2));
                        // The PathSpec is computed for each row but not used as a filter here, so
                        // tasks with a null spec are kept.
                        taskData.pathSpec = CacheScanTask.PathSpec.find(taskData.path);
                        sets.add(Long.valueOf(pkgId2));
                        // Tasks are grouped by package name, using the same key that coreNGConfig
                        // iterates when writing rows back.
                        List<CacheScanTask> statusTaskList = bdStatusMap.get(taskData.key);
                        if (statusTaskList == null) {
                            statusTaskList = new ArrayList<>();
                            bdStatusMap.put(taskData.key, statusTaskList);
                        }
                        statusTaskList.add(taskData);
                        outTaskList.add(taskData);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable th) {
            }
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
        // The node is returned even when no rows were read, with an empty task list and map.
        SyncNode syncNode = new SyncNode();
        syncNode.tasks = outTaskList;
        syncNode.type = 3;
        syncNode.tasksByKey = bdStatusMap;
        long d = System.currentTimeMillis() - s;
        return syncNode;
    }
}
