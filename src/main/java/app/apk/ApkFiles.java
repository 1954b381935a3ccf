/*
 * Static helpers for APK files kept in the plugin file cache under each app's package name. They
 * find and delete an app's cached APK, read a version code or a signature hash from an archive
 * path, and decide whether an install may go ahead. shouldInstall first checks the cache entry
 * recorded for the package in its per-package pref store, then tries to take a lock on the cached
 * APK file.
 */
package app.apk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

import app.cache.ipc.RemotePrefs;
import app.cache8.FileCache;
import app.cache8.PluginCache;
import app.cache8.PrefStore;
import app.core.device.util.PackageInfoUtils;
import app.client.installed.InstalledAppInfo;
import app.notify.PackageChangeReceiver;

public class ApkFiles {
	
	/**
	 * 获取apk的文件
	 */
	public static File getApkFile(Context context, String fileName) {
		return PluginCache.getFileCache(context).getFile(fileName);
	}
	
	public static void deleteApk(Context context, InstalledAppInfo appInfo) {
		File apk = getApkFileFor(context, appInfo);
		// A null result from the cache lookup is skipped, so deleting an app without a cached file
		// does nothing.
		if (apk != null) {
			apk.delete();
		}
	}
	
	/**
	 * 获取apk的文件
	 */
	public static File getApkFileFor(Context context, InstalledAppInfo appInfo) {
		// The cache file name is the package name, so this and getApkFile(context, packageName)
		// resolve the same file.
		return getApkFile(context, appInfo.packageName);
	}
	
	/**
	 * 获取一个apk的签名hash
	 */
	public static String getArchiveSignature(Context context, String fileName) {
        PackageInfo result = null;
		// Any parse failure is swallowed and leaves result null, so an unreadable archive makes
		// this return null rather than throw.
		try {
			result = context.getPackageManager().getPackageArchiveInfo(fileName, PackageManager.GET_SIGNATURES);
		} catch (Exception e) {
		}
        if (result != null) {
			return PackageInfoUtils.hashSignatures(result.signatures);
        }
        return null;
	}
	
	public static boolean shouldInstall(Context context, InstalledAppInfo appInfo) {
		FileCache cache = PackageChangeReceiver.get().getConfig().getCache();
		if (cache != null) {
			// The entry id comes from the package's own pref store and defaults to -1 when it was
			// never recorded, which skips the stale check below.
			long id = RemotePrefs.getLong(context, 
					PrefStore.prefName(appInfo.packageName), "id", -1L);
			// A recorded entry whose file the config cache reports as stale blocks installation
			// outright, without trying the lock.
			if (id >= 0 && cache.isStale(cache.getEntryFile(context, id))) {
				return false;
			}
		}
		
		// Otherwise the answer is whether the cache grants a lock on the package's cached APK.
		return PluginCache.getFileCache(context).tryLock(appInfo.packageName, getApkFileFor(context, appInfo), false);
	}
	
	// 获取目标versionCode
	public static int getApkVersionCode(Context context, String apkPath) {
		// Flags of 0 request no signatures, and unlike getArchiveSignature any exception here
		// reaches the caller.
		PackageInfo archivePkgInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
		if (archivePkgInfo == null) {
			// -1 tells callers that the archive could not be parsed.
			return -1;
		} else {
			return archivePkgInfo.versionCode;
		}
	}
	
	public static String getApkSignature(Context context, String apkPath) {
		return PackageInfoUtils.getSignature(context, apkPath);
	}
}
