/*
 * Indexes every file and directory on each external storage volume into a content provider, so
 * that a later "merge" call can process one scan's rows. scan serializes runs under ScanLock.LOCK
 * and reports the outcome through the callback. scanRoots clears the dup_indexer table, registers
 * each volume root in root_indexer to get a row id, and hands that id to scanEntry. scanEntry
 * walks the volume depth-first with an explicit stack, classifies children by extension and depth,
 * and batches rows through queueValues in groups of 250. setScanEnabled and the shared ScanTimeout
 * pause the walk between children, and end it with an exception if scanning stays disabled after a
 * wait.
 */
package app.cache4;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import app.core.provider.UriProvider;
import app.providers.Switchable;
import app.providers.DocumentInfo;
import app.providers.MediaPaths;
import app.providers.ScanFileTypes;
import app.storage.PathUtils;
import app.storage.PermissionUtils;
import app.storage.StoragePaths;
import app.storage2.ExternalStorageItem;
import app.storage2.IoUtils3;
import app.storage2.ScanLock;
import app.scan.cache.ScanSdk;
import android.content.Intent;

public class MediaScanner {
    private static final int BULK_INSERT_SIZE = 250;
    /**
     * Type codes written to the type column; 106 is used inline for large extensionless files.
     */
    private static final int MEDIA_PICTURE = 102;
    private static final int MEDIA_VIDEO = 103;
    private static final int MEDIA_AUDIO = 101;
    private static final int MEDIA_DIRECTORY = 105;
    private static final int MEDIA_OTHER = 104;

    /**
     * Set only for the duration of the scanRoots call inside scan.
     */
    public static boolean running;
    public static boolean scanEnabled = true;
    /**
     * Shared pause monitor: scanEntry waits on it before every child and setScanEnabled changes
     * it, both while holding its monitor, which Object.wait and notify require.
     */
    public static ScanTimeout timeout = new ScanTimeout();
    /**
     * When true, scan returns at once without calling the callback.
     */
    public static boolean disabled;

    public static class ScanTimeout {
        public boolean timedOut = false;
        public boolean enabled = true;
        /**
         * The caller must hold this object's monitor. While enabled, it sets timedOut before
         * waiting, so timedOut records that a wait happened, whether the wait ended by notify, by
         * elapsed time or by interruption. A timeout of 0 waits until notified, and once disabled
         * the method returns immediately.
         */
        public void waitFor(long timeout) {
            try {
                if (enabled) {
                    timedOut = true;
                    if (timeout == 0) {
                        super.wait();
                    } else {
                        super.wait(timeout);
                    }
                }
            } catch (InterruptedException ignore) {
            }
        }
        /**
         * Wakes one waiting thread and turns waiting off, so later waitFor calls return at once
         * until setScanEnabled(false) re-arms it. The woken thread resumes only after the caller
         * leaves the monitor, by which time enabled is already false.
         */
        public void release() {
            super.notify();
            enabled = false;
        }
    }

    /**
     * Mutable record for one scanned path, used both as a stack frame for directories still to
     * list and as the row source for toValues. path is absolute while an entry sits on the stack,
     * and is cut to volume-relative before a row is queued.
     */
    public static class ScanEntry {
        public ExternalStorageItem volume;
        public String path;
        public String uriPath;
        public int type = MEDIA_OTHER;
        public boolean isFile = false;
        public long time = -1;
        public int level = 0;
        public long rowId = -1;
        public boolean inAndroidData = false;
        public boolean isAndroidDataDir = false;
        public ScanEntry() {
        }
        /**
         * scanEntry reuses a single item for every child, so each pushed directory needs its own
         * instance.
         */
        public ScanEntry copy() {
            ScanEntry ret = new ScanEntry();
            ret.volume = volume;
            ret.path = path;
            ret.uriPath = uriPath;
            ret.type = type;
            ret.isFile = isFile;
            ret.time = time;
            ret.level = level;
            ret.rowId = rowId;
            ret.inAndroidData = inAndroidData;
            ret.isAndroidDataDir = isAndroidDataDir;
            return ret;
        }
        /**
         * Only row fields are written: volume, inAndroidData and isAndroidDataDir stay out of the
         * row, time fills both ct and st, and ut is always -1.
         */
        public ContentValues toValues() {
            ContentValues values = new ContentValues();
            values.put("is_file", isFile ? 1 : 0);
            values.put("ct", time);
            values.put("path", path);
            values.put("rd", rowId);
            values.put("type", type);
            values.put("st", time);
            values.put("level", level);
            values.put("ut", -1);
            values.put("uri_path", uriPath);
            return values;
        }
        /**
         * Restores the constructor defaults so that values from the previous child, notably type
         * and uriPath, don't carry into the next row.
         */
        public void reset() {
            volume = null;
            path = null;
            type = MEDIA_OTHER;
            isFile = false;
            time = -1;
            level = 0;
            rowId = -1;
            inAndroidData = false;
            isAndroidDataDir = false;
            uriPath = null;
        }
    }

