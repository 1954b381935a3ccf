/*
 * Turns scan results (SearchItem) into a tree of selectable entries that carry sizes, labels,
 * hints and a checked state, and converts a result into a CleanItem for the list and delete code.
 * The nested Action's fromSearchItem picks a type code from the result's scanType and recurses
 * into child results. It expands file records and path sets into leaf children through addToCache,
 * then resolves a group id from the type code and sorts children largest first. The
 * type-code-to-group table is the static idMap, built once by resolveId from the GROUP_*_TYPES
 * arrays through idsFor. Result paths that DeleteCache reports as protected or ignored, and file
 * paths it reports as deleted or pending, are left out of the tree.
 */
package app.scan.item;

import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.scan.cache.ScanSdk;
import app.clean.scan.FileType;
import app.storage.PackageSizeHelper;
import app.storage.PathUtils;
import app.scan5.ScanCacheKt;
import app.cleaner.DeleteCache;
import app.storage2.SearchItem;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

/**
 * One node of the tree: a set of mutable public fields with accessors, plus a Comparator that
 * orders siblings by size, largest first. fromSearchItem passes the node itself to
 * Collections.sort as the comparator, so any instance can serve. Cloneable gives a shallow copy.
 */
public final class SelectableItem implements Comparator<SelectableItem>, Cloneable {

    /**
     * Type code to group id lookup, filled on first use of {@link Action#resolveId(int)}.
     */
    public static SparseIntArray idMap;

    /**
     * Shared Action instance. Several fromSearchItem branches recurse through it, and resolveId is
     * synchronized on the Action it is called on, so callers that go through this one object build
     * and read idMap under a single lock.
     */
    public static final Action companion = new Action(null);

    /**
     * Each GROUP_n_TYPES array lists the type codes that belong to group n, and every array here
     * holds exactly one code. resolveId reads them in group order from 1001 up to 1038, so a code
     * listed twice ends up under the later group: 104 is in both 1005 and 1027 and resolves to
     * 1027.
     */
    public static final int[] GROUP_1001_TYPES = {102};
    public static final int[] GROUP_1002_TYPES = {107};
    public static final int[] GROUP_1004_TYPES = {106};
    public static final int[] GROUP_1006_TYPES = {105};
    public static final int[] GROUP_1005_TYPES = {104};
    public static final int[] GROUP_1003_TYPES = {101};
    public static final int[] GROUP_1023_TYPES = {124};
    public static final int[] GROUP_1007_TYPES = {108};
    public static final int[] GROUP_1008_TYPES = {111};
    public static final int[] GROUP_1009_TYPES = {112};
    public static final int[] GROUP_1010_TYPES = {113};
    public static final int[] GROUP_1011_TYPES = {115};
    public static final int[] GROUP_1012_TYPES = {116};
    public static final int[] GROUP_1013_TYPES = {117};
    public static final int[] GROUP_1016_TYPES = {120};
    public static final int[] GROUP_1017_TYPES = {121};
    public static final int[] GROUP_1014_TYPES = {118};
    public static final int[] GROUP_1015_TYPES = {119};
    public static final int[] GROUP_1018_TYPES = {122};
    public static final int[] GROUP_1019_TYPES = {127};
    public static final int[] GROUP_1020_TYPES = {123};
    public static final int[] GROUP_1024_TYPES = {110};
    public static final int[] GROUP_1025_TYPES = {125};
    public static final int[] GROUP_1026_TYPES = {103};
    public static final int[] GROUP_1027_TYPES = {104};
    public static final int[] GROUP_1028_TYPES = {126};
    public static final int[] GROUP_1021_TYPES = {109};
    public static final int[] GROUP_1030_TYPES = {128};
    public static final int[] GROUP_1031_TYPES = {129};
    public static final int[] GROUP_1032_TYPES = {130};
    public static final int[] GROUP_1033_TYPES = {131};
    public static final int[] GROUP_1034_TYPES = {132};
    public static final int[] GROUP_1038_TYPES = {136};
    public static final int[] GROUP_1035_TYPES = {133};
    public static final int[] GROUP_1036_TYPES = {134};
    public static final int[] GROUP_1037_TYPES = {135};

    /**
     * Copied from the scan result in fromSearchItem; for scanType 2 and 48 it decides whether the
     * result's keys go into subKeys rather than pathKeys, and addToCache expands both sets in the
     * same way.
     */
    public boolean hidden;
    public String title;
    public boolean broken;
    /**
     * Receives the scan result's scanType in fromSearchItem.
     */
    public int sortOrder;
    public String alias;
    public String description;
    /**
     * Set at the end of fromSearchItem to whether byteCount equals size; setting it to true
     * through setChecked also sets usable.
     */
    public boolean checked;
    public boolean cached;
    public boolean installed;
    public String appKey;
    /**
     * The node's own size, plus the size of each child added as the child is attached in the group
     * branches of fromSearchItem.
     */
    public long size;
    public int count;
    /**
     * Paths consumed by addToCache, which turns each one into a child and then sets this field to
     * null.
     */
    public Set<String> subKeys;
    public String extension;
    public String displayName;
    /**
     * File records consumed by addToCache, one child per record that is not deleted or pending;
     * the field is nulled once the records are used.
     */
    public Set<SearchItem.FileRecord> records;
    public long time;
    public boolean enabled;
    public String extra;
    /**
     * Back link to the owning node. In the scanType 33 branch the children point to the outer
     * node, not to the album or other group whose list actually holds them.
     */
    public SelectableItem parent;
    public String iconRes;
    public String hint;
    /**
     * Path of a file-backed node; getEffectiveKey prefers it over appKey whenever it is non-empty.
     */
    public String secondaryKey;
    public long extraSize;
    public CacheItem cacheItem;
    /**
     * Paths consumed by addToCache before subKeys, then set to null.
     */
    public Set<String> pathKeys;
    public boolean fullySelected;
    /**
     * Receives the scan result's depth in fromSearchItem.
     */
    public int selectedCount;
    public ArrayList<SelectableItem> children;
    /**
     * Copied from the result; with no remark, a level above 2 gives the recycle bin hint and a
     * lower level gives an empty hint.
     */
    public int level;
    public long dataSize;
    /**
     * Bytes that count toward the checked state. It is the result size when the result is active
     * and 0 otherwise, and most group branches add each child's byteCount. checked ends true only
     * when this equals size.
     */
    public long byteCount;
    public String source;
    /**
     * Turned on by setChecked(true) and never turned off by setChecked(false); hasUsableEntries
     * tests it first.
     */
    public boolean usable;
    /**
     * -1 marks a node without a type. fromSearchItem returns null when the switch leaves it at -1.
     */
    public int typeCode = -1;
    public FileType fileType = FileType.UN_KNOW;
    /**
     * Starts at 1000, the same value resolveId returns for an unknown code. fromSearchItem
     * overwrites it with the resolved group id, and toCleanItem copies it out as groupId.
     */
    public int maxCount = 1000;
    /**
     * Kept non-null: setLabel rejects null, and every path that can meet a null name passes an
     * empty string instead.
     */
    public String label = "";
    public int rank = -1;
    public String remark = "";
    public boolean usingMode = true;
    /**
     * -1 until fromSearchItem copies the result's lastUsed time.
     */
    public long lastUsed = -1L;
    public String detail = "";

    public static final int[] getGroup1014Types() {
        return GROUP_1014_TYPES;
    }

