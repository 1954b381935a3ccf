/*
 * On invoke, recursively walks external storage on the calling thread and turns each file whose
 * name ends in .apk into a SearchItem that is reported as found. An item is preselected only when
 * the package it contains is already installed. The finished result is cached under 101 unless
 * SelectableItem.cancelled was set, and it always goes to onResult.
 */
package app.scan7;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

import app.clean.scan.FileType;
import app.clean.scan.ScanType;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.scan.cache.ScanSdk;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The APK scan SelectableItem starts: walks the external storage for .apk files, marks each as
 * installed (selected) when its package is installed, keeps the result under 101 and reports it.
 */
public final class ApkScanTask implements Function0<Unit> {
    private final ScanCallbacks callback;
    private final ScanType scanType;

    public ApkScanTask(ScanCallbacks callback, ScanType scanType) {
        this.callback = callback;
        this.scanType = scanType;
    }

    @Override
    public Unit invoke() {
        Context context = ScanSdk.INSTANCE.getContext();
        TypedScanResult result = new TypedScanResult(101);
        walk(context, Environment.getExternalStorageDirectory(), result);
        // A cancelled walk leaves the cache untouched but still reports what it found.
        if (!SelectableItem.cancelled) {
            ScanResultCache.INSTANCE.put(101, result);
        }
        callback.onResult(scanType, InternalScanType.APK, result, null);
        return Unit.INSTANCE;
    }

    private void walk(Context context, File dir, TypedScanResult result) {
        // listFiles returns null for an unreadable directory, which ends that branch.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (SelectableItem.cancelled) {
                return;
            }
            if (file.isDirectory()) {
                walk(context, file, result);
            } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                SearchItem item = new SearchItem();
                item.path = file.getAbsolutePath();
                item.name = file.getName();
                item.displayName = file.getName();
                item.parentPath = file.getParent();
                item.size = file.length();
                item.modifiedTime = file.lastModified();
                item.fileType = FileType.APK;
                item.scanType = 7;
                item.selected = isInstalled(context, file);
                result.items.add(item);
                result.count++;
                result.totalSize += item.size;
                callback.onScanItem(scanType, InternalScanType.APK, item.scanType, item.path, item.size, null);
            }
        }
    }

    /**
     * getPackageArchiveInfo parses the file itself and gives null for an unreadable or invalid
     * archive; getPackageInfo then throws NameNotFoundException when that package is not
     * installed, so only an installed package returns true.
     */
    private static boolean isInstalled(Context context, File apk) {
        // Without a context nothing is marked installed.
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        if (archive == null) {
            return false;
        }
        try {
            pm.getPackageInfo(archive.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