    /**
     * Any Throwable from scanRoots, including the pause-timeout exception, counts as failure, and
     * a non-null callback receives the success flag.
     */
    public static void scan(Context context, Switchable callback) {
        synchronized (ScanLock.LOCK) {
            if (disabled) {
                return;
            }
            if (!running) {
                boolean success = true;
                running = true;
                try {
                    success = scanRoots(context);
                } catch (Throwable ignore) {
                    success = false;
                }
                running = false;
                if (callback != null) {
                    callback.setEnabled(success);
                }
            } else {
                callback.setEnabled(false);
            }
        }
    }

    /**
     * Appends to the caller's batch and sends it once it reaches BULK_INSERT_SIZE; e.g. the 250th
     * row triggers one bulkInsert of 250 rows and empties the list. A failed insert is ignored but
     * the batch is still cleared, so those rows are dropped, and rows below the threshold wait for
     * the caller's flush.
     */
    public static void queueValues(ContentResolver resolver, Uri uri, List<ContentValues> queue, ContentValues values) {
        queue.add(values);
        if (queue.size() >= BULK_INSERT_SIZE) {
            try {
                resolver.bulkInsert(uri, queue.toArray(new ContentValues[queue.size()]));
            } catch (Exception ignore) {
            }
            queue.clear();
        }
    }

    /**
     * Returns true with no provider work when no volumes are found. Otherwise all dup_indexer rows
     * are deleted first, and every row of this run is stamped with one scanTime, which is passed
     * to the provider's merge call only if no volume threw.
     */
    public static boolean scanRoots(Context context) {
        List<ExternalStorageItem> listDevices = IoUtils3.INSTANCE.collectVolumes(context);
        if (listDevices.isEmpty()) {
            return true;
        }
        boolean success = true;
        Uri uri = UriProvider.BUILDER.forTable("dup_indexer");
        Uri rootUri = UriProvider.BUILDER.forTable("root_indexer");
        context.getContentResolver().delete(uri, null, null);
        long scanTime = System.currentTimeMillis();
        for (ExternalStorageItem device : listDevices) {
            ContentValues values = new ContentValues();
            // Root paths are stored with their separator: the rows' paths are relative to them.
            values.put("rd", device.rootPath.endsWith(File.separator) ? device.rootPath : device.rootPath + File.separator);
            Uri result = context.getContentResolver().insert(rootUri, values);
            long rowId = -1;
            if (result != null) {
                // The new row id comes from the second path segment of the returned URI; e.g. a
                // path of /root_indexer/7 has segments [root_indexer, 7] and yields 7, while a
                // non-numeric segment leaves -1.
                List<String> path = result.getPathSegments();
                if (path.size() >= 2) {
                    String rowIdValue = path.get(1);
                    try {
                        rowId = Integer.parseInt(rowIdValue);
                    } catch (Exception ignore) {
                    }
                }
            }
            // Volumes whose root row could not be inserted or parsed are skipped without failing
            // the scan.
            if (rowId <= 0) {
                continue;
            }
            try {
                scanEntry(context, device, scanTime, rowId);
            } catch (Exception ex) {
                success = false;
                break;
            }
        }
        if (success) {
            context.getContentResolver().call(uri, "merge", String.valueOf(scanTime), null);
        }
        return success;
    }

    /**
     * true resumes a paused walk, since release wakes the waiter and disables further waits. false
     * re-arms waiting and clears timedOut, so the next child blocks up to 20 minutes; if scanning
     * is still disabled when that wait ends, scanEntry throws, and if it was re-enabled meanwhile
     * the walk continues.
     */
    public static void setScanEnabled(boolean value) {
        scanEnabled = value;
        synchronized (timeout) {
            if (value) {
                timeout.release();
            } else {
                timeout.enabled = true;
                timeout.timedOut = false;
            }
        }
    }

