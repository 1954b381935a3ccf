/*
 * Turns a directory-walk entry into an empty-file result, or null when the entry does not qualify.
 * A root-level filter runs first, then the path is resolved, then names that start with a dot or
 * end in .nomedia are dropped. Accepted items are flagged hidden and locked, with size forced to
 * zero. A path not already present in ScanQueues or CacheRegistry is added to CacheRegistry's
 * empty queue and path map, and the item is returned either way.
 */
package app.loader;

import android.content.Context;

import app.base.AbstractMediaScanner;
import app.cache4.CacheRegistry;
import app.clean.scan.FileType;
import app.scan.task.ScanItem;
import app.storage.PathUtils;
import app.storage.StoragePaths;
import app.storage2.ScanQueues;
import app.storage2.SearchItem;

public final class EmptyFileStrategy extends AbstractMediaScanner {

    @Override
    public FileType getFileType() {
        return FileType.EMPTY_FILE;
    }

    @Override
    public SearchItem createLeveledItem(Context context, ScanItem leveledDir, long size, long timestamp) {
        // Only root entries qualify; skip non-empty unreadable ones and readable special directories
        boolean blocked = (size > 0 && (!leveledDir.isRoot || !leveledDir.isUnexpanded))
                || !leveledDir.isRoot
                || (leveledDir.isUnexpanded && (leveledDir.isObbDir
                || leveledDir.isDataDir
                || leveledDir.isInDataDir
                || leveledDir.isInObbDir
                ||  leveledDir.isUcDownloadsDir));
        // Because !isRoot stands alone, every non-root entry is rejected. For a root, size 0
        // always passes the size check, while a size such as 4096 passes only when isUnexpanded is
        // true. An unexpanded root is then rejected if it is an obb, data, in-data, in-obb or UC
        // downloads directory.
        if (blocked) return null;
        SearchItem item = new SearchItem();
        item.scanType  = 10;
        item.fileType  = FileType.EMPTY_FILE;
        // An unexpanded root that got through the filter is returned but disabled.
        item.enabled   = !leveledDir.isUnexpanded;
        if (leveledDir.uri != null) {
            item.path = StoragePaths.PathResolver.resolvePath(context, leveledDir.uri.toString());
            item.sourceUri = leveledDir.uri.toString();
        } else {
            item.path = leveledDir.path != null ? leveledDir.path : "";
        }
        final String fileName = PathUtils.PathHelper.getLastSegment(item.path);
        final String fName    = fileName != null ? fileName : "";
        // The name checks run on the resolved path, so a URI entry is judged by its resolved last
        // segment. A null segment counts as an empty name and passes both checks.
        if (fName.endsWith(".nomedia")) return null;
        if (fName.startsWith(".")) return null;
        final String key = item.path;
        item.modifiedTime  = timestamp;
        // Stored as 0 even when a nonzero size let an unexpanded root through.
        item.size       = 0;
        item.hidden = true;
        item.locked   = true;
        // Known paths are checked in ScanQueues and CacheRegistry, new items are recorded in CacheRegistry
        if (!ScanQueues.INSTANCE.pathCounts.containsKey(key)
                && !CacheRegistry.INSTANCE.pathCounts.containsKey(item.path)) {
            CacheRegistry.INSTANCE.emptyQueue.add(item);
            CacheRegistry.INSTANCE.pathCounts.put(item.path, 1);
        }
        return item;
    }
}
