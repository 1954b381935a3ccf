/*
 * Walks a directory tree through the two queues of a shared ScanManager. run keeps taking
 * directory items from dirQueue and expanding them. expand turns each child into a ScanItem one
 * level deeper, sending directories back to dirQueue and files to fileQueue for the consumers.
 * Children are listed either through a document URI or through java.io.File, and each child
 * carries flags saying where it sits, such as inside a camera or downloads folder.
 */
package app.scan.task;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.providers.DocumentInfo;
import app.providers.MediaPaths;
import app.cache4.DocumentFileInfo;

public final class FileScanTask implements Runnable {
    public final Context context;
    public final int maxDepth;
    public final ScanManager scanManager;

    public FileScanTask(Context scanCtx, int maxDepth, ScanManager scanManager) {
        Intrinsics.checkNotNullParameter(scanCtx, "context");
        Intrinsics.checkNotNullParameter(scanManager, "scanManager");
        this.context = scanCtx;
        this.maxDepth = maxDepth;
        this.scanManager = scanManager;
    }
    @Override
    public void run() {
        // The loop ends when scanning is cleared, and also when dirQueue stays empty for 500 ms,
        // even if other workers are still expanding.
        while (scanManager.scanning) {
            ScanItem item;
            try {
                item = scanManager.dirQueue.poll(500, TimeUnit.MILLISECONDS);
                if (item == null) {
                    return;
                }
            } catch (InterruptedException e) {
                return;
            }
            // A Throwable from one directory is dropped; that item is lost, but the worker goes on
            // with the next one.
            try { expand(item); }catch(Throwable e){}
        }
    }
    /**
     * Returns without queueing anything when the path is null or empty, does not exist, or cannot
     * be listed; a listable but empty directory is instead sent to fileQueue itself.
     */
    public final void expand(ScanItem current) {
        if (current.uri != null) {
            DocumentInfo.DocumentProvider provider = DocumentInfo.instance;
            Context ctx = this.context;
            Uri uri = current.uri;
            Intrinsics.checkNotNull(uri);
            // The document provider lists children when the item carries a URI, as the Android
            // data folder does on newer releases.
            ArrayList<DocumentFileInfo> children = (ArrayList<DocumentFileInfo>) provider.listChildren(ctx, uri);
            if (!children.isEmpty()) {
                Iterator<DocumentFileInfo> it = children.iterator();
                while (it.hasNext()) {
                    DocumentFileInfo child = it.next();
                    ScanItem scanItemToAdd = new ScanItem();
                    scanItemToAdd.level = current.level + 1;
                    scanItemToAdd.uri = child.uri;
                    // Every child listed through a URI is marked as inside the data directory;
                    // this branch sets no other location flags.
                    scanItemToAdd.isInDataDir = true;
                    scanItemToAdd.documentFile = child;

                    if (child.isDirectory()) {
                        // Directories deeper than maxDepth are dropped entirely and are not queued
                        // as files; files are queued at any depth.
                        if (scanItemToAdd.level > maxDepth) continue;
                        scanManager.dirQueue.add(scanItemToAdd);
                    } else {
                        scanManager.fileQueue.add(scanItemToAdd);
                    }
                }
                return;
            }
        } else {
            String currentPath = current.path;
            if (currentPath == null || currentPath.length() == 0) {
                return;
            }

            File currentDir = new File(currentPath);
            if (!currentDir.exists()) {
                return;
            }

            File[] children = currentDir.listFiles();
            // listFiles returns null for a non-directory or on an I/O error, so such items leave
            // the scan without reaching fileQueue.
            if (children == null) {
                return;
            }

            if (children.length != 0) {
                for (File child : children) {
                    ScanItem flags = new ScanItem();
                    flags.level = current.level + 1;
                    flags.path = child.getAbsolutePath();
                    String name = child.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "childFile.name");
                    // Lowercasing with Locale.ROOT lets "DCIM" or "Download" match whatever their
                    // case, and the device locale cannot change the mapping.
                    String nameLower = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(nameLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                    // Only children at levels 1 and 2 are classified by name, so the walk is
                    // expected to start from a level-0 root. Example: child DCIM becomes level 1
                    // with isMediaDir, and its child Camera becomes level 2 with isCameraDir.
                    switch (flags.level) {
                        case 1:
                            switch (nameLower) {
                                case "android":      flags.isAndroid = true; break;
                                case "dcim": case "pictures": flags.isMediaDir = true; break;
                                case "download": case "downloads": case "ucdownloads":
                                    flags.isDownloadsDir = true;
                                    if (Intrinsics.areEqual("ucdownloads", nameLower)) {
                                        flags.isUcDownloadsDir = true;
                                    }
                                    break;
                                case "tencent": case "whatsapp":
                                    flags.isChatApp = true; break;
                            }
                            break;
                        case 2:
                            // Children of the level-1 Android folder are checked first; the break
                            // at the end keeps media-folder names from applying to them.
                            if (current.isAndroid) {
                                if (Intrinsics.areEqual("data", nameLower)) {
                                    flags.isDataDir = true;
                                    // Above API 29 the data directory is reached through its document URI
                                    if (Build.VERSION.SDK_INT > 29) {
                                        Context ctx = context;
                                        DocumentInfo.DocumentProvider provider = DocumentInfo.instance;
                                        Intrinsics.checkNotNullParameter(ctx, "context");
                                        // The document provider for the Android data URI is
                                        // created once and kept in a static field for later calls.
                                        if (DocumentInfo.provider == null) {
                                            MediaPaths.Holder paths = MediaPaths.INSTANCE;
                                            DocumentInfo.provider = docs.access.DocumentAccess.Action.create(ctx, MediaPaths.ANDROID_DATA_URI);
                                        }
                                        androidx.documentfile.provider.DocumentFile documentFile = DocumentInfo.provider == null ? null : DocumentInfo.provider.file;
                                        // With no document file, uri stays null and the data
                                        // folder is walked by File path like any other.
                                        if (documentFile != null) {
                                            Uri uri = documentFile.getUri();
                                            flags.uri = uri;
                                        }
                                    }
                                } else if (Intrinsics.areEqual("obb", nameLower)) {
                                    flags.isObbDir = true;
                                }
                                break;
                            }
                            if (current.isMediaDir) {
                                switch (nameLower) {
                                    case "screenshots": flags.isScreenshotsDir = true; break;
                                    case "camera":      flags.isCameraDir = true; break;
                                }
                                break;
                            }
                            break;
                    }
                    // Each child gets at most one "in" flag, picked in the order data, obb,
                    // downloads, camera, screenshots, when its parent either is that folder or
                    // already lies inside it. Example: Android/data/pkg/cache gets isInDataDir
                    // because its parent pkg had it. isAndroid, isChatApp and isMediaDir are not
                    // passed on.
                    if (!current.isDataDir && !current.isInDataDir) {
                        if (!current.isObbDir && !current.isInObbDir) {
                            if (!current.isDownloadsDir && !current.isInDownloadsDir) {
                                if (!current.isCameraDir && !current.isInCameraDir) {
                                    if (current.isScreenshotsDir || current.isInScreenshotsDir) {
                                        flags.isInScreenshotsDir = true;
                                    }
                                } else {
                                    flags.isInCameraDir = true;
                                }
                            } else {
                                flags.isInDownloadsDir = true;
                            }
                        } else {
                            flags.isInObbDir = true;
                        }
                    } else {
                        flags.isInDataDir = true;
                    }
                    if (child.isDirectory()) {
                        // With maxDepth 3, a directory at level 4 is dropped, while a file at
                        // level 4 still reaches fileQueue.
                        if (flags.level > this.maxDepth) continue;
                        scanManager.dirQueue.add(flags);
                    } else {
                        scanManager.fileQueue.add(flags);
                    }
                }
                return;
            }
        }
        // Nothing to expand: hand the item itself to the consumers
        current.isUnexpanded = true;
        // Reached only after an empty URI listing or an empty File listing; these flags let the
        // consumer tell this leftover directory from a real file.
        current.isRoot = true;
        scanManager.fileQueue.add(current);
    }
}