    /**
     * Every queued row carries the volume's root row id and the shared scanTime. A missing root
     * returns without rows, and exceptions from the pause check or the final bulkInsert propagate
     * to scanRoots.
     */
    public static void scanEntry(Context context, ExternalStorageItem volume, long scanTime, long rowId) {
        // The volume's root with its trailing separator; every prefix below is built on it.
        String volumePath = volume.rootPath.endsWith(File.separator) ? volume.rootPath : volume.rootPath + File.separator;
        File root = new File(volumePath);
        if (!root.exists()) {
            return;
        }
        SystemClock.elapsedRealtime();
        Stack<ScanEntry> stack = new Stack<>();
        ArrayList<String> audioExt = ScanFileTypes.audioExtensions;
        ArrayList<String> videoExt = ScanFileTypes.videoExtensions;
        ArrayList<String> imageExt = ScanFileTypes.imageExtensions;
        ScanEntry rootEntry = new ScanEntry();
        rootEntry.volume = volume;
        rootEntry.path = volumePath;
        stack.push(rootEntry);
        // Prefix checks compare absolute paths, so these roots are built from volumePath;
        // thumbnailsRoot has no trailing separator and so matches any path that starts with
        // .thumbnails at the volume root.
        final String androidDataRoot = volumePath + "Android/data/";
        final String dcimRoot = volumePath + "DCIM/";
        final String screenshotsRoot = volumePath + "Pictures/Screenshots/";
        final String thumbnailsRoot = volumePath + ".thumbnails";
        List<ContentValues> queue = new ArrayList<>();
        ScanEntry item = new ScanEntry();
        ContentResolver resolver = context.getContentResolver();
        Uri duplicatesUri = UriProvider.BUILDER.forTable("dup_indexer");
        // Length of the volume prefix, used to cut absolute paths to relative ones: for
        // /storage/emulated/0/ it is 20, so /storage/emulated/0/Music/a.mp3 becomes Music/a.mp3.
        // Paths no longer than it, such as the root itself, are never recorded.
        int keepPath = volumePath.length();
        int standardDepth = ScanSdk.INSTANCE.getScanConfig().getScanFileLevel();
        // Inside Android/data, unclassified files and directories are recorded three levels deeper
        // than elsewhere; e.g. a configured level of 4 allows level 7 there.
        int androidDepth = standardDepth + 3;
        do {
            ScanEntry entry = stack.pop();
            // Hard cap independent of the configured depths: directories at level 12 or more are
            // popped without being listed, so the deepest rows are children at level 12.
            if (entry.level >= 12) {
                continue;
            }
            // On API 30+ Android/data is listed through document URIs
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (entry.isAndroidDataDir || entry.inAndroidData)) {
                if (TextUtils.isEmpty(entry.uriPath)) {
                    continue;
                }
                // The Android/data directory itself is listed from the fixed MediaPaths URI, and
                // entries below it use the document URI stored when they were pushed; entries
                // without a URI were dropped just above.
                Uri parent = entry.isAndroidDataDir ? MediaPaths.ANDROID_DATA_URI : Uri.parse(entry.uriPath);
                List<DocumentFileInfo> listFiles = DocumentInfo.instance.listChildren(context, parent);
                // Grants this app read permission on the entry's URI after its children are
                // listed.
                context.grantUriPermission(context.getPackageName(), Uri.parse(entry.uriPath), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // An empty listing of Android/data itself records nothing; any other empty
                // document directory is recorded as MEDIA_DIRECTORY at its own level, without the
                // maxLevel check.
                if (listFiles.isEmpty()) {
                    if (entry.isAndroidDataDir) {
                        continue;
                    }
                    item.reset();
                    item.isFile = false;
                    item.path = PathUtils.PathHelper.resolveDirectoryPath(entry.path);
                    item.type = MEDIA_DIRECTORY;
                    item.volume = volume;
                    item.time = scanTime;
                    item.level = entry.level;
                    item.rowId = rowId;
                    item.uriPath = entry.uriPath;
                    if (entry.path.length() > keepPath) {
                        item.path = entry.path.substring(keepPath);
                        queueValues(resolver, duplicatesUri, queue, item.toValues());
                    }
                    continue;
                }
                for (int i = 0; i < listFiles.size(); ++i) {
                    DocumentFileInfo file = listFiles.get(i);
                    // Blocks while scanning is paused
                    synchronized (timeout) {
                        // Checked once per child, so a pause takes effect between children.
                        timeout.waitFor(20 * 60 * 1000);
                    }
                    // Throws only when scanning is still disabled after a wait, which aborts the
                    // walk with the pending batch unsent.
                    if (!scanEnabled && timeout.timedOut) {
                        throw new RuntimeException("Background scan failed due to timeout");
                    }
                    String childPath = file.uri.toString();
                    childPath = StoragePaths.PathResolver.resolvePath(context, childPath);
                    item.reset();
                    item.volume = volume;
                    item.time = scanTime;
                    // The document URI is mapped back to a filesystem path, so the prefix, depth
                    // and relative-path rules of the File branch apply; the raw URI is kept for
                    // uri_path.
                    if (childPath.length() > keepPath) {
                        item.path = childPath.substring(keepPath);
                        item.rowId = rowId;
                        item.uriPath = file.uri.toString();
                    } else {
                        continue;
                    }
                    // A child whose resolved path lies under Android/data gets the deeper limit
                    // and the flag, which the copies pushed below carry so that they are listed
                    // through this branch again.
                    boolean inAndroidData = childPath.startsWith(androidDataRoot);
                    int maxLevel = inAndroidData ? androidDepth : standardDepth;
                    item.inAndroidData = inAndroidData;
                    if (!file.isDirectory()) {
                        // .jpg files under DCIM, Pictures/Screenshots or the .thumbnails prefix
                        // are skipped entirely; other file types in those folders are still
                        // recorded.
                        if (childPath.toLowerCase(Locale.US).endsWith(".jpg")) {
                            if (childPath.startsWith(dcimRoot)) {
                                continue;
                            } else if (childPath.startsWith(screenshotsRoot)) {
                                continue;
                            } else if (childPath.startsWith(thumbnailsRoot)) {
                                continue;
                            }
                        }
                        String fileNameFilters = StoragePaths.PathResolver.lastTreeSegment(file.uri.toString()).toLowerCase(Locale.US);
                        int fileExt  = fileNameFilters.lastIndexOf(".");
                        // lastIndexOf must be above 0, so a name whose only dot is first, like
                        // .nomedia, has no extension; photo.JPG gives .jpg.
                        String extension = fileExt > 0 ? fileNameFilters.substring(fileExt) : null;
                        item.isFile = true;
                        if (!TextUtils.isEmpty(extension)) {
                            if (imageExt.contains(extension)) {
                                item.type = MEDIA_PICTURE;
                            } else if (videoExt.contains(extension)) {
                                item.type = MEDIA_VIDEO;
                            } else if (audioExt.contains(extension)) {
                                item.type = MEDIA_AUDIO;
                            }
                        } else if (file.size > ScanSdk.INSTANCE.getScanConfig().getLargeFileSize() * 1024 * 1024) {
                            item.type = 106;
                        }
                        item.level = entry.level + 1;
                        // Classified files are recorded at any depth, and MEDIA_OTHER files only
                        // up to maxLevel.
                        if (item.type != MEDIA_OTHER) {
                            queueValues(resolver, duplicatesUri, queue, item.toValues());
                        } else if (item.level <= maxLevel) {
                            queueValues(resolver, duplicatesUri, queue, item.toValues());
                        }
                    } else {
                        item.isFile = false;
                        item.path = PathUtils.PathHelper.resolveDirectoryPath(childPath);
                        item.level = entry.level + 1;
                        item.rowId = rowId;
                        // The copy is pushed while its path is still absolute, before the path is
                        // cut to relative below; directories are pushed whatever maxLevel is, so
                        // deeper contents can still yield media rows.
                        stack.push(item.copy());
                        // Directories within the depth limit get their own row, typed MEDIA_OTHER
                        // by reset.
                        if (item.level <= maxLevel) {
                            item.path = item.path.substring(keepPath);
                            queueValues(resolver, duplicatesUri, queue, item.toValues());
                        }
                    }
                }
            } else {
                // Direct file-system listing for every entry outside the API 30+ Android/data
                // case; a null or empty listing is handled like an empty directory below.
                File file = new File(entry.path);
                String[] filesList = PermissionUtils.FileCleaner.INSTANCE.listFileNames(file);
                if (filesList != null && filesList.length > 0) {
                    for (int i = 0; i < filesList.length; ++i) {
                        // Blocks while scanning is paused
                        synchronized (timeout) {
                            timeout.waitFor(20 * 60 * 1000);
                        }
                        if (!scanEnabled && timeout.timedOut) {
                            throw new RuntimeException("Background scan failed due to timeout");
                        }
                        item.reset();
                        String name = filesList[i];
                        File fileItem = new File(file, name);
                        String normalizePath = fileItem.getAbsolutePath();
                        item.volume = volume;
                        item.time = scanTime;
                        if (normalizePath.length() > keepPath) {
                            item.path = normalizePath.substring(keepPath);
                            item.rowId = rowId;
                        } else {
                            continue;
                        }
                        // Marks the Android/data directory itself by comparing its resolved
                        // directory path with androidDataRoot, so that on API 30+ it is later
                        // listed through MediaPaths.ANDROID_DATA_URI instead of File.
                        boolean isCacheDir = androidDataRoot.equals(PathUtils.PathHelper.resolveDirectoryPath(normalizePath));
                        boolean inAndroidData = normalizePath.startsWith(androidDataRoot);
                        int maxLevel = inAndroidData ? androidDepth : standardDepth;
                        if (fileItem.isFile()) {
                            if (normalizePath.toLowerCase(Locale.US).endsWith(".jpg")) {
                                if (normalizePath.startsWith(dcimRoot)) {
                                    continue;
                                } else if (normalizePath.startsWith(screenshotsRoot)) {
                                    continue;
                                } else if (normalizePath.startsWith(thumbnailsRoot)) {
                                    continue;
                                }
                            }
                            String fileNameFilters = name.toLowerCase(Locale.US);
                            int fileExt  = fileNameFilters.lastIndexOf(".");
                            String extension = fileExt > 0 ? fileNameFilters.substring(fileExt) : null;
                            item.isFile = true;
                            if (!TextUtils.isEmpty(extension)) {
                                if (imageExt.contains(extension)) {
                                    item.type = MEDIA_PICTURE;
                                } else if (videoExt.contains(extension)) {
                                    item.type = MEDIA_VIDEO;
                                } else if (audioExt.contains(extension)) {
                                    item.type = MEDIA_AUDIO;
                                }
                            } else if (fileItem.length() > ScanSdk.INSTANCE.getScanConfig().getLargeFileSize() * 1024 * 1024) {
                                item.type = 106;
                            }
                            item.level = entry.level + 1;
                            if (item.type != MEDIA_OTHER) {
                                queueValues(resolver, duplicatesUri, queue, item.toValues());
                            } else if (item.level <= maxLevel) {
                                queueValues(resolver, duplicatesUri, queue, item.toValues());
                            }
                        } else {
                            item.isFile = false;
                            item.path = PathUtils.PathHelper.resolveDirectoryPath(normalizePath);
                            item.level = entry.level + 1;
                            item.rowId = rowId;
                            item.inAndroidData = inAndroidData;
                            item.isAndroidDataDir = isCacheDir;
                            // uriPath must be set here because the document branch drops entries
                            // that lack one.
                            if (item.isAndroidDataDir) {
                                item.uriPath = MediaPaths.ANDROID_DATA_URI.toString();
                            }
                            stack.push(item.copy());
                            if (item.level <= maxLevel) {
                                item.path = item.path.substring(keepPath);
                                queueValues(resolver, duplicatesUri, queue, item.toValues());
                            }
                        }
                    }
                } else {
                    // Empty or unlistable directories are recorded as MEDIA_DIRECTORY at their own
                    // level, without the maxLevel check; the length check below excludes the
                    // volume root.
                    item.reset();
                    item.isFile = false;
                    item.path = PathUtils.PathHelper.resolveDirectoryPath(entry.path);
                    item.type = MEDIA_DIRECTORY;
                    item.volume = volume;
                    item.time = scanTime;
                    item.level = entry.level;
                    item.rowId = rowId;
                    if (entry.path.length() > keepPath) {
                        item.path = entry.path.substring(keepPath);
                        queueValues(resolver, duplicatesUri, queue, item.toValues());
                    }
                }
            }
        } while (!stack.isEmpty());
        //flush
        if (!queue.isEmpty()) {
            // Sends the last partial batch; unlike queueValues, a failure here propagates and
            // fails the volume.
            ContentValues[] items = queue.toArray(new ContentValues[queue.size()]);
            resolver.bulkInsert(duplicatesUri, items);
            queue.clear();
        }
        SystemClock.elapsedRealtime();
    }
}
