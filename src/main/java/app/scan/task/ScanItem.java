/*
 * One node of the scan walk: a location given by path or by document URI, its depth, and flags
 * that say where it lies.
 */
package app.scan.task;

import android.net.Uri;

import app.cache4.DocumentFileInfo;

public final class ScanItem {
    public String path;          // jalur file/dir
    /**
     * expand sets each child's level to its parent's plus one.
     */
    public int level;

    // ===== flag jalur/direktori =====
    public boolean isAndroid;
    public boolean isChatApp;
    public boolean isMediaDir;
    public boolean isDownloadsDir;
    public boolean isUcDownloadsDir;
    public boolean isCameraDir;
    public boolean isScreenshotsDir;
    public boolean isInDataDir;
    public boolean isDataDir;
    public boolean isInObbDir;
    public boolean isObbDir;
    public boolean isInDownloadsDir;
    public boolean isInCameraDir;
    public boolean isInScreenshotsDir;

    /**
     * Set only for children listed through a document URI.
     */
    public DocumentFileInfo documentFile;

    /**
     * Set together with isRoot when a directory had no children and was passed to fileQueue
     * itself.
     */
    public boolean isUnexpanded = false;

    public Uri uri;
    public boolean isRoot;

    public ScanItem() {}
}