    public static final int[] getGroup1021Types() {
        return GROUP_1021_TYPES;
    }

    public static final int[] getGroup1003Types() {
        return GROUP_1003_TYPES;
    }

    public static final int[] getGroup1012Types() {
        return GROUP_1012_TYPES;
    }

    public static final int[] getGroup1030Types() {
        return GROUP_1030_TYPES;
    }

    public static final int[] getGroup1035Types() {
        return GROUP_1035_TYPES;
    }

    public static final int[] getGroup1011Types() {
        return GROUP_1011_TYPES;
    }

    public static final int[] getGroup1019Types() {
        return GROUP_1019_TYPES;
    }

    public static final int[] getGroup1036Types() {
        return GROUP_1036_TYPES;
    }

    public static final int[] getGroup1001Types() {
        return GROUP_1001_TYPES;
    }

    public static final int[] getGroup1010Types() {
        return GROUP_1010_TYPES;
    }

    public static final int[] getGroup1004Types() {
        return GROUP_1004_TYPES;
    }

    public static final int[] getGroup1018Types() {
        return GROUP_1018_TYPES;
    }

    public static final int[] getGroup1034Types() {
        return GROUP_1034_TYPES;
    }

    public static final int[] getGroup1027Types() {
        return GROUP_1027_TYPES;
    }

    public static final int[] getGroup1002Types() {
        return GROUP_1002_TYPES;
    }

    /**
     * Null until the first resolveId call builds the table.
     */
    public static final SparseIntArray getIdMap() {
        return idMap;
    }

    public static final int[] getGroup1023Types() {
        return GROUP_1023_TYPES;
    }

    public static final int[] getGroup1025Types() {
        return GROUP_1025_TYPES;
    }

    public static final int[] getGroup1031Types() {
        return GROUP_1031_TYPES;
    }

    /**
     * Whatever map is set here is what resolveId reads. Setting null makes the next resolveId call
     * rebuild the table from the group arrays.
     */
    public static final void setIdMap(SparseIntArray sparseIntArray) {
        idMap = sparseIntArray;
    }

    public static final int[] getGroup1020Types() {
        return GROUP_1020_TYPES;
    }

    public static final int[] getGroup1032Types() {
        return GROUP_1032_TYPES;
    }

    public static final int[] getGroup1006Types() {
        return GROUP_1006_TYPES;
    }

    public static final int[] getGroup1038Types() {
        return GROUP_1038_TYPES;
    }

    public static final int[] getGroup1033Types() {
        return GROUP_1033_TYPES;
    }

    public static final int[] getGroup1037Types() {
        return GROUP_1037_TYPES;
    }

    public static final int[] getGroup1013Types() {
        return GROUP_1013_TYPES;
    }

    public static final int[] getGroup1026Types() {
        return GROUP_1026_TYPES;
    }

    public static final int[] getGroup1016Types() {
        return GROUP_1016_TYPES;
    }

    public static final int[] getGroup1017Types() {
        return GROUP_1017_TYPES;
    }

    public static final int[] getGroup1005Types() {
        return GROUP_1005_TYPES;
    }

    public static final int[] getGroup1007Types() {
        return GROUP_1007_TYPES;
    }

    public static final int[] getGroup1024Types() {
        return GROUP_1024_TYPES;
    }

    public static final int[] getGroup1009Types() {
        return GROUP_1009_TYPES;
    }

    public static final int[] getGroup1028Types() {
        return GROUP_1028_TYPES;
    }

    public static final int[] getGroup1008Types() {
        return GROUP_1008_TYPES;
    }

    public static final int[] getGroup1015Types() {
        return GROUP_1015_TYPES;
    }

