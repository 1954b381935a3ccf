/*
 * Holds one group of scan results on top of CacheItem. The inherited type, items, size and count
 * fields are reached through display, children and total accessors, while the group's own name,
 * path, time and flags live in the fields declared here. Code that reads the group as a CacheItem
 * and code using these accessors therefore see the same values.
 */
package app.grouping.model;

import java.util.ArrayList;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

/**
 * A group of scan results as the grouping code arranges them. It is the CacheItem the result
 * screens read: the group's entries are its items.
 */
public class GroupData extends CacheItem {
    public int groupId;
    public String name;
    public String path;
    public long modifiedTime;
    public boolean selected;
    public boolean enabled;
    public String displayKey;

    /**
     * The display type is stored in the inherited type field, so setDisplayType also changes what
     * CacheItem readers see.
     */
    public int getDisplayType() {
        return type;
    }

    public void setDisplayType(int displayType) {
        this.type = displayType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns and stores the inherited items list by reference, so changes made through either
     * side show up in the other.
     */
    public ArrayList<CleanItem> getChildren() {
        return items;
    }

    public void setChildren(ArrayList<CleanItem> children) {
        this.items = children;
    }

    public long getTotalSize() {
        return size;
    }

    public void setTotalSize(long totalSize) {
        this.size = totalSize;
    }

    public long getTotalCount() {
        return count;
    }

    /**
     * The inherited count is an int, so a count above Integer.MAX_VALUE wraps when it is narrowed.
     */
    public void setTotalCount(long totalCount) {
        this.count = (int) totalCount;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDisplayKey(String displayKey) {
        this.displayKey = displayKey;
    }
}
