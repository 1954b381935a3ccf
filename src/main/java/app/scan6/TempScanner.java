/*
 * Starts a non-daemon thread per scan that walks each mounted storage root top-down, turning every
 * matching temp file into a preselected SearchItem and reporting it with the running count. After
 * all roots, the count is set and one finished callback delivers the result, also after a cancel.
 */
package app.scan6;

import java.io.File;

import app.clean.scan.FileType;
import app.clean.scan.ScanType;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ScanFileTypes;
import app.scan.cache.ScanSdk;
import app.scan4.ScanEngine;
import app.storage2.IoUtils3;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import kotlin.concurrent.ThreadsKt;
import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * The system-garbage engine of the fast and deep scans (ServiceProvider17): on its own thread,
 * finds the temp files (ScanFileTypes.tempExtensions, or named "temp") under the mounted storage,
 * reports each, then one SYSTEM_GARBAGE result (123) holding them. cancel ends the report early.
 */
public final class TempScanner implements ScanEngine {
    public static final TempScanner INSTANCE = new TempScanner();

    /**
     * Volatile so the walk thread sees a cancel set on another thread; scan resets it, so a new
     * scan forgets an earlier cancel.
     */
    public volatile boolean cancelled;

    @Override
    public void scan(ScanType scanType, ScanCallbacks callback) {
        cancelled = false;
        ThreadsKt.thread(true, false, null, "scan-garbage", -1, () -> {
            TypedScanResult result = new TypedScanResult(123);
            for (String root : IoUtils3.INSTANCE.getMountedPaths(ScanSdk.INSTANCE.getContext())) {
                for (File file : SequencesKt.asIterable(FilesKt.walkTopDown(new File(root)))) {
                    // The break leaves only the current root; each following root stops at its
                    // first entry, since walkTopDown yields the root directory itself first.
                    if (cancelled) break;
                    if (!isTemp(file)) continue;
                    SearchItem item = new SearchItem();
                    item.path = file.getAbsolutePath();
                    item.name = file.getName();
                    item.size = file.length();
                    item.modifiedTime = file.lastModified();
                    item.fileType = FileType.TEMP;
                    // The scan type of temp files (as TempStrategy tags them).
                    item.scanType = 6;
                    item.selected = true;
                    result.items.add(item);
                    result.totalSize += item.size;
                    // The third argument is the number of temp files found so far, this one
                    // included.
                    callback.onScanItem(scanType, InternalScanType.SYSTEM_GARBAGE, result.items.size(), item.path, item.size, null);
                }
            }
            result.count = result.items.size();
            callback.onScanFinished(scanType, InternalScanType.SYSTEM_GARBAGE, result, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void cancel(ScanType scanType) {
        cancelled = true;
    }

    /**
     * walkTopDown also yields directories, so anything that is not a regular file is refused
     * before the name checks.
     */
    static boolean isTemp(File file) {
        String name = file.getName().toLowerCase();
        if (!file.isFile()) return false;
        if (name.equals("temp")) return true;
        // The name is already lower-case, so if the list held ".tmp", a file named A.TMP would
        // match.
        for (String extension : ScanFileTypes.tempExtensions) {
            if (StringsKt.endsWith(name, extension, false)) return true;
        }
        return false;
    }
}
