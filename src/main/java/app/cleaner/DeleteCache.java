/*
 * Process-wide record of deletion state shared by the collector and the deleter. deletedPaths and
 * deletedIds are filled when items are collected, and pendingPaths when a deleter finds a target
 * was not removed. The is* methods answer lookups against these collections. Each collection is
 * locked on itself, so no method holds more than one lock at a time.
 */
package app.cleaner;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCache {
    public static final DeleteCache INSTANCE = new DeleteCache();

    /**
     * Static, so every DeleteCache reference sees the same three collections.
     */
    public static final HashSet<String> deletedPaths = new HashSet<>();
    public static final HashSet<String> pendingPaths = new HashSet<>();
    /**
     * A list, not a set: addId keeps it unique with a linear contains check, and insertion order
     * is kept.
     */
    public static final ArrayList<Long> deletedIds = new ArrayList<>();

    public final void addId(long id) {
        synchronized (deletedIds) {
            if (!deletedIds.contains(id)) {
                deletedIds.add(id);
            }
        }
    }

    public final boolean isDeleted(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        synchronized (deletedPaths) {
            return deletedPaths.contains(filePath);
        }
    }

    /**
     * pendingPaths is left untouched, so pending marks survive. The two locks are taken one after
     * the other, so a reader can briefly see deletedPaths empty while deletedIds still has
     * entries.
     */
    public final void clear() {
        synchronized (deletedPaths) {
            deletedPaths.clear();
        }
        synchronized (deletedIds) {
            deletedIds.clear();
        }
    }

    /** For scan results, whose path may be missing (a group): deleted already, or being deleted. */
    public final boolean isProtected(String path) {
        return path != null && isDeleted(path);
    }

    /**
     * Null-safe form of isPending: null returns false instead of failing isPending's parameter
     * check.
     */
    public final boolean isIgnored(String path) {
        return path != null && isPending(path);
    }

    public final boolean isPending(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        synchronized (pendingPaths) {
            return pendingPaths.contains(filePath);
        }
    }

    public final void markDeleted(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        synchronized (deletedPaths) {
            if (!deletedPaths.contains(filePath)) {
                deletedPaths.add(filePath);
            }
        }
    }

    public final void markPending(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        synchronized (pendingPaths) {
            if (!pendingPaths.contains(filePath)) {
                pendingPaths.add(filePath);
            }
        }
    }
}
