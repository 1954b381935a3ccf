/*
 * Reads an APK file's metadata through the platform PackageManager and keeps the resulting AppInfo
 * in two shared static maps, one keyed by file path and one by package name. Callers use the
 * single Loader instance, which checks the path map first and parses the archive only on a miss.
 */
package app.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.scan.cache.ScanSdk;

public final class AppInfoCache {

    public static final app.appinfo.AppInfoCache.Loader loader = new app.appinfo.AppInfoCache.Loader();

    /**
     * Keyed by the exact sourceDir string passed to load, so different spellings of one path get
     * separate entries.
     */
    public static final ArrayMap<String, AppInfo> cacheByPath = new ArrayMap<>();

    /**
     * A later APK with the same package name replaces the earlier entry here, while both entries
     * stay in cacheByPath.
     */
    public static final ArrayMap<String, AppInfo> cacheByPackage = new ArrayMap<>();

    /**
     * Reads package metadata from an APK file and caches it by path and by package name.
     */
    public static final class Loader {

        @SuppressWarnings("deprecation")
        public final AppInfo load(String sourceDir) {
            if (TextUtils.isEmpty(sourceDir)) {
                return null;
            }

            // A key stored with a null value falls through and the archive is parsed again.
            if (cacheByPath.containsKey(sourceDir)) {
                AppInfo appInfo = cacheByPath.get(sourceDir);
                if (appInfo != null) {
                    return appInfo;
                }
            }

            Context context = ScanSdk.INSTANCE.getContext();
            PackageManager pm = context == null ? null : context.getPackageManager();
            if (pm == null) {
                return null;
            }

            // Returns null for files the platform cannot parse as an APK, and load then caches
            // nothing.
            PackageInfo packageInfo = pm.getPackageArchiveInfo(sourceDir, 0);
            if (packageInfo == null) {
                return null;
            }

            ApplicationInfo app = packageInfo.applicationInfo;
            // Archive parsing does not point ApplicationInfo at the file, so setting both paths
            // lets loadLabel and loadIcon read resources from this APK.
            if (app != null) {
                app.sourceDir = sourceDir;
                app.publicSourceDir = sourceDir;
            }

            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            String packageName = packageInfo.packageName;

            AppInfo appInfo;
            if (app == null) {
                // Without ApplicationInfo, the name and path are empty, the icon is null, both SDK
                // levels are -1 and the app is not marked as system.
                appInfo = new AppInfo(packageName, "", null, "", versionName, versionCode, -1, -1, false);
            } else {
                String name = app.loadLabel(pm).toString();
                Drawable icon = app.loadIcon(pm);
                String packagePath = app.sourceDir;
                // The minSdkVersion field exists only from API 24, so older devices report -1.
                int minSdkVersion = Build.VERSION.SDK_INT >= 24 ? app.minSdkVersion : -1;
                int targetSdkVersion = app.targetSdkVersion;
                boolean isSystem = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                appInfo = new AppInfo(packageName, name, icon, packagePath, versionName, versionCode, minSdkVersion, targetSdkVersion, isSystem);
            }

            cacheByPath.put(sourceDir, appInfo);
            cacheByPackage.put(appInfo.packageName, appInfo);

            return appInfo;
        }

    }

}
