/*
 * Finds files with identical content in a scan result and shapes them into a two-level tree of
 * duplicate groups, each labelled with a file category. findDuplicates drops input buckets with
 * fewer than two items and hashes every remaining file with MD5. It keeps hashes shared by two or
 * more files and builds one group node per hash, with a child per copy. It then hands the snapshot
 * to categorize, which relabels and sorts the groups. The finished snapshot lives in static fields
 * with the time it was stored; getCache serves it only within the configured timeout, and
 * findDuplicates prunes a served snapshot in place before returning it.
 */
package app.duplicate;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import app.providers.ScanFileTypes;
import app.storage.PathNormalizerKt;
import app.storage.StreamDigest;
import app.storage.MimeUtil;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DuplicateFinder {
    public static final DuplicateFinder INSTANCE = new DuplicateFinder();
    /**
     * The last categorized snapshot. The same object goes to every caller while it is fresh, so
     * removals made by pruneCache or by callers are seen by all of them.
     */
    public static CacheSnapshot cache;
    /**
     * Wall-clock milliseconds of the last store of a non-null snapshot; clearing the cache leaves
     * this value unchanged.
     */
    public static long cacheTime;

    /**
     * Synchronized on INSTANCE so two calls never hash at once, though getCache, setCache and
     * pruneCache are not synchronized themselves. While a snapshot is fresh, the scan result
     * passed in is not read at all.
     */
    public final synchronized CacheSnapshot findDuplicates(Context context, TypedScanResult duplicateTypedResult) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(duplicateTypedResult, "duplicateTypedResult");
        CacheSnapshot cached = getCache();
        if (cached != null) {
            // The cached snapshot is pruned in place on every hit, so groups left with one file or
            // none are gone before it is returned.
            pruneCache(getCache());
            CacheSnapshot cache2 = getCache();
            Intrinsics.checkNotNull(cache2);
            return cache2;
        }
        CacheSnapshot result = new CacheSnapshot();
        // 1019 marks snapshots built here. pruneCache only acts on snapshots carrying it, and
        // categorize stamps it again on its copy.
        result.setMaxCount(1019);
        result.setItems(new ArrayList<>());
        result.setTotalSize(0L);
        // An empty input returns this empty snapshot without caching it, so the next call starts
        // over.
        if (duplicateTypedResult.itemsByParent.isEmpty()) {
            return result;
        }
        SystemClock.elapsedRealtime();
        // The map is copied so that removing small buckets below leaves the scan result's own map
        // intact; the lists inside are shared, not copied.
        Map map = new HashMap(duplicateTypedResult.itemsByParent);
        // Maps an MD5 hex string to every file with that content across all input buckets, so
        // identical files from different buckets still end up together.
        HashMap hashMap = new HashMap();
        // Files of a size shared by at least two are grouped again by the MD5 of their content
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // A bucket of one file cannot hold a duplicate, so it is neither hashed nor kept.
            if (((ArrayList) entry.getValue()).size() < 2) {
                it.remove();
            } else {
                Iterator it2 = ((ArrayList) entry.getValue()).iterator();
                while (it2.hasNext()) {
                    SearchItem item = (SearchItem) it2.next();
                    String md5Hex = "";
                    try {
                        // A non-empty sourceUri is read through the content resolver; otherwise
                        // the file is opened by its path. A file that cannot be opened throws an
                        // IOException (FileNotFoundException is one) and keeps the empty hash.
                        byte[] readBytes = StreamDigest.md5(!TextUtils.isEmpty(item.sourceUri) ? context.getContentResolver().openInputStream(Uri.parse(item.sourceUri)) : new FileInputStream(item.path));
                        int length;
                        // A null or empty digest leaves md5Hex empty, which drops the file below.
                        if (readBytes != null && (length = readBytes.length) > 0) {
                            // hex-encode the digest
                            char[] cArr2 = new char[(length << 1)];
                            int i = 0;
                            int i2 = 0;
                            // Each byte becomes two characters, high nibble first. A byte 0x3C
                            // writes HEX_DIGITS[3] and then HEX_DIGITS[12]. i walks the digest and
                            // i2 walks the output, which advances by two per byte, so a 16-byte
                            // MD5 gives 32 characters.
                            while (i < length) {
                                int i3 = i + 1;
                                int i4 = i2 + 1;
                                char[] cArr3 = StreamDigest.HEX_DIGITS;
                                // The shift keeps the sign bit for negative bytes, so masking with
                                // 15 is what brings the index back into 0..15.
                                cArr2[i2] = cArr3[(readBytes[i] >> 4) & 15];
                                i2 = i4 + 1;
                                cArr2[i4] = cArr3[readBytes[i] & 15];
                                i = i3;
                            }
                            md5Hex = new String(cArr2);
                        } else {
                            md5Hex = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(md5Hex, "bytes2HexString(\n       …ryptMD5File(inputStream))");
                    } catch (IOException e) {
                        // an unreadable file gets no hash and is skipped
                    }
                    // Only files with a hash are grouped. put runs again for an existing list, but
                    // it just stores the same list.
                    if (!TextUtils.isEmpty(md5Hex)) {
                        ArrayList arrayList = (ArrayList) hashMap.get(md5Hex);
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.add(item);
                        hashMap.put(md5Hex, arrayList);
                    }
                }
            }
        }
        Iterator it3 = hashMap.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it3.next();
            // A hash seen once means the content is unique, so the entry is dropped.
            if (((ArrayList) entry2.getValue()).size() < 2) {
                it3.remove();
            } else {
                CleanItem.ItemFactory itemFactory = CleanItem.FACTORY;
                Object obj = ((ArrayList) entry2.getValue()).get(0);
                Intrinsics.checkNotNullExpressionValue(obj, "item.value[0]");
                // The group node is made from the first copy, so it carries that file's path, and
                // the same file is added again below as a child. A null from the factory skips the
                // whole hash and leaves its sizes out of the totals.
                CleanItem create = itemFactory.create((SearchItem) obj, null);
                if (create != null) {
                    create.setChildren(new ArrayList<>());
                    create.setLevel(0);
                    create.setSize(0L);
                    for (SearchItem next : (Iterable<SearchItem>) entry2.getValue()) {
                        // Sizes are added before the child is built, so a copy the factory rejects
                        // still counts. The group size is the sum of all copies: three copies of a
                        // 4 MB file give 12 MB, and the snapshot total grows by the same 12 MB.
                        result.setTotalSize(result.getTotalSize() + next.size);
                        create.setSize(create.getSize() + next.size);
                        CleanItem create2 = CleanItem.FACTORY.create(next, null);
                        if (create2 != null) {
                            create2.setLevel(1);
                            ArrayList<CleanItem> children = create.getChildren();
                            Intrinsics.checkNotNull(children);
                            children.add(create2);
                            // Trimmed child paths go into the snapshot's path collection; an empty
                            // trimmed path is skipped.
                            String normalizePath = PathNormalizerKt.trimPath(create2.getPath());
                            if (!TextUtils.isEmpty(normalizePath)) {
                                result.getPaths().add(normalizePath);
                            }
                        }
                    }
                    result.getItems().add(create);
                    // The group path is the first copy's path, which the child loop has normally
                    // already added once.
                    String normalizePath2 = PathNormalizerKt.trimPath(create.getPath());
                    if (!TextUtils.isEmpty(normalizePath2)) {
                        result.getPaths().add(normalizePath2);
                    }
                }
            }
        }
        // Only the categorized copy is cached and returned; its nodes hold the same child objects
        // built above.
        CacheSnapshot category = categorize(result);
        setCache(category);
        return category;
    }

    /**
     * A null snapshot clears the cache but keeps the old time. With a null cache, getCache returns
     * null either way.
     */
    public final void setCache(CacheSnapshot cacheSnapshot) {
        if (cacheSnapshot != null) {
            cacheTime = System.currentTimeMillis();
        }
        cache = cacheSnapshot;
    }

    /**
     * A snapshot counts as fresh while the milliseconds since cacheTime stay at or below
     * getDataCacheTime. With a timeout of 60000 and a store at time t, a read at t + 60000 returns
     * the snapshot and a read at t + 60001 clears it.
     */
    public final CacheSnapshot getCache() {
        long cacheTimeout = ScanSdk.INSTANCE.getScanConfig().getDataCacheTime();
        long j = cacheTime;
        if (System.currentTimeMillis() - j <= cacheTimeout) {
            return cache;
        }
        setCache(null);
        return null;
    }

    /**
     * Works on the snapshot in place, and does nothing for null or for snapshots without the 1019
     * mark.
     */
    public final void pruneCache(CacheSnapshot cacheSnapshot) {
        if (cacheSnapshot != null && cacheSnapshot.getMaxCount() == 1019) {
            Iterator<CleanItem> it = cacheSnapshot.getItems().iterator();
            Intrinsics.checkNotNullExpressionValue(it, "result.iterator()");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
                CleanItem cleanItem = (CleanItem) next;
                // groups that still hold more than one file are kept
                if (cleanItem.getChildren() != null) {
                    ArrayList<CleanItem> children2 = cleanItem.getChildren();
                    Intrinsics.checkNotNull(children2);
                    if (children2.size() > 1) {
                        continue;
                    }
                }
                ArrayList<CleanItem> children = cleanItem.getChildren();
                // Only a group down to exactly one file has that leftover taken off the totals: a
                // group with one 5 MB child lowers totalSize by 5 MB and totalCount by that
                // child's count. A group with no children list, or an empty one, is removed with
                // no adjustment.
                if (children != null && children.size() == 1) {
                    cacheSnapshot.setTotalSize(cacheSnapshot.getTotalSize() - children.get(0).getSize());
                    cacheSnapshot.setTotalCount(cacheSnapshot.getTotalCount() - children.get(0).getCount());
                }
                // Removing through the iterator is what lets the list shrink during the loop
                // without a ConcurrentModificationException.
                it.remove();
            }
        }
    }

    /**
     * Builds a new snapshot with one node per input group, in the same order, and then sorts it;
     * only the total size is taken over from the input.
     */
    public final CacheSnapshot categorize(CacheSnapshot cacheSnapshot) {
        CacheSnapshot cacheSnapshot2 = new CacheSnapshot();
        cacheSnapshot2.setMaxCount(1019);
        cacheSnapshot2.setItems(new ArrayList<>());
        cacheSnapshot2.setTotalSize(cacheSnapshot.getTotalSize());
        for (CleanItem cleanItem : cacheSnapshot.getItems()) {
            String path = cleanItem.getPath();
            if (path == null) {
                path = "";
            }
            // Locale.ROOT keeps the lowercasing independent of the device language, so extensions
            // compare the same way everywhere.
            String lowerCase = path.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            CleanItem cleanItem2 = null;
            // nameStart is 0 when the path has no slash, so a bare file name still works. For
            // "/sdcard/Clip.Final.MP4" the extension is ".final.mp4", which is compared as a whole
            // against the sets. A null path becomes empty, finds no dot and gives a null
            // extension.
            int nameStart = lowerCase.lastIndexOf('/') + 1;
            int indexOf = lowerCase.indexOf('.', nameStart);
            // The extension starts at the first dot of the file name. A dot that starts the name
            // or no dot leaves it null; otherwise it keeps the dot, as in ".mp4".
            String substring = indexOf > nameStart ? lowerCase.substring(indexOf) : null;
            ScanFileTypes.Holder holder = ScanFileTypes.INSTANCE;
            // Categories are tried in a fixed order (video, apk, audio, document, then an image
            // MIME type), and the first match wins.
            if (CollectionsKt.contains(ScanFileTypes.videoExtensions, substring)) {
                // The new node replaces the group: it takes the category key as its path and name,
                // and the group's children move into it. Its size and count are sums over those
                // children, so a group in which every copy got a child keeps the size computed in
                // findDuplicates.
                cleanItem2 = new CleanItem();
                cleanItem2.setChildren(new ArrayList<>());
                cleanItem2.setPath("str_res_alis_duplicate_video");
                cleanItem2.setName("str_res_alis_duplicate_video");
                cleanItem2.setType(1019);
                cleanItem2.setLevel(0);
                cleanItem2.setFlags(127);
                Iterable<CleanItem> children = cleanItem.getChildren();
                if (children != null) {
                    // These children are the same objects the input snapshot holds, so setType
                    // changes them there too.
                    for (CleanItem cleanItem3 : children) {
                        cleanItem3.setType(1019);
                        cleanItem2.setSize(cleanItem2.getSize() + cleanItem3.getSize());
                        cleanItem2.setCount(cleanItem2.getCount() + cleanItem3.getCount());
                        ArrayList<CleanItem> children2 = cleanItem2.getChildren();
                        if (children2 != null) {
                            children2.add(cleanItem3);
                        }
                    }
                }
            } else {
                ScanFileTypes.Holder holder2 = ScanFileTypes.INSTANCE;
                if (CollectionsKt.contains(ScanFileTypes.apkExtensions, substring)) {
                    cleanItem2 = new CleanItem();
                    cleanItem2.setChildren(new ArrayList<>());
                    cleanItem2.setPath("str_res_alis_duplicate_apk");
                    cleanItem2.setName("str_res_alis_duplicate_apk");
                    cleanItem2.setType(1019);
                    cleanItem2.setLevel(0);
                    cleanItem2.setFlags(127);
                    Iterable<CleanItem> children3 = cleanItem.getChildren();
                    if (children3 != null) {
                        for (CleanItem cleanItem4 : children3) {
                            cleanItem4.setType(1019);
                            cleanItem2.setSize(cleanItem2.getSize() + cleanItem4.getSize());
                            cleanItem2.setCount(cleanItem2.getCount() + cleanItem4.getCount());
                            ArrayList<CleanItem> children4 = cleanItem2.getChildren();
                            if (children4 != null) {
                                children4.add(cleanItem4);
                            }
                        }
                    }
                } else {
                    ScanFileTypes.Holder holder3 = ScanFileTypes.INSTANCE;
                    if (CollectionsKt.contains(ScanFileTypes.audioExtensions, substring)) {
                        cleanItem2 = new CleanItem();
                        cleanItem2.setChildren(new ArrayList<>());
                        cleanItem2.setPath("str_res_alis_duplicate_audio");
                        cleanItem2.setName("str_res_alis_duplicate_audio");
                        cleanItem2.setType(1019);
                        cleanItem2.setLevel(0);
                        cleanItem2.setFlags(127);
                        Iterable<CleanItem> children5 = cleanItem.getChildren();
                        if (children5 != null) {
                            for (CleanItem cleanItem5 : children5) {
                                cleanItem5.setType(1019);
                                cleanItem2.setSize(cleanItem2.getSize() + cleanItem5.getSize());
                                cleanItem2.setCount(cleanItem2.getCount() + cleanItem5.getCount());
                                ArrayList<CleanItem> children6 = cleanItem2.getChildren();
                                if (children6 != null) {
                                    children6.add(cleanItem5);
                                }
                            }
                        }
                    } else {
                        ScanFileTypes.Holder holder4 = ScanFileTypes.INSTANCE;
                        if (CollectionsKt.contains(ScanFileTypes.documentExtensions, substring)) {
                            cleanItem2 = new CleanItem();
                            cleanItem2.setChildren(new ArrayList<>());
                            cleanItem2.setPath("str_res_alis_duplicate_document");
                            cleanItem2.setName("str_res_alis_duplicate_document");
                            cleanItem2.setType(1019);
                            cleanItem2.setLevel(0);
                            cleanItem2.setFlags(127);
                            Iterable<CleanItem> children7 = cleanItem.getChildren();
                            if (children7 != null) {
                                for (CleanItem cleanItem6 : children7) {
                                    cleanItem6.setType(1019);
                                    cleanItem2.setSize(cleanItem2.getSize() + cleanItem6.getSize());
                                    cleanItem2.setCount(cleanItem2.getCount() + cleanItem6.getCount());
                                    ArrayList<CleanItem> children8 = cleanItem2.getChildren();
                                    if (children8 != null) {
                                        children8.add(cleanItem6);
                                    }
                                }
                            }
                        } else {
                            // The leading dot is removed before the MIME lookup, so ".jpg" is
                            // looked up as "jpg".
                            String mimeType = MimeUtil.helper.getMimeType(substring == null ? null : substring.substring(1));
                            if (MimeUtil.helper.isImage(mimeType)) {
                                cleanItem2 = new CleanItem();
                                cleanItem2.setPath("str_res_alis_duplicate_picture");
                                cleanItem2.setName("str_res_alis_duplicate_picture");
                                cleanItem2.setChildren(new ArrayList<>());
                                cleanItem2.setType(1019);
                                cleanItem2.setLevel(0);
                                cleanItem2.setFlags(127);
                                Iterable<CleanItem> children9 = cleanItem.getChildren();
                                if (children9 != null) {
                                    for (CleanItem cleanItem7 : children9) {
                                        cleanItem7.setType(1019);
                                        cleanItem2.setSize(cleanItem2.getSize() + cleanItem7.getSize());
                                        cleanItem2.setCount(cleanItem2.getCount() + cleanItem7.getCount());
                                        ArrayList<CleanItem> children10 = cleanItem2.getChildren();
                                        if (children10 != null) {
                                            children10.add(cleanItem7);
                                        }
                                    }
                                }
                            } else {
                                // Whatever none of the earlier checks matched ends up in the
                                // generic file category.
                                cleanItem2 = new CleanItem();
                                cleanItem2.setPath("str_res_alis_duplicate_file");
                                cleanItem2.setName("str_res_alis_duplicate_file");
                                cleanItem2.setChildren(new ArrayList<>());
                                cleanItem2.setType(1019);
                                cleanItem2.setLevel(0);
                                cleanItem2.setFlags(127);
                                Iterable<CleanItem> children11 = cleanItem.getChildren();
                                if (children11 != null) {
                                    for (CleanItem cleanItem8 : children11) {
                                        cleanItem8.setType(1019);
                                        cleanItem2.setSize(cleanItem2.getSize() + cleanItem8.getSize());
                                        cleanItem2.setCount(cleanItem2.getCount() + cleanItem8.getCount());
                                        ArrayList<CleanItem> children12 = cleanItem2.getChildren();
                                        if (children12 != null) {
                                            children12.add(cleanItem8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every branch assigns cleanItem2, so each input group adds exactly one node.
            cacheSnapshot2.getItems().add(cleanItem2);
        }
        if (cacheSnapshot2.getItems().size() > 1) {
            CollectionsKt.sortWith(cacheSnapshot2.getItems(), new Comparator<CleanItem>() {
                @Override
                public int compare(CleanItem first, CleanItem rhs) {
                    // The arguments are swapped so larger sizes come first: groups of 12 MB and 3
                    // MB end up in that order. Long.compare avoids the overflow that subtracting
                    // two longs could cause.
                    return Long.compare(rhs.getSize(), first.getSize());
                }
            });
        }
        return cacheSnapshot2;
    }
}
