/*
 * Finds large files for one scan request: startScan clears the shared cancel flag, then a new
 * thread recursively walks external storage and reports each file at or above the size limit as
 * soon as it is found. When the walk ends, the result is cached unless cancelled, then wrapped in
 * a single group that goes to onScanFinished along with the cancel flag.
 */
package app.scan3;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;
import app.providers.FileScanListener;
import app.scan.cache.ScanSdk;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

/**
 * The big-file scan BigFileScanner starts: walks the external storage on a worker thread for files
 * of at least the configured large-file size (MB), keeps them in ScanResultCache under 105, and
 * reports one group (type 1006) of them to the listener.
 */
public final class AliasMng {
    public static final AliasMng INSTANCE = new AliasMng();

    /**
     * Volatile because cancel runs on the caller's thread while the walk thread reads it at every
     * directory entry; one flag serves every scan type, whatever type cancel is given.
     */
    private volatile boolean cancelled;

    public void cancel(ScanType scanType) {
        cancelled = true;
    }

    public void startScan(final ScanType scanType, final FileScanListener listener) {
        cancelled = false;
        // The configured size is in megabytes, and the 1024L factors make the product a long, so
        // 10 gives 10485760 bytes; a file of exactly that length counts.
        final long minSize = ScanSdk.INSTANCE.getScanConfig().getLargeFileSize() * 1024L * 1024L;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TypedScanResult result = new TypedScanResult(105);
                walk(Environment.getExternalStorageDirectory(), minSize, result, scanType, listener);
                // A cancelled walk is not cached but is still reported, with whatever it found and
                // cancelled set to true.
                if (!cancelled) {
                    ScanResultCache.INSTANCE.put(105, result);
                }
                CacheItem group = new CacheItem();
                group.setKey("str_res_alis_bigfile_junk");
                group.setTitle("str_res_alis_bigfile_junk");
                group.setType(1006);
                ArrayList<CleanItem> children = new ArrayList<>();
                for (SearchItem item : result.items) {
                    // Items the factory turns into null are left out of the children, yet the
                    // group's size and count below still come from the whole result.
                    CleanItem entry = CleanItem.FACTORY.create(item, null);
                    if (entry != null) {
                        children.add(entry);
                    }
                }
                group.setChildren(children);
                group.setSize(result.totalSize);
                group.setTotalCount(result.count);
                ArrayList<CacheItem> list = new ArrayList<>();
                list.add(group);
                listener.onScanFinished(scanType, list, cancelled);
            }
        }, "big-file-scan").start();
    }

    private void walk(File dir, long minSize, TypedScanResult result, ScanType scanType, FileScanListener listener) {
        // listFiles gives null for an unreadable directory, so that branch is skipped without
        // error.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (cancelled) {
                return;
            }
            if (file.isDirectory()) {
                walk(file, minSize, result, scanType, listener);
            } else if (file.length() >= minSize) {
                SearchItem item = new SearchItem();
                item.path = file.getAbsolutePath();
                item.name = file.getName();
                item.displayName = file.getName();
                item.size = file.length();
                item.modifiedTime = file.lastModified();
                item.parentPath = file.getParent();
                result.items.add(item);
                result.count++;
                result.totalSize += item.size;
                listener.onItemFound(scanType, item.path, item.size, null);
            }
        }
    }
}
