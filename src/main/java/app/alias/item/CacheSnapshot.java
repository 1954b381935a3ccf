package app.alias.item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * There is no explicit serialVersionUID, so changing the fields or methods alters the default
 * serialized stream identifier.
 */
@SuppressWarnings("unused")
public final class CacheSnapshot implements Serializable {
    public ArrayList<CleanItem> items = new ArrayList<CleanItem>();

    public HashSet<String> keys = new HashSet<String>();

    /**
     * Holds 1000 until setMaxCount replaces it.
     */
    public int maxCount = 1000;

    public long nextCleanTime;

    public long snapshotTime;

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final void setSnapshotTime(long j) {
        this.snapshotTime = j;
    }

    public final long getSnapshotTime() {
        return this.snapshotTime;
    }

    public final long getNextCleanTime() {
        return this.nextCleanTime;
    }

    public final void setNextCleanTime(long j) {
        this.nextCleanTime = j;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show here.
     */
    public final void setItems(ArrayList<CleanItem> pArrayList) {
        this.items = pArrayList;
    }

    public final ArrayList<CleanItem> getItems() {
        return this.items;
    }

    public final void setMaxCount(int i) {
        this.maxCount = i;
    }

    /**
     * Returns the live set, so callers add and remove keys directly.
     */
    public final HashSet<String> getKeys() {
        return this.keys;
    }

    /** Bytes of all entries of the snapshot. */
    public long totalSize;

    /** Number of files of all entries of the snapshot. */
    public long totalCount;

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final void setTotalSize(long j) {
        this.totalSize = j;
    }

    public final long getTotalCount() {
        return this.totalCount;
    }

    public final void setTotalCount(long j) {
        this.totalCount = j;
    }

    /** The normalized paths of the entries (the same live set as getKeys). */
    public final HashSet<String> getPaths() {
        return this.keys;
    }

    /** Bytes of the entries that count as cleanable (the media tree's hasSize entries); totalSize counts them all. */
    public long fileTotal;

    public final long getFileTotal() {
        return this.fileTotal;
    }

    public final void setFileTotal(long fileTotal) {
        this.fileTotal = fileTotal;
    }

    /** The controllers' names for the snapshot's totals: size is totalSize, count is totalCount. */
    public final long getSize() {
        return this.totalSize;
    }

    public final void setSize(long size) {
        this.totalSize = size;
    }

    public final int getCount() {
        return (int) this.totalCount;
    }

    public final void setCount(int count) {
        this.totalCount = count;
    }

    /** The controllers' names: the group id (code, type) is maxCount, the item list is items, the time is snapshotTime. */
    public final int getCode() {
        return this.maxCount;
    }

    public final int getType() {
        return this.maxCount;
    }

    public final ArrayList<CleanItem> items() {
        return this.items;
    }

    public final ArrayList<CleanItem> cleanItems() {
        return this.items;
    }

    public final ArrayList<CleanItem> getItemList() {
        return this.items;
    }

    public final long getTimestamp() {
        return this.snapshotTime;
    }

    /** The entries' paths joined, as the snapshot builder records them. */
    public String key = "";

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    /** The snapshot's name and folder, for a snapshot of one app or folder. */
    public String name;
    public String path;

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }
}
