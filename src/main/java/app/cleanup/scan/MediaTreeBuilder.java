/*
 * Turns one typed scan result into a CacheSnapshot. build sets the snapshot's max count from the
 * result type, then runs fillTree under the trash store lock. For each child of each root entry,
 * fillTree finds or creates a group CleanItem keyed by name and folded kind. It then hands that
 * group to addStorageItems (when file records exist) or addPaths (when only path strings exist),
 * which attach one leaf per file that survives the filters. The helpers share fillTree's per-root
 * map, so a kind 145 header made once is reused by later files of the same root, and both helpers
 * add sizes to the group, header and snapshot totals.
 */
package app.cleanup.scan;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

import app.cleaner.DeleteCache;
import app.providers.TrashStore;
import app.storage.PathUtils;
import app.storage.PermissionUtils;
import app.storage.StoragePaths;
import app.storage2.SearchItem;
import app.storage2.SearchItem.FileRecord;
import app.storage2.TypedScanResult;

import app.scan.cache.ScanSdk;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.scan.item.SelectableItem;

/**
 * Assembles the typed scan result into a tree of clean items.
 * Entries are grouped by name and kind; inside WeChat image2 folders, files
 * that are not .jpg are collected below a shared header item of kind 145.
 */
public final class MediaTreeBuilder implements ScanSettings {

    /** Builds the snapshot for [typedScanResult] while holding the trash store lock. */
    @Override
    public CacheSnapshot build(TypedScanResult typedScanResult) {
        CacheSnapshot cacheSnapshot;
        // The max count is resolved from the result type through SelectableItem's companion before
        // any tree work starts.
        int maxCount = SelectableItem.companion.resolveId(typedScanResult.type);
        CacheSnapshot cacheSnapshot2 = new CacheSnapshot();
        cacheSnapshot2.setMaxCount(maxCount);
        // fillTree runs while TrashStore.LOCK is held, so other code that locks on it waits until
        // the snapshot is filled; the snapshot is returned only after the lock is released.
        synchronized (TrashStore.LOCK) {
            fillTree(typedScanResult, cacheSnapshot2);
            cacheSnapshot = cacheSnapshot2;
        }
        return cacheSnapshot;
    }

    /**
     * Fills cacheSnapshot in place; calling it directly skips the lock that build takes. Root
     * entries whose children are null add nothing.
     */
    public final void fillTree(TypedScanResult typedScanResult, CacheSnapshot cacheSnapshot) {
        for (SearchItem rootEntry : typedScanResult.items) {
            if (rootEntry.children != null) {
                // The group map is made per root entry and cleared after it, so items only merge
                // with siblings of the same root; the kind 145 header key lives in this same map.
                ConcurrentHashMap<String, CleanItem> concurrentHashMap = new ConcurrentHashMap<>();
                ArrayList<SearchItem> list = rootEntry.children;
                for (SearchItem searchItem : list) {
                    // The cache-rule scan (CacheScanTask) collects its files under files.
                    if (searchItem.paths == null) searchItem.paths = searchItem.files;
                    String str = searchItem.name;
                    if (str == null) {
                        str = "";
                    }
                    int i = searchItem.kind;
                    // Kinds 0, 1 and 2 fold into one key: name "Logs" with kind 2 and name "Logs"
                    // with kind 0 both give "Logs_0" and share a group, and a null name gives
                    // "_0".
                    if (i == 0 || i == 1 || i == 2) {
                        i = 0;
                    }
                    String str2 = str + '_' + i;
                    // Any throwable silently ends this search item; for a new group, a failure
                    // inside a helper leaves the group unmapped and unlisted, while headers and
                    // totals already added stay.
                    try {
                        // Kind 0 is rewritten to 1 only after the key is built, so the key still
                        // uses the folded 0 while the stored group kind is never 0.
                        if (searchItem.kind == 0) {
                            searchItem.kind = 1;
                        }
                        // true only for kind 131 entries inside WeChat's image2 folder
                        boolean z = false;
                        if (searchItem.kind == 131 && searchItem.path != null) {
                            String str3 = searchItem.path;
                            // Both are case-sensitive substring tests on the entry's own path, not
                            // on file paths; the result applies to every file of this search item.
                            if (StringsKt.contains(str3, "/image2/", false)) {
                                z = StringsKt.contains(str3, "Android/data/com.tencent.mm/MicroMsg/", false);
                            }
                        }
                        // A hit means an earlier search item in this root had the same key; its
                        // files join that group, and this item's title, summary, checked state and
                        // other fields are not copied.
                        CleanItem cleanItem = concurrentHashMap.get(str2);
                        if (cleanItem == null) {
                            CleanItem cleanItem2 = new CleanItem();
                            // The long id is narrowed to int, so values above Integer.MAX_VALUE
                            // wrap; children take this id as their parent id.
                            cleanItem2.setId((int) searchItem.id);
                            cleanItem2.setGroupId(searchItem.groupId);
                            // The group's parent id is the result type, linking the group to the
                            // result rather than to another item.
                            cleanItem2.setParentId(typedScanResult.type);
                            cleanItem2.setMime(searchItem.name);
                            String str4 = searchItem.name;
                            if (str4 == null) {
                                str4 = "";
                            }
                            cleanItem2.setDisplayName(str4);
                            cleanItem2.setLabel(str4);
                            cleanItem2.setTitle(searchItem.title);
                            cleanItem2.setSummary(searchItem.summary);
                            cleanItem2.setCategory(searchItem.category);
                            cleanItem2.setType(23);
                            cleanItem2.setSelected(searchItem.checked);
                            cleanItem2.setPath(searchItem.path);
                            cleanItem2.setFlags(searchItem.flags);
                            // Children must exist before the helpers run, because both append to
                            // getChildren() without a null check.
                            if (cleanItem2.getChildren() == null) {
                                cleanItem2.setChildren(new ArrayList<>());
                            }
                            // File records take precedence over path strings; an item with both
                            // never has its paths read.
                            if (searchItem.storageItems != null) {
                                addStorageItems(cacheSnapshot, concurrentHashMap, searchItem, z, cleanItem2);
                            } else if (searchItem.paths != null) {
                                addPaths(cacheSnapshot, concurrentHashMap, searchItem, z, cleanItem2);
                            }
                            // Kind is set after the helpers return, since neither reads it from
                            // the group.
                            cleanItem2.setKind(searchItem.kind);
                            concurrentHashMap.put(str2, cleanItem2);
                            // The group is listed after any kind 145 header its helper created, so
                            // such a header comes before its group in getItems().
                            cacheSnapshot.getItems().add(cleanItem2);
                        } else {
                            if (searchItem.storageItems != null) {
                                addStorageItems(cacheSnapshot, concurrentHashMap, searchItem, z, cleanItem);
                            } else if (searchItem.paths != null) {
                                addPaths(cacheSnapshot, concurrentHashMap, searchItem, z, cleanItem);
                            }
                        }
                    } catch (Throwable th) {
                    }
                }
                concurrentHashMap.clear();
            }
        }
    }