    /**
     * Object.clone copies field by field, so the clone shares its children list, records and key
     * sets with the original, and changes to those collections show in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final void setLabel(String label) {
        // Intrinsics.checkNotNullParameter throws on null, so callers turn a null name into an
        // empty string before calling.
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final Set<String> getSubKeys() {
        return subKeys;
    }

    public final boolean isUsingMode() {
        return usingMode;
    }

    public final String getLabel() {
        return label;
    }

    public final void setCacheItem(CacheItem cacheItem) {
        this.cacheItem = cacheItem;
    }

    public final int getMaxCount() {
        return maxCount;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setPathKeys(Set<String> pathKeys) {
        this.pathKeys = pathKeys;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChildren(ArrayList<SelectableItem> children) {
        this.children = children;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final void setFileType(FileType fileType) {
        // Rejects null in the same way, which keeps the FileType.UN_KNOW default or a real type in
        // place.
        Intrinsics.checkNotNullParameter(fileType, "<set-?>");
        this.fileType = fileType;
    }

    public final void setExtraSize(long extraSize) {
        this.extraSize = extraSize;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final Set<String> getPathKeys() {
        return pathKeys;
    }

    public final long getTime() {
        return time;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setCached(boolean cached) {
        this.cached = cached;
    }

    public final boolean isInstalled() {
        return installed;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final int getTypeCode() {
        return typeCode;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final void setSecondaryKey(String secondaryKey) {
        this.secondaryKey = secondaryKey;
    }

    public final String getIconRes() {
        return iconRes;
    }

    public final int getSelectedCount() {
        return selectedCount;
    }

    public final long getSize() {
        return size;
    }

    public final void setLastUsed(long time) {
        lastUsed = time;
    }

    public final ArrayList<SelectableItem> getChildren() {
        return children;
    }

    public final String getHint() {
        return hint;
    }

    public final boolean isCached() {
        return cached;
    }

    public final String getExtra() {
        return extra;
    }

    public final void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public final String getDetail() {
        return detail;
    }

    public final void setUsingMode(boolean usingMode) {
        this.usingMode = usingMode;
    }

    public final void setRemark(String remark) {
        // Rejects null; fromSearchItem always passes a hint with null mapped to an empty string.
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }

    public final void setDetail(String detail) {
        // Rejects null, matching the empty-string default of detail.
        Intrinsics.checkNotNullParameter(detail, "<set-?>");
        this.detail = detail;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isUsable() {
        return usable;
    }

    public final void setParent(SelectableItem parent) {
        this.parent = parent;
    }

    public final void setRecords(Set<SearchItem.FileRecord> records) {
        this.records = records;
    }

    public final Set<SearchItem.FileRecord> getRecords() {
        return records;
    }

    public final void setChecked(boolean checked) {
        // Checking also marks the node usable. Unchecking leaves usable as it was, so a node that
        // was checked once keeps counting in hasUsableEntries.
        if (checked) {
            usable = true;
        }
        this.checked = checked;
    }

    public final boolean isFullySelected() {
        return fullySelected;
    }

    public final void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final FileType getFileType() {
        return fileType;
    }

    public final String getAlias() {
        return alias;
    }

    public final void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    @Override
    public int compare(SelectableItem o1, SelectableItem o2) {
        // Orders by size, largest first. Sizes 300 and 100 give -1, so the 300 node sorts ahead.
        // Equal sizes or a null argument give 0, and Collections.sort, being stable, keeps such
        // nodes in their incoming order.
        if (o1 != null && o2 != null) {
            long lv = o1.size;
            long rv = o2.size;
            if (lv == rv) {
                return 0;
            }
            if (lv > rv) {
                return -1;
            }
            return 1;
        }
        return 0;
    }

    public final long getDataSize() {
        return dataSize;
    }

    public final boolean isBroken() {
        return broken;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void setBroken(boolean broken) {
        this.broken = broken;
    }

    public final int getRank() {
        return rank;
    }

    public final String getExtension() {
        return extension;
    }

    public final String getTitle() {
        return title;
    }

    public final CacheItem getCacheItem() {
        return cacheItem;
    }

    public final String getSource() {
        return source;
    }

    public final String getEffectiveKey() {
        // Returns secondaryKey when it is non-empty and appKey otherwise, which may itself be
        // null. TextUtils.isEmpty treats null like an empty value. File-backed branches set
        // secondaryKey to the path, so their key is the path.
        return TextUtils.isEmpty(secondaryKey) ? appKey : secondaryKey;
    }

    public final long getByteCount() {
        return byteCount;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setByteCount(long byteCount) {
        this.byteCount = byteCount;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final int getCount() {
        return count;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setFullySelected(boolean fullySelected) {
        this.fullySelected = fullySelected;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final long getLastUsed() {
        return lastUsed;
    }

    public final boolean hasUsableEntries() {
        // True when this node is usable or has a positive byteCount, or when any descendant is.
        // The search is depth first and stops at the first hit. A leaf that is not usable and has
        // byteCount 0 gives false, and so does a node with a null or empty child list.
        if (usable) {
            return true;
        }
        if (byteCount > 0L) {
            return true;
        }
        ArrayList<SelectableItem> list = children;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                ArrayList<SelectableItem> items = children;
                Intrinsics.checkNotNull(items);
                for (SelectableItem item : items) {
                    if (item.hasUsableEntries()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final SelectableItem getParent() {
        return parent;
    }

    public final void setUsable(boolean usable) {
        this.usable = usable;
    }

    public final long getExtraSize() {
        return extraSize;
    }

    public final void setSubKeys(Set<String> subKeys) {
        this.subKeys = subKeys;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final boolean isHidden() {
        return hidden;
    }

    /**
     * Expands the item's file records, then its path keys and sub keys, into child items (one per
     * file that is not deleted or being deleted), the way ScanCacheKt.populateChildren does for a
     * CleanItem. Each source set is dropped once consumed.
     */
    public static final void addToCache(SelectableItem item) {
        // The list is created before anything else, so after this call children is never null and
        // fromSearchItem's emptiness test depends only on the size. Existing children are kept and
        // new ones are appended.
        if (item.children == null) {
            item.children = new ArrayList<>();
        }
        // Records are nulled only when the set was non-empty; an empty set is left in place.
        if (item.records != null && !item.records.isEmpty()) {
            for (SearchItem.FileRecord record : item.records) {
                // Both checks are made, so a file already queued for deletion is not offered
                // again, nor is one already removed.
                if (DeleteCache.INSTANCE.isDeleted(record.filePath) || DeleteCache.INSTANCE.isPending(record.filePath)) {
                    continue;
                }
                // The child takes the parent's typeCode but starts with the defaults for
                // everything else: unchecked, byteCount 0 and maxCount 1000.
                SelectableItem child = new SelectableItem();
                child.setSecondaryKey(record.filePath);
                child.setDisplayName(record.title);
                // title may be null but label must not be; displayName keeps the raw value.
                child.setLabel(record.title == null ? "" : record.title);
                child.setSize(record.size);
                child.setTime(record.timestamp);
                child.setTypeCode(item.typeCode);
                child.setParent(item);
                item.children.add(child);
            }
            item.records = null;
        }
        // pathKeys is walked before subKeys; a path present in both produces two children.
        for (Set<String> keys : new Set[]{item.pathKeys, item.subKeys}) {
            if (keys == null || keys.isEmpty()) {
                continue;
            }
            for (String path : keys) {
                if (DeleteCache.INSTANCE.isDeleted(path) || DeleteCache.INSTANCE.isPending(path)) {
                    continue;
                }
                // java.io.File returns 0 from length() and lastModified() for a file that does not
                // exist, so a path that has vanished still yields a child of size 0 and time 0.
                java.io.File file = new java.io.File(path);
                SelectableItem child = new SelectableItem();
                child.setSecondaryKey(path);
                child.setDisplayName(file.getName());
                child.setLabel(file.getName());
                child.setSize(file.length());
                child.setTime(file.lastModified());
                child.setTypeCode(item.typeCode);
                child.setParent(item);
                item.children.add(child);
            }
        }
        // Both sets are cleared even when they were null or empty, so a later call adds children
        // only from keys set after this one.
        item.pathKeys = null;
        item.subKeys = null;
    }

    public static final class Action {

        public Action() {
        }

        /**
         * Marker form used to build companion; the marker is ignored and the no-argument
         * constructor runs.
         */
        public Action(DefaultConstructorMarker marker) {
            this();
        }

        public static SelectableItem fromSearchItem$default(Action receiver, SearchItem item,
                SelectableItem parent, int mask, Object marker) {
            // Default-argument bridge. Bit 2 set in mask means the caller left parent out, so null
            // is passed and a fresh node is built; the marker is not used.
            return receiver.fromSearchItem(item, (mask & 2) != 0 ? null : parent);
        }

        public final int[] group1011Types() {
            return SelectableItem.getGroup1011Types();
        }

        public final int[] group1021Types() {
            return SelectableItem.getGroup1021Types();
        }

        public final int[] group1002Types() {
            return SelectableItem.getGroup1002Types();
        }

        public final int[] group1038Types() {
            return SelectableItem.getGroup1038Types();
        }

        public final int[] group1030Types() {
            return SelectableItem.getGroup1030Types();
        }

        public final int[] group1035Types() {
            return SelectableItem.getGroup1035Types();
        }

        /**
         * Returns the type codes that belong to the given group id, or null for an unknown group.
         */
        public final int[] idsFor(int groupId) {
            // Groups 1000, 1022 and 1029 have no case, so they return null and resolveId skips
            // them while building the table.
            switch (groupId) {
                case 1001:
                    return group1001Types();
                case 1002:
                    return group1002Types();
                case 1003:
                    return group1003Types();
                case 1004:
                    return group1004Types();
                case 1005:
                    return group1005Types();
                case 1006:
                    return group1006Types();
                case 1007:
                    return group1007Types();
                case 1008:
                    return group1008Types();
                case 1009:
                    return group1009Types();
                case 1010:
                    return group1010Types();
                case 1011:
                    return group1011Types();
                case 1012:
                    return group1012Types();
                case 1013:
                    return group1013Types();
                case 1014:
                    return group1014Types();
                case 1015:
                    return group1015Types();
                case 1016:
                    return group1016Types();
                case 1017:
                    return group1017Types();
                case 1018:
                    return group1018Types();
                case 1019:
                    return group1019Types();
                case 1020:
                    return group1020Types();
                case 1021:
                    return group1021Types();
                case 1023:
                    return group1023Types();
                case 1024:
                    return group1024Types();
                case 1025:
                    return group1025Types();
                case 1026:
                    return group1026Types();
                case 1027:
                    return group1027Types();
                case 1028:
                    return group1028Types();
                case 1030:
                    return group1030Types();
                case 1031:
                    return group1031Types();
                case 1032:
                    return group1032Types();
                case 1033:
                    return group1033Types();
                case 1034:
                    return group1034Types();
                case 1035:
                    return group1035Types();
                case 1036:
                    return group1036Types();
                case 1037:
                    return group1037Types();
                case 1038:
                    return group1038Types();
                default:
                    return null;
            }
        }

