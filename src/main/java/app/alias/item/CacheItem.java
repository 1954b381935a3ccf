/*
 * Holds one group of CleanItem entries with its display data, version counters and scan totals,
 * all as public mutable fields with plain getters and setters. Several accessor pairs are aliases
 * over one field, so a write through one name shows through the others: title, type, code, count,
 * size and items each back more than one pair. The checks hasUsableEntries and isReady read the
 * version fields and the entries. isReady calls hasUsableEntries first, so a group with no entries
 * is never ready.
 */
package app.alias.item;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class CacheItem {
    public Drawable icon;

    /**
     * May be null. getItems and getChildren both return this same list object, so changes through
     * either show in the group.
     */
    public ArrayList<CleanItem> items;

    public String key;

    public long lastAccess;

    /**
     * maxCount defaults to 1000 and priority to 2 until a setter changes them, and no range is
     * checked.
     */
    public int maxCount = 1000;

    public int priority = 2;

    public String title;

    public long version;

    /**
     * Starts as an empty string rather than null, unlike title, key and footer.
     */
    public String description = "";

    public long currentVersion;

    public int flags;

    public String footer;

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
    
    public final Drawable getIcon() {
        return this.icon;
    }
    
    public final ArrayList<CleanItem> getItems() {
        return this.items;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getLastAccess() {
        return this.lastAccess;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final long getVersion() {
        return this.version;
    }

    public final long getCurrentVersion() {
        return this.currentVersion;
    }

    public final void setDescription(String pString) {
        this.description = pString;
    }

    public final void setIcon(Drawable pDrawable) {
        this.icon = pDrawable;
    }

    public final void setItems(ArrayList<CleanItem> pArrayList) {
        this.items = pArrayList;
    }

    public final void setKey(String mKey) {
        this.key = mKey;
    }

    public final void setLastAccess(long j) {
        this.lastAccess = j;
    }

    public final void setMaxCount(int i) {
        this.maxCount = i;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }

    public final void setReserved(int i) {
        // The value is ignored.
    }

    public final void setTitle(String mTitle) {
        this.title = mTitle;
    }

    public final void setVersion(long j) {
        this.version = j;
    }

    public final void setCurrentVersion(long j) {
        this.currentVersion = j;
    }

    /**
     * True only when there is at least one entry. A positive version then decides on its own;
     * otherwise at least one entry must report isUsable. Null or empty items give false without
     * looking at version, so version 5 with no entries is false.
     */
    public final boolean hasUsableEntries() {
        if (this.items == null || this.items.isEmpty()) {
            return false;
        }
        if (this.version > 0) {
            return true;
        }
        for (CleanItem item : this.items) {
            if (item.isUsable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A group with usable entries is ready when its version is positive and equals currentVersion,
     * or else when every entry reports isReady. With version 4 and currentVersion 4 it returns
     * true without asking the entries. With version 4 and currentVersion 3 it falls to the loop,
     * and one unready entry makes it false. With version 0, equal counters do not count, so the
     * loop always runs.
     */
    public final boolean isReady() {
        if (!hasUsableEntries()) {
            return false;
        }
        if (this.version > 0 && this.version == this.currentVersion) {
            return true;
        }
        for (CleanItem item : this.items) {
            if (!item.isReady()) {
                return false;
            }
        }
        return true;
    }

    public CacheItem() {
    }

    // size, type and entry count of the group, as the result screens read them
    public long size;
    public int type;
    public int count;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
    // group code (e.g. 1003 for the APK group) and selection counters, as the scan result screens read them
    public int code;
    /**
     * Kept separately from count; nothing here keeps selectedCount at or below count.
     */
    public long selectedCount;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Another name for items: getChildren and getItems return the same list, and setChildren
     * replaces it for both.
     */
    public ArrayList<CleanItem> getChildren() {
        return items;
    }

    public void setChildren(ArrayList<CleanItem> children) {
        this.items = children;
    }

    public long getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(long selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * Reads the int count, shared with getCount and getFileCount, widened to long.
     */
    public long getTotalCount() {
        return count;
    }

    /**
     * Narrows to int, so a total beyond the int range wraps: 4294967301 (2^32 + 5) is stored as 5.
     */
    public void setTotalCount(long totalCount) {
        this.count = (int) totalCount;
    }

    /** The total size of the group: the same value as its size. */
    public long getTotalSize() {
        return size;
    }

    public void setTotalSize(long totalSize) {
        // Writes size, so setSize and setTotalSize overwrite each other.
        this.size = totalSize;
    }

    /** The group's id: the same value as its type (e.g. 1019 for duplicates). */
    public int getId() {
        return type;
    }

    public void setId(int id) {
        // Writes type, the same field setType writes.
        this.type = id;
    }

    /** The group's path (its key's folder, for groups built from one folder). */
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The group's name: the same text as its title. */
    public String getName() {
        return title;
    }

    public void setName(String name) {
        this.title = name;
    }

    /** The scan controllers' names: label and displayName are the title, kind is the code, fileCount is the count. */
    public void setLabel(String label) {
        // setLabel, setDisplayName, setName and setTitle all write title, so the last call wins.
        this.title = label;
    }

    public void setDisplayName(String displayName) {
        this.title = displayName;
    }

    public int getKind() {
        return code;
    }

    public void setKind(int kind) {
        this.code = kind;
    }

    public int getFileCount() {
        return count;
    }

    public void setFileCount(int fileCount) {
        this.count = fileCount;
    }

    /** What the controllers also record on a group: the rule's short name, list level, display mode and variant, category, title resource, selected bytes, app package and time. */
    public String abbrev;
    public int level;
    public int mode;
    public int variant;
    public int category;
    public int titleResId;
    public long selectedSize;
    public String packageName;
    public long timestamp;
    /**
     * Write-only here, as there is no getter for selected.
     */
    public boolean selected;

    public void setAbbrev(String abbrev) {
        this.abbrev = abbrev;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