    /**
     * Adds one leaf per file record under cleanItem, or under the shared kind 145 header when z is
     * set and the name lacks ".jpg". Each record has its own try, so a failing record is skipped
     * and the loop goes on.
     */
    public final void addStorageItems(CacheSnapshot cacheSnapshot, ConcurrentHashMap<String, CleanItem> concurrentHashMap, SearchItem searchItem, boolean z, CleanItem cleanItem) {
        CleanItem findOrAdd;
        Set<FileRecord> set = searchItem.storageItems;
        if (set == null) {
            return;
        }
        for (FileRecord fileRecord : set) {
            if (fileRecord == null) {
                continue;
            }
            try {
                String key = fileRecord.filePath;
                // A record is dropped when DeleteCache reports its path deleted or pending, or
                // when the path ends in ".nomedia"; dropped records add to no total.
                if (!DeleteCache.INSTANCE.isDeleted(key) && !DeleteCache.INSTANCE.isPending(key) && !StringsKt.endsWith(fileRecord.filePath, ".nomedia", false)) {
                    CleanItem cleanItem2 = new CleanItem();
                    cleanItem2.setId((int) fileRecord.recordId);
                    cleanItem2.setGroupId(searchItem.groupId);
                    cleanItem2.setParentId(cleanItem.getId());
                    cleanItem2.setTitle(searchItem.title);
                    cleanItem2.setSummary(searchItem.summary);
                    cleanItem2.setCategory(searchItem.category);
                    cleanItem2.setType(23);
                    cleanItem2.setPath(searchItem.path);
                    cleanItem2.setFlags(searchItem.flags);
                    cleanItem2.setMime(fileRecord.name);
                    cleanItem2.setDisplayName(fileRecord.name);
                    // Leaves always start selected, whatever searchItem.checked says; only groups
                    // and headers take that flag.
                    cleanItem2.setSelected(true);
                    cleanItem2.setMediaId(fileRecord.mediaId);
                    cleanItem2.setFilePath(fileRecord.filePath);
                    // The delete collector (CollectorHolder) reads the file's type 23 as its code and its file path as its alt path.
                    cleanItem2.setCode(23);
                    cleanItem2.setUseFiles(true);
                    cleanItem2.setAltPath(cleanItem2.getFilePath());
                    cleanItem2.setFileSize(fileRecord.fileSize);
                    // The record's size feeds every size and total below; fileSize is stored on
                    // the leaf but added to nothing.
                    long j = fileRecord.size;
                    cleanItem2.setModified(fileRecord.modified);
                    cleanItem2.setTotalSize(j);
                    // Without hasSize a leaf shows size 0 but still carries its full total size,
                    // so size and totalSize can differ.
                    if (!searchItem.hasSize) {
                        cleanItem2.setSize(0L);
                    } else {
                        cleanItem2.setSize(j);
                    }
                    if (z) {
                        String mime = cleanItem2.getMime();
                        // Case-sensitive substring test: "a.JPG" counts as non-JPEG, while
                        // "x.jpg.bak" counts as JPEG.
                        if (!StringsKt.contains(mime, ".jpg", false)) {
                            // non-JPEG files share one header item of kind 145
                            String str = "_".concat(String.valueOf(145));
                            findOrAdd = concurrentHashMap.get(str);
                            if (findOrAdd == null) {
                                findOrAdd = new CleanItem();
                                // The header takes the id of the first non-JPEG record that
                                // reaches it and the group's id as parent, but it goes into the
                                // snapshot's top-level list, not into the group's children.
                                findOrAdd.setId((int) fileRecord.recordId);
                                findOrAdd.setParentId(cleanItem.getId());
                                findOrAdd.setGroupId(searchItem.groupId);
                                findOrAdd.setTitle(searchItem.title);
                                findOrAdd.setSummary(searchItem.summary);
                                findOrAdd.setCategory(searchItem.category);
                                findOrAdd.setType(23);
                                findOrAdd.setSelected(searchItem.checked);
                                findOrAdd.setPath(searchItem.path);
                                findOrAdd.setFlags(searchItem.flags);
                                if (!searchItem.hasSize) {
                                    findOrAdd.setSize(0L);
                                } else {
                                    // Header size is the search item's sizeBytes, set once at
                                    // creation; later files raise only the header's total size.
                                    findOrAdd.setSize(searchItem.sizeBytes);
                                }
                                findOrAdd.setKind(145);
                                if (findOrAdd.getChildren() == null) {
                                    findOrAdd.setChildren(new ArrayList<>());
                                }
                                concurrentHashMap.put(str, findOrAdd);
                                cacheSnapshot.getItems().add(findOrAdd);
                            }
                            ArrayList<CleanItem> children = findOrAdd.getChildren();
                            children.add(cleanItem2);
                            cleanItem2.setParent(findOrAdd);
                            // Worked example with hasSize true: a.jpg of 100 and b.png of 50 under
                            // an image2 path give group size 150 and group total 100, header total
                            // 50, and snapshot total and file total of 150 each.
                            findOrAdd.setTotalSize(findOrAdd.getTotalSize() + j);
                            cacheSnapshot.setTotalSize(cacheSnapshot.getTotalSize() + j);
                            if (searchItem.hasSize) {
                                cleanItem.setSize(cleanItem.getSize() + j);
                                cacheSnapshot.setFileTotal(cacheSnapshot.getFileTotal() + j);
                            }
                            // Skipping the group append below means this file counts toward the
                            // header's total instead of the group's.
                            continue;
                        }
                    }
                    ArrayList<CleanItem> children2 = cleanItem.getChildren();
                    children2.add(cleanItem2);
                    cleanItem2.setParent(cleanItem);
                    if (searchItem.hasSize) {
                        cleanItem.setSize(cleanItem.getSize() + j);
                        cacheSnapshot.setFileTotal(cacheSnapshot.getFileTotal() + j);
                    }
                    cleanItem.setTotalSize(cleanItem.getTotalSize() + j);
                    cacheSnapshot.setTotalSize(cacheSnapshot.getTotalSize() + j);
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Mirrors addStorageItems for bare path strings. searchItem.paths is iterated without a null
     * check, so it must be non-null, as fillTree ensures. No id is set on leaves or headers here.
     */
    public final void addPaths(CacheSnapshot cacheSnapshot, ConcurrentHashMap<String, CleanItem> concurrentHashMap, SearchItem searchItem, boolean z, CleanItem cleanItem) {
        CleanItem findOrAdd;
        Set<String> set = searchItem.paths;
        for (String str2 : set) {
            if (str2 == null) {
                continue;
            }
            try {
                if (!DeleteCache.INSTANCE.isDeleted(str2) && !DeleteCache.INSTANCE.isPending(str2) && !StringsKt.endsWith(str2, ".nomedia", false)) {
                    CleanItem cleanItem2 = new CleanItem();
                    cleanItem2.setGroupId(searchItem.groupId);
                    cleanItem2.setParentId(cleanItem.getId());
                    cleanItem2.setTitle(searchItem.title);
                    cleanItem2.setSummary(searchItem.summary);
                    cleanItem2.setCategory(searchItem.category);
                    cleanItem2.setType(23);
                    cleanItem2.setPath(searchItem.path);
                    cleanItem2.setFlags(searchItem.flags);
                    // Mime and display name come from the last path segment; a null segment leaves
                    // mime null and the display name empty.
                    cleanItem2.setMime(PathUtils.PathHelper.getLastSegment(str2));
                    String mime = cleanItem2.getMime();
                    if (mime == null) {
                        mime = "";
                    }
                    cleanItem2.setDisplayName(mime);
                    cleanItem2.setSelected(true);
                    cleanItem2.setFilePath(str2);
                    // The delete collector (CollectorHolder) reads the file's type 23 as its code and its file path as its alt path.
                    cleanItem2.setCode(23);
                    cleanItem2.setUseFiles(true);
                    cleanItem2.setAltPath(cleanItem2.getFilePath());
                    // Sizes and time are read from disk at this point: File.length() and
                    // lastModified() return 0 for a missing file, and computeSize gives the size
                    // used for all sizes and totals.
                    File file = new File(str2);
                    cleanItem2.setFileSize(file.length());
                    long sizeOnDisk = PermissionUtils.FileCleaner.INSTANCE.computeSize(file, 0);
                    cleanItem2.setModified(file.lastModified());
                    cleanItem2.setTotalSize(sizeOnDisk);
                    if (!searchItem.hasSize) {
                        cleanItem2.setSize(0L);
                    } else {
                        cleanItem2.setSize(sizeOnDisk);
                    }
                    if (z) {
                        String mime2 = cleanItem2.getMime();
                        if (!StringsKt.contains(mime2, ".jpg", false)) {
                            // non-JPEG files share one header item of kind 145
                            String str = "_".concat(String.valueOf(145));
                            findOrAdd = concurrentHashMap.get(str);
                            if (findOrAdd == null) {
                                findOrAdd = new CleanItem();
                                findOrAdd.setGroupId(searchItem.groupId);
                                findOrAdd.setParentId(cleanItem.getId());
                                findOrAdd.setTitle(searchItem.title);
                                findOrAdd.setSummary(searchItem.summary);
                                findOrAdd.setCategory(searchItem.category);
                                findOrAdd.setType(23);
                                findOrAdd.setSelected(searchItem.checked);
                                findOrAdd.setPath(searchItem.path);
                                findOrAdd.setFlags(searchItem.flags);
                                // Same header size rule as for records: sizeBytes when hasSize is
                                // set, otherwise 0.
                                long j = 0;
                                if (searchItem.hasSize) {
                                    j = searchItem.sizeBytes;
                                }
                                findOrAdd.setSize(j);
                                findOrAdd.setKind(145);
                                if (findOrAdd.getChildren() == null) {
                                    findOrAdd.setChildren(new ArrayList<>());
                                }
                                concurrentHashMap.put(str, findOrAdd);
                                cacheSnapshot.getItems().add(findOrAdd);
                            }
                            ArrayList<CleanItem> children = findOrAdd.getChildren();
                            children.add(cleanItem2);
                            cleanItem2.setParent(findOrAdd);
                            // As with records, the group's size still grows when hasSize is set,
                            // but the group's total does not, because the header takes it.
                            findOrAdd.setTotalSize(findOrAdd.getTotalSize() + sizeOnDisk);
                            cacheSnapshot.setTotalSize(cacheSnapshot.getTotalSize() + sizeOnDisk);
                            if (searchItem.hasSize) {
                                cleanItem.setSize(cleanItem.getSize() + sizeOnDisk);
                                cacheSnapshot.setFileTotal(cacheSnapshot.getFileTotal() + sizeOnDisk);
                            }
                            continue;
                        }
                    }
                    ArrayList<CleanItem> children2 = cleanItem.getChildren();
                    children2.add(cleanItem2);
                    cleanItem2.setParent(cleanItem);
                    // The group's and snapshot's totals always grow; the group size and the
                    // snapshot file total grow only when hasSize is set.
                    cleanItem.setTotalSize(cleanItem.getTotalSize() + sizeOnDisk);
                    cacheSnapshot.setTotalSize(cacheSnapshot.getTotalSize() + sizeOnDisk);
                    if (searchItem.hasSize) {
                        cleanItem.setSize(cleanItem.getSize() + sizeOnDisk);
                        cacheSnapshot.setFileTotal(cacheSnapshot.getFileTotal() + sizeOnDisk);
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

}
