/*
 * Extends CleanCallback with hooks for a path being deleted, a per-type result and completion.
 */
package app.cleaner;

import app.core.task.CacheType;
import app.clean.scan.CleanCallback;

public interface DeleteCallback extends CleanCallback {
    void onDeleting(String path, long size);
    void onDeleted(CacheType cacheType, long size, boolean success);
    void onFinished();
}