        public final int[] group1024Types() {
            return SelectableItem.getGroup1024Types();
        }

        public final int[] group1036Types() {
            return SelectableItem.getGroup1036Types();
        }

        public final int[] group1028Types() {
            return SelectableItem.getGroup1028Types();
        }

        public final int[] group1019Types() {
            return SelectableItem.getGroup1019Types();
        }

        public final int[] group1004Types() {
            return SelectableItem.getGroup1004Types();
        }

        public final int[] group1018Types() {
            return SelectableItem.getGroup1018Types();
        }

        public final int[] group1033Types() {
            return SelectableItem.getGroup1033Types();
        }

        public final int[] group1027Types() {
            return SelectableItem.getGroup1027Types();
        }

        /**
         * Maps a type code to its group id (1000 when unknown), building the lookup table on first use.
         */
        public final synchronized int resolveId(int typeCode) {
            // Example: the first call with 109 builds the table, finds 109 under group 1021 and
            // returns 1021. A code that no array lists is absent from the map, SparseIntArray.get
            // gives 0, and 1000 is returned.
            SparseIntArray existing = SelectableItem.getIdMap();
            int groupId = 1000;
            // The table is built only while idMap is null; later calls go straight to the lookup.
            if (existing == null) {
                SelectableItem.setIdMap(new SparseIntArray());
                int group = 1000;
                // Walks group ids from 1000 through 1038. idsFor has no case for 1000, so the
                // first codes come from 1001.
                while (true) {
                    int nextGroup = group + 1;
                    int[] ids = idsFor(group);
                    if (ids != null) {
                        int index = 0;
                        int lastIndex = ids.length - 1;
                        if (lastIndex >= 0) {
                            while (true) {
                                int nextIndex = index + 1;
                                SparseIntArray map = SelectableItem.getIdMap();
                                Intrinsics.checkNotNull(map);
                                // put overwrites an existing key, which is why the later group
                                // wins for a code listed twice.
                                map.put(ids[index], group);
                                if (nextIndex > lastIndex) {
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                    }
                    // 1038 is the highest group idsFor knows, so the loop ends after it.
                    if (nextGroup > 1038) {
                        break;
                    }
                    group = nextGroup;
                }
            }
            SparseIntArray map = SelectableItem.getIdMap();
            Intrinsics.checkNotNull(map);
            // SparseIntArray.get returns 0 for a missing key, and every group id put here is 1001
            // or more, so 0 can only mean the code is unknown.
            if (map.get(typeCode) != 0) {
                SparseIntArray current = SelectableItem.getIdMap();
                Intrinsics.checkNotNull(current);
                groupId = current.get(typeCode);
            }
            return groupId;
        }

        /**
         * The list and delete code's CleanItem for a scan result, by fromSearchItem's rules (null
         * where it gives null): type code, group id, label, hint, size, count and checked state
         * come from the node; path, uri and times from the result itself.
         */
        public final CleanItem toCleanItem(SearchItem item) {
            // Passing null as the parent always builds a fresh node, so no existing tree is
            // touched. Only the node's own fields are copied; its children are not turned into
            // entries here.
            SelectableItem node = fromSearchItem(item, null);
            if (node == null) {
                return null;
            }
            CleanItem entry = new CleanItem();
            // path and altPath both get the result's path.
            entry.path = item.path;
            entry.altPath = item.path;
            // The controllers group entries by their label, read under key, name, label or abbrev.
            entry.key = node.getLabel();
            // An empty or null sourceUri becomes null.
            entry.uri = TextUtils.isEmpty(item.sourceUri) ? null : item.sourceUri;
            // Directories are handled through deleteDirs and everything else through useFiles; the
            // two flags are always opposite.
            entry.useFiles = !item.directory;
            entry.deleteDirs = item.directory;
            entry.size = node.getSize();
            entry.totalSize = node.getSize();
            entry.count = node.getCount();
            entry.name = node.getLabel();
            entry.displayName = node.getDisplayName();
            entry.title = node.getLabel();
            entry.label = node.getLabel();
            entry.description = node.getHint();
            entry.type = node.getTypeCode();
            // maxCount holds the group id that fromSearchItem resolved from the type code.
            entry.groupId = node.getMaxCount();
            entry.level = node.getLevel();
            // checked and selected both take the node's final checked state, which is true when
            // its byteCount equals its size.
            entry.checked = node.isChecked();
            entry.selected = node.isChecked();
            entry.fileType = node.getFileType();
            entry.mimeType = item.mimeType;
            entry.modifiedTime = item.modifiedTime;
            entry.created = item.createdTime;
            // abbrev falls back to the node's label when the result has none.
            entry.abbrev = TextUtils.isEmpty(item.abbrev) ? node.getLabel() : item.abbrev;
            // The effective key, so a node without a path gives its appKey.
            entry.filePath = node.getEffectiveKey();
            return entry;
        }

        /**
         * Builds a selectable entry from a scan result, filling {@code parent} when given.
         * Returns null for protected, ignored or fully selected items and for items without a type code.
         */
        public final SelectableItem fromSearchItem(SearchItem item, SelectableItem parent) {
            Intrinsics.checkNotNullParameter(item, "item");
            ScanSdk.INSTANCE.getContext();
            // The protected and ignored checks come before any field is written, so a parent
            // passed in is left untouched when either one returns null.
            if (DeleteCache.INSTANCE.isProtected(item.path)) {
                return null;
            }
            if (DeleteCache.INSTANCE.isIgnored(item.path)) {
                return null;
            }
            SelectableItem selectableItem;
            // When parent is given, every later write goes to the caller's node, and fields that
            // the chosen branch does not set keep their earlier values.
            if (parent == null) {
                selectableItem = new SelectableItem();
            } else {
                selectableItem = parent;
            }
            selectableItem.setFileType(item.fileType);
            selectableItem.setExtraSize(item.getExtraSize());
            selectableItem.setSelectedCount(item.depth);
            selectableItem.setSortOrder(item.scanType);
            selectableItem.setHidden(item.hidden);
            selectableItem.setIconRes(item.iconRes);
            selectableItem.setLastUsed(item.lastUsed);
            selectableItem.setTitle(item.title);
            // This may turn on usable. checked itself is replaced at the end by the byteCount
            // test, but usable stays on once set.
            selectableItem.setChecked(item.checked);
            selectableItem.setEnabled(item.enabled);
            selectableItem.setExtension(item.extension);
            selectableItem.setFullySelected(item.fullySelected);
            selectableItem.setLevel(item.level);
            // Example: with an empty remark, level 3 gives the hint
            // "str_res_alis_recycle_bin_advice" and level 2 gives an empty hint. A non-empty
            // remark becomes the hint. In each case remark then mirrors the hint, never null.
            String remark;
            if (TextUtils.isEmpty(item.remark)) {
                if (selectableItem.getLevel() > 2) {
                    selectableItem.setHint("str_res_alis_recycle_bin_advice");
                    remark = selectableItem.getHint();
                    if (remark == null) {
                        remark = "";
                    }
                } else {
                    selectableItem.setHint("");
                    remark = selectableItem.getHint();
                    if (remark == null) {
                        remark = "";
                    }
                }
            } else {
                selectableItem.setHint(item.remark);
                remark = selectableItem.getHint();
                if (remark == null) {
                    remark = "";
                }
            }
            selectableItem.setRemark(remark);
            // This null comes after the fields above were written, so a parent passed in has
            // already been changed even though null is returned.
            if (item.fullySelected) {
                return null;
            }
            // Each branch sets a type code and its own names and sizes. A scanType with no case
            // falls to default and leaves typeCode as it was.
            int scanType = item.scanType;
            switch (scanType) {
                // Leaf with a counted size. Example: an inactive result of size 4096 keeps
                // byteCount 0, which is not 4096, so it ends unchecked; the active case sets
                // byteCount to 4096 and it ends checked.
                case 1:
                    selectableItem.setTypeCode(109);
                    selectableItem.setDisplayName(item.displayName);
                    selectableItem.setLabel(item.displayName);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(1);
                    break;
                case 2:
                case 48: {
                    // 48 gives type code 123, which resolves to group 1020; 2 gives 102, which
                    // resolves to group 1001.
                    selectableItem.setTypeCode(scanType == 48 ? 123 : 102);
                    selectableItem.setDisplayName(item.name);
                    String name = item.name;
                    selectableItem.setLabel(name == null ? "" : name);
                    int depth = item.depth;
                    // A depth from 1 to 65534 replaces the hint and remark set earlier with the
                    // expired hint; the name and label are written again with the same value.
                    if (1 <= depth && depth <= 65534) {
                        selectableItem.setDisplayName(item.name);
                        String displayName = selectableItem.getDisplayName();
                        selectableItem.setLabel(displayName == null ? "" : displayName);
                        selectableItem.setHint("str_res_alis_expired");
                        String hint = selectableItem.getHint();
                        selectableItem.setRemark(hint == null ? "" : hint);
                    }
                    selectableItem.setCount(1);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setUsingMode(true);
                    // Hidden results keep their keys in subKeys and others in pathKeys. Records
                    // are taken the same way either way, and addToCache expands both sets alike.
                    if (selectableItem.isHidden()) {
                        Set<SearchItem.FileRecord> storageItems = item.storageItems;
                        if (storageItems != null) {
                            selectableItem.setRecords(storageItems);
                        }
                        Set<String> keys = item.keys;
                        if (keys != null) {
                            selectableItem.setSubKeys(keys);
                        }
                    } else {
                        Set<SearchItem.FileRecord> storageItems = item.storageItems;
                        if (storageItems != null) {
                            selectableItem.setRecords(storageItems);
                        }
                        Set<String> keys = item.keys;
                        if (keys != null) {
                            selectableItem.setPathKeys(keys);
                        }
                    }
                    // Expands records and keys into children. Since addToCache always leaves
                    // children non-null, the null return below happens exactly when no file
                    // survived the delete checks.
                    addToCache(selectableItem);
                    if (selectableItem.getChildren() != null) {
                        ArrayList<SelectableItem> children = selectableItem.getChildren();
                        if (children == null || children.size() != 0) {
                            break;
                        }
                    }
                    return null;
                }
                case 3:
                    // Own size is not taken from the result. A fresh node starts at 0, and size
                    // becomes the sum of its children; byteCount is not summed in this branch.
                    selectableItem.setTypeCode(109);
                    selectableItem.setDisplayName("str_res_alis_system_cache");
                    selectableItem.setLabel("str_res_alis_system_cache");
                    selectableItem.setCount(0);
                    if (item.children != null) {
                        ArrayList<SelectableItem> children = selectableItem.getChildren();
                        selectableItem.setChildren(children == null ? new ArrayList<>() : children);
                        List<SearchItem> subItems = item.children;
                        Intrinsics.checkNotNull(subItems);
                        // The walk holds the list's monitor, so other code that locks the same
                        // list cannot change it mid-walk. Each sub-result recurses through
                        // companion, and null results are skipped.
                        synchronized (subItems) {
                            for (SearchItem subItem : subItems) {
                                SelectableItem child = SelectableItem.companion.fromSearchItem(subItem, null);
                                if (child != null) {
                                    ArrayList<SelectableItem> list = selectableItem.getChildren();
                                    Intrinsics.checkNotNull(list);
                                    list.add(child);
                                    child.setParent(selectableItem);
                                    selectableItem.setSize(selectableItem.getSize() + child.getSize());
                                }
                            }
                        }
                    }
                    break;
                case 4: {
                    selectableItem.setTypeCode(102);
                    String label;
                    // Example: with an empty displayName and a non-empty iconRes, the label is
                    // looked up through PackageSizeHelper with iconRes passed as the package name.
                    // With both empty, the raw displayName is used.
                    if (TextUtils.isEmpty(item.displayName)) {
                        CharSequence packageName = item.iconRes;
                        if (packageName != null && packageName.length() > 0) {
                            selectableItem.setDisplayName(PackageSizeHelper.INSTANCE.getAppLabel(
                                    ScanSdk.INSTANCE.getContext(), item.iconRes));
                            label = selectableItem.getDisplayName();
                            if (label == null) {
                                label = "";
                            }
                        } else {
                            selectableItem.setDisplayName(item.displayName);
                            label = item.displayName;
                        }
                    } else {
                        selectableItem.setDisplayName(item.displayName);
                        label = item.displayName;
                    }
                    selectableItem.setLabel(label);
                    selectableItem.setCount(0);
                    if (!TextUtils.isEmpty(item.remark)) {
                        selectableItem.setHint(item.remark);
                    }
                    // Both size and byteCount are summed so that checked reflects whether every
                    // child counts fully. Example: a fresh node with children of 100 (active) and
                    // 50 (inactive) ends at size 150 and byteCount 100, so it is unchecked.
                    if (item.children != null) {
                        ArrayList<SelectableItem> children = selectableItem.getChildren();
                        selectableItem.setChildren(children == null ? new ArrayList<>() : children);
                        ArrayList<SearchItem> subItems = item.children;
                        Intrinsics.checkNotNull(subItems);
                        for (SearchItem subItem : subItems) {
                            Intrinsics.checkNotNullExpressionValue(subItem, "subItem");
                            SelectableItem child = fromSearchItem(subItem, null);
                            if (child != null) {
                                ArrayList<SelectableItem> list = selectableItem.getChildren();
                                Intrinsics.checkNotNull(list);
                                list.add(child);
                                child.setParent(selectableItem);
                                selectableItem.setSize(selectableItem.getSize() + child.getSize());
                                selectableItem.setByteCount(selectableItem.getByteCount() + child.getByteCount());
                            }
                        }
                    }
                    break;
                }
                case 5: {
                    selectableItem.setTypeCode(107);
                    // The hint is the appKey in parentheses, or empty when there is no appKey.
                    String appKeyHint = TextUtils.isEmpty(item.appKey) ? "" : "(" + item.appKey + ")";
                    selectableItem.setDisplayName(item.name);
                    String name = item.name;
                    selectableItem.setLabel(name == null ? "" : name);
                    selectableItem.setHint(appKeyHint);
                    String hint = selectableItem.getHint();
                    selectableItem.setRemark(hint == null ? "" : hint);
                    selectableItem.setAppKey(item.appKey);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    // byteCount is set equal to size after the active branch, so this node always
                    // ends checked, whatever the result's active flag.
                    selectableItem.setByteCount(selectableItem.getSize());
                    break;
                }
                case 6:
                    // Leaf keyed by path: secondaryKey is the path, so getEffectiveKey and
                    // toCleanItem's filePath give the path.
                    selectableItem.setTypeCode(103);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(1);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    selectableItem.setAppKey(item.appKey);
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSize(item.size);
                    break;
                case 7:
                case 40: {
                    // 7 gives type code 124 and 40 gives 101. byteCount stays 0, so the node ends
                    // checked only when its size is 0.
                    selectableItem.setTypeCode(scanType == 7 ? 124 : 101);
                    selectableItem.setDisplayName(item.getFileName());
                    selectableItem.setLabel(item.getFileName());
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    selectableItem.setBroken(item.isBroken());
                    selectableItem.setByteCount(0L);
                    // With no file name, the display name falls back to the last segment of the
                    // effective key, which here is the path.
                    if (TextUtils.isEmpty(selectableItem.getDisplayName())) {
                        selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(selectableItem.getEffectiveKey()));
                        String displayName = selectableItem.getDisplayName();
                        selectableItem.setLabel(displayName == null ? "" : displayName);
                    }
                    String installState = item.isInstalled()
                            ? "str_res_alis_apk_installed"
                            : "str_res_alis_apk_not_installed";
                    // Broken wins over the install state. Example: a broken, installed result gets
                    // "str_res_alis_apk_broken".
                    String apkHint = item.isBroken() ? "str_res_alis_apk_broken" : installState;
                    selectableItem.setExtra(item.getExtra());
                    selectableItem.setInstalled(item.isInstalled());
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setHint(apkHint);
                    String hint = selectableItem.getHint();
                    selectableItem.setRemark(hint == null ? "" : hint);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 9:
                    selectableItem.setTypeCode(106);
                    // The fixed label is set only when iconRes is empty; otherwise a fresh node
                    // keeps a null displayName and an empty label.
                    if (TextUtils.isEmpty(item.iconRes)) {
                        selectableItem.setDisplayName("str_res_alis_memory_junk");
                        selectableItem.setLabel("str_res_alis_memory_junk");
                    }
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    break;
                case 10:
                    // Same type code as scanType 11. Names come straight from displayName, so
                    // setLabel sees null if the result has none.
                    selectableItem.setTypeCode(110);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(1);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    selectableItem.setAppKey(item.appKey);
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSize(item.size);
                    selectableItem.setDisplayName(item.displayName);
                    selectableItem.setLabel(item.displayName);
                    break;
                case 11: {
                    selectableItem.setTypeCode(110);
                    selectableItem.setDisplayName("str_res_alis_empty_folder");
                    selectableItem.setLabel("str_res_alis_empty_folder");
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setCount(0);
                    selectableItem.setSize(item.size);
                    // A fresh list replaces any children of a reused parent. size starts from the
                    // result's own size and grows by each child's size, and byteCount grows the
                    // same way; null elements are skipped.
                    selectableItem.setChildren(new ArrayList<>());
                    ArrayList<SearchItem> subItems = item.children;
                    if (subItems != null) {
                        Intrinsics.checkNotNull(subItems);
                        for (SearchItem subItem : subItems) {
                            if (subItem != null) {
                                SelectableItem child = fromSearchItem(subItem, null);
                                if (child != null) {
                                    ArrayList<SelectableItem> list = selectableItem.getChildren();
                                    Intrinsics.checkNotNull(list);
                                    list.add(child);
                                    child.setParent(selectableItem);
                                    selectableItem.setSize(selectableItem.getSize() + child.getSize());
                                    selectableItem.setByteCount(selectableItem.getByteCount() + child.getByteCount());
                                }
                            }
                        }
                    }
                    break;
                }
                case 12: {
                    selectableItem.setTypeCode(103);
                    selectableItem.setDisplayName("str_res_alis_temp_files");
                    selectableItem.setLabel("str_res_alis_temp_files");
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setCount(0);
                    selectableItem.setSize(item.size);
                    // Same pattern as scanType 11, except that the loop does not skip elements: a
                    // null one makes checkNotNullExpressionValue throw.
                    selectableItem.setChildren(new ArrayList<>());
                    ArrayList<SearchItem> subItems = item.children;
                    if (subItems != null) {
                        Intrinsics.checkNotNull(subItems);
                        for (SearchItem subItem : subItems) {
                            Intrinsics.checkNotNullExpressionValue(subItem, "subItem");
                            SelectableItem child = fromSearchItem(subItem, null);
                            if (child != null) {
                                ArrayList<SelectableItem> list = selectableItem.getChildren();
                                Intrinsics.checkNotNull(list);
                                list.add(child);
                                child.setParent(selectableItem);
                                selectableItem.setSize(selectableItem.getSize() + child.getSize());
                                selectableItem.setByteCount(selectableItem.getByteCount() + child.getByteCount());
                            }
                        }
                    }
                    break;
                }
                case 13: {
                    selectableItem.setTypeCode(105);
                    // Named by the last path segment; the result's remark becomes both hint and
                    // remark, with remark mapped from null to empty.
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setHint(item.remark);
                    String hint = selectableItem.getHint();
                    selectableItem.setRemark(hint == null ? "" : hint);
                    selectableItem.setInstalled(item.isInstalled());
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 14: {
                    // Records are used when present; keys are used only when records is null, and
                    // they go into pathKeys.
                    selectableItem.setTypeCode(108);
                    selectableItem.setDisplayName(item.name);
                    String name = item.name;
                    selectableItem.setLabel(name == null ? "" : name);
                    selectableItem.setAppKey(item.appKey);
                    Set<SearchItem.FileRecord> storageItems = item.storageItems;
                    if (storageItems != null) {
                        selectableItem.setRecords(storageItems);
                    } else {
                        selectableItem.setPathKeys(item.keys);
                    }
                    selectableItem.setUsingMode(true);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    // byteCount ends equal to size, so a kept node is always checked. The null
                    // return below drops the result when no file survives addToCache.
                    selectableItem.setByteCount(selectableItem.getSize());
                    addToCache(selectableItem);
                    if (selectableItem.getChildren() != null) {
                        ArrayList<SelectableItem> children = selectableItem.getChildren();
                        if (children == null || children.size() != 0) {
                            break;
                        }
                    }
                    return null;
                }
                case 16: {
                    selectableItem.setTypeCode(111);
                    // Like scanType 17, but it also keeps the result's source.
                    selectableItem.setSource(item.source);
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSecondaryKey(item.path);
                    // The hint is the raw remark even when that is null; remark then becomes
                    // empty.
                    selectableItem.setHint(item.remark);
                    String hint = selectableItem.getHint();
                    selectableItem.setRemark(hint == null ? "" : hint);
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setTime(item.time);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 17: {
                    selectableItem.setTypeCode(112);
                    // Path leaf that also keeps the result time; the hint comes from remark.
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setHint(item.remark);
                    String hint = selectableItem.getHint();
                    selectableItem.setRemark(hint == null ? "" : hint);
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setTime(item.time);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 18: {
                    // Path leaf that keeps the install state but sets no hint here.
                    selectableItem.setTypeCode(113);
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setInstalled(item.isInstalled());
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 20: {
                    // Path leaf that keeps iconRes.
                    selectableItem.setTypeCode(115);
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setIconRes(item.iconRes);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 21: {
                    // Same shape as scanType 20, with type code 118, which resolves to group 1014.
                    selectableItem.setTypeCode(118);
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setIconRes(item.iconRes);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 22: {
                    // Path leaf without iconRes or install state.
                    selectableItem.setTypeCode(119);
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 30: {
                    // Same shape as scanType 18, with type code 122, which resolves to group 1018.
                    selectableItem.setTypeCode(122);
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setInstalled(item.isInstalled());
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 33:
                    // Type code 105, which resolves to group 1006. The node's own size is not
                    // taken from the result, so a fresh node's size is the sum of all children
                    // sorted into the two groups below.
                    selectableItem.setTypeCode(105);
                    if (item.children != null) {
                        ArrayList<SearchItem> subItems = item.children;
                        Intrinsics.checkNotNull(subItems);
                        // The loops walk this copy, so changes made to item.children after this
                        // point do not affect them.
                        ArrayList<SearchItem> snapshot = new ArrayList<>(subItems);
                        ArrayList<SearchItem> albumItems = new ArrayList<>();
                        ArrayList<SearchItem> otherItems = new ArrayList<>();
                        SelectableItem albumGroup = new SelectableItem();
                        albumGroup.setDisplayName("str_res_alis_bigfile_album");
                        albumGroup.setLabel("str_res_alis_bigfile_album");
                        albumGroup.setDetail("str_res_alis_bigfile_album");
                        albumGroup.setHint("str_res_alis_bigfile_from_album");
                        String hint = selectableItem.getHint();
                        selectableItem.setRemark(hint == null ? "" : hint);
                        // Both groups get 1006, the group resolveId gives for the outer node's
                        // type code. They never pass through fromSearchItem, so this value is not
                        // overwritten.
                        albumGroup.setMaxCount(1006);
                        SelectableItem otherGroup = new SelectableItem();
                        otherGroup.setDisplayName("str_res_alis_bigfile_other");
                        otherGroup.setLabel("str_res_alis_bigfile_other");
                        otherGroup.setMaxCount(1006);
                        // files under the camera folder go to the album group, the rest to the other group
                        for (SearchItem subItem : snapshot) {
                            // Both the path and the folder name are lowercased with Locale.ROOT,
                            // so the match ignores case: "/x/dcim/CAMERA/a.mp4" lands in the album
                            // group.
                            String path = subItem.path.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(path,
                                    "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            String cameraDir = "/DCIM/Camera".toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(cameraDir,
                                    "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (StringsKt.contains(path, cameraDir, false)) {
                                albumItems.add(subItem);
                                continue;
                            }
                            otherItems.add(subItem);
                        }
                        ArrayList<SelectableItem> albumChildren = albumGroup.getChildren();
                        albumGroup.setChildren(albumChildren == null ? new ArrayList<>() : albumChildren);
                        for (SearchItem subItem : albumItems) {
                            SelectableItem child = SelectableItem.companion.fromSearchItem(subItem, null);
                            if (child != null) {
                                ArrayList<SelectableItem> list = albumGroup.getChildren();
                                Intrinsics.checkNotNull(list);
                                list.add(child);
                                child.setCount(1);
                                // Each child's count is forced to 1 and its parent is set to the
                                // outer node, not to the group that holds it.
                                child.setParent(selectableItem);
                                albumGroup.setSize(albumGroup.getSize() + child.getSize());
                                albumGroup.setByteCount(albumGroup.getByteCount() + child.getByteCount());
                                // The outer size adds every child, while byteCount is summed only
                                // on the groups. The outer byteCount is never added to, so a fresh
                                // node keeps 0 and ends checked only if nothing added size.
                                selectableItem.setSize(selectableItem.getSize() + child.getSize());
                            }
                        }
                        ArrayList<SelectableItem> otherChildren = otherGroup.getChildren();
                        otherGroup.setChildren(otherChildren == null ? new ArrayList<>() : otherChildren);
                        for (SearchItem subItem : otherItems) {
                            SelectableItem child = SelectableItem.companion.fromSearchItem(subItem, null);
                            if (child != null) {
                                ArrayList<SelectableItem> list = otherGroup.getChildren();
                                Intrinsics.checkNotNull(list);
                                list.add(child);
                                child.setCount(1);
                                child.setParent(selectableItem);
                                otherGroup.setSize(otherGroup.getSize() + child.getSize());
                                otherGroup.setByteCount(otherGroup.getByteCount() + child.getByteCount());
                                selectableItem.setSize(selectableItem.getSize() + child.getSize());
                            }
                        }
                        ArrayList<SelectableItem> children = selectableItem.getChildren();
                        selectableItem.setChildren(children == null ? new ArrayList<>() : children);
                        ArrayList<SelectableItem> currentChildren = selectableItem.getChildren();
                        Intrinsics.checkNotNull(currentChildren);
                        // Any earlier children are dropped. The other group is added first and the
                        // album group second, even when empty; the final sort by size may swap
                        // them.
                        currentChildren.clear();
                        ArrayList<SelectableItem> withOther = selectableItem.getChildren();
                        Intrinsics.checkNotNull(withOther);
                        withOther.add(otherGroup);
                        ArrayList<SelectableItem> withAlbum = selectableItem.getChildren();
                        Intrinsics.checkNotNull(withAlbum);
                        withAlbum.add(albumGroup);
                    }
                    break;
                case 34:
                    // The 1036 set here equals what resolveId returns for 134, which is written
                    // again at the end.
                    selectableItem.setTypeCode(134);
                    selectableItem.setMaxCount(1036);
                    selectableItem.setDisplayName(item.displayName);
                    selectableItem.setLabel(item.displayName);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(0);
                    break;
                case 35: {
                    selectableItem.setTypeCode(134);
                    // Path leaf with iconRes, sharing type code 134 with scanType 34 and 37.
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setIconRes(item.iconRes);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 36: {
                    selectableItem.setTypeCode(133);
                    // Path leaf with iconRes; type code 133 resolves to group 1035.
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setIconRes(item.iconRes);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 37:
                    // Same as scanType 34 except the count is 1.
                    selectableItem.setTypeCode(134);
                    selectableItem.setMaxCount(1036);
                    selectableItem.setDisplayName(item.displayName);
                    selectableItem.setLabel(item.displayName);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(1);
                    break;
                case 38:
                    // Type code 133 resolves to 1035, the same value set here.
                    selectableItem.setTypeCode(133);
                    selectableItem.setMaxCount(1035);
                    selectableItem.setDisplayName(item.displayName);
                    selectableItem.setLabel(item.displayName);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(0);
                    break;
                case 39:
                    // Type code 111 resolves to 1008, the same value set here.
                    selectableItem.setTypeCode(111);
                    selectableItem.setMaxCount(1008);
                    selectableItem.setDisplayName(item.displayName);
                    selectableItem.setLabel(item.displayName);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(0);
                    break;
                case 42:
                    // Path leaf keyed by secondaryKey, with appKey and dataSize copied.
                    selectableItem.setTypeCode(125);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(1);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    selectableItem.setAppKey(item.appKey);
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSize(item.size);
                    break;
                case 43: {
                    // Log group: the same child-summing pattern as scanType 11, with type code
                    // 125.
                    selectableItem.setTypeCode(125);
                    selectableItem.setDisplayName("str_res_alis_log");
                    selectableItem.setLabel("str_res_alis_log");
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setCount(0);
                    selectableItem.setSize(item.size);
                    selectableItem.setChildren(new ArrayList<>());
                    ArrayList<SearchItem> subItems = item.children;
                    if (subItems != null) {
                        Intrinsics.checkNotNull(subItems);
                        for (SearchItem subItem : subItems) {
                            if (subItem != null) {
                                SelectableItem child = fromSearchItem(subItem, null);
                                if (child != null) {
                                    ArrayList<SelectableItem> list = selectableItem.getChildren();
                                    Intrinsics.checkNotNull(list);
                                    list.add(child);
                                    child.setParent(selectableItem);
                                    selectableItem.setSize(selectableItem.getSize() + child.getSize());
                                    selectableItem.setByteCount(selectableItem.getByteCount() + child.getByteCount());
                                }
                            }
                        }
                    }
                    break;
                }
                case 44: {
                    // Type code 104 resolves to 1027, not 1005, because the later group wins in
                    // resolveId. A non-empty remark replaces hint and remark. Records are used
                    // when present, else keys go into subKeys, and the node is dropped if no file
                    // survives.
                    selectableItem.setTypeCode(104);
                    selectableItem.setDisplayName(item.displayName);
                    selectableItem.setLabel(item.displayName);
                    selectableItem.setUsingMode(true);
                    selectableItem.setSize(item.size);
                    if (!TextUtils.isEmpty(item.remark)) {
                        selectableItem.setHint(item.remark);
                        String hint = selectableItem.getHint();
                        selectableItem.setRemark(hint == null ? "" : hint);
                    }
                    if (!item.active) {
                        selectableItem.setByteCount(0L);
                    } else {
                        selectableItem.setByteCount(item.size);
                    }
                    Set<SearchItem.FileRecord> storageItems = item.storageItems;
                    if (storageItems != null) {
                        selectableItem.setRecords(storageItems);
                    } else {
                        selectableItem.setSubKeys(item.keys);
                    }
                    selectableItem.setDescription(item.description);
                    addToCache(selectableItem);
                    if (selectableItem.getChildren() != null) {
                        ArrayList<SelectableItem> children = selectableItem.getChildren();
                        if (children == null || children.size() != 0) {
                            break;
                        }
                    }
                    return null;
                }
                case 45:
                    // Path leaf sharing type code 126 with the cache-file group of scanType 46.
                    selectableItem.setTypeCode(126);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(1);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    selectableItem.setAppKey(item.appKey);
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSize(item.size);
                    break;
                case 46: {
                    // Cache-file group: the same child-summing pattern as scanType 11.
                    selectableItem.setTypeCode(126);
                    selectableItem.setDisplayName("str_res_alis_cache_file");
                    selectableItem.setLabel("str_res_alis_cache_file");
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setCount(0);
                    selectableItem.setSize(item.size);
                    selectableItem.setChildren(new ArrayList<>());
                    ArrayList<SearchItem> subItems = item.children;
                    if (subItems != null) {
                        Intrinsics.checkNotNull(subItems);
                        for (SearchItem subItem : subItems) {
                            if (subItem != null) {
                                SelectableItem child = fromSearchItem(subItem, null);
                                if (child != null) {
                                    ArrayList<SelectableItem> list = selectableItem.getChildren();
                                    Intrinsics.checkNotNull(list);
                                    list.add(child);
                                    child.setParent(selectableItem);
                                    selectableItem.setSize(selectableItem.getSize() + child.getSize());
                                    selectableItem.setByteCount(selectableItem.getByteCount() + child.getByteCount());
                                }
                            }
                        }
                    }
                    break;
                }
                case 47: {
                    // Path leaf; type code 127 resolves to group 1019.
                    selectableItem.setTypeCode(127);
                    selectableItem.setDisplayName(PathUtils.PathHelper.getLastSegment(item.path));
                    String displayName = selectableItem.getDisplayName();
                    selectableItem.setLabel(displayName == null ? "" : displayName);
                    selectableItem.setUsingMode(false);
                    selectableItem.setSize(item.size);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setDataSize(item.dataSize);
                    selectableItem.setSecondaryKey(item.path);
                    selectableItem.setDescription(item.description);
                    break;
                }
                case 49:
                    // The 1037 set here equals what resolveId gives for 135.
                    selectableItem.setTypeCode(135);
                    selectableItem.setMaxCount(1037);
                    selectableItem.setDisplayName(item.displayName);
                    selectableItem.setLabel(item.displayName);
                    if (item.active) {
                        selectableItem.setByteCount(item.size);
                    } else {
                        selectableItem.setByteCount(0L);
                    }
                    selectableItem.setSize(item.size);
                    selectableItem.setCount(0);
                    break;
                default:
                    break;
            }
            // A fresh node with an unhandled scanType still has -1 and is dropped. A reused parent
            // keeps its earlier type code and passes this test.
            if (selectableItem.getTypeCode() == -1) {
                return null;
            }
            // The resolved group id replaces any maxCount set in the branches.
            selectableItem.setMaxCount(resolveId(selectableItem.getTypeCode()));
            // Example: size 150 with byteCount 150 gives checked, and with byteCount 100 gives
            // unchecked. A zero size with zero byteCount counts as checked.
            selectableItem.setChecked(selectableItem.getByteCount() == selectableItem.getSize());
            if (selectableItem.getChildren() != null) {
                Collection<SelectableItem> children = selectableItem.getChildren();
                Intrinsics.checkNotNull(children);
                if (!children.isEmpty()) {
                    // Sorts only this node's direct children, largest first, with the node as
                    // comparator; each child's own children were sorted when that child was built.
                    Collections.sort(selectableItem.getChildren(), selectableItem);
                }
            }
            return selectableItem;
        }

        public final int[] group1023Types() {
            return SelectableItem.getGroup1023Types();
        }

        public final int[] group1025Types() {
            return SelectableItem.getGroup1025Types();
        }

        public final int[] group1031Types() {
            return SelectableItem.getGroup1031Types();
        }

        public final int[] group1020Types() {
            return SelectableItem.getGroup1020Types();
        }

        public final int[] group1034Types() {
            return SelectableItem.getGroup1034Types();
        }

        public final int[] group1001Types() {
            return SelectableItem.getGroup1001Types();
        }

        public final int[] group1006Types() {
            return SelectableItem.getGroup1006Types();
        }

        public final int[] group1016Types() {
            return SelectableItem.getGroup1016Types();
        }

        public final int[] group1037Types() {
            return SelectableItem.getGroup1037Types();
        }

        public final int[] group1032Types() {
            return SelectableItem.getGroup1032Types();
        }

        public final int[] group1013Types() {
            return SelectableItem.getGroup1013Types();
        }

        public final int[] group1026Types() {
            return SelectableItem.getGroup1026Types();
        }

        public final int[] group1012Types() {
            return SelectableItem.getGroup1012Types();
        }

        public final int[] group1017Types() {
            return SelectableItem.getGroup1017Types();
        }

        public final int[] group1005Types() {
            return SelectableItem.getGroup1005Types();
        }

        public final int[] group1003Types() {
            return SelectableItem.getGroup1003Types();
        }

        public final int[] group1007Types() {
            return SelectableItem.getGroup1007Types();
        }

        public final int[] group1014Types() {
            return SelectableItem.getGroup1014Types();
        }

        public final int[] group1009Types() {
            return SelectableItem.getGroup1009Types();
        }

        public final int[] group1015Types() {
            return SelectableItem.getGroup1015Types();
        }

        public final int[] group1008Types() {
            return SelectableItem.getGroup1008Types();
        }

        public final int[] group1010Types() {
            return SelectableItem.getGroup1010Types();
        }
    }
}
