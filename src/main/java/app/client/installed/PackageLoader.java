/*
 * Rebuilds an InstalledAppInfo for one package by pairing the snapshot cached in PrefStore with
 * the PackageInfo currently installed, hands the result to the PackageChangeReceiver singleton,
 * and returns both objects.
 */
package app.client.installed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import app.notify.PackageChangeReceiver;
import app.cache8.PrefStore;
import app.cache8.AppSnapshot;

@SuppressLint({"LongLogTag"})
public class PackageLoader {
  public static Pair<InstalledAppInfo, AppSnapshot> loadPackageInfo(Context context, String packageName) {
    // Read outside the try, so a failure here propagates to the caller instead of producing null.
    AppSnapshot cachedSnapshot = PrefStore.getSnapshot(context, packageName);
    try {
      PackageManager packageManager = context.getPackageManager();
      // Throws when the package is not installed, which the catch below turns into a null result;
      // flags 0 requests no extra package data.
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      String snapshotJson = PrefStore.toJson(cachedSnapshot);
      // The packageName argument is used rather than the snapshot's own field. If no snapshot was
      // cached and cachedSnapshot is null, these field reads throw and the method also returns
      // null.
      InstalledAppInfo updatedInfo = new InstalledAppInfo(snapshotJson, packageName, cachedSnapshot.versionCode, cachedSnapshot.label, cachedSnapshot.flags, cachedSnapshot.installer, cachedSnapshot.certificate, cachedSnapshot.minSdk, cachedSnapshot.signature, cachedSnapshot.apkPath, cachedSnapshot.dataDir, cachedSnapshot.extra, cachedSnapshot.versionName, cachedSnapshot.processName, cachedSnapshot.storeId, cachedSnapshot.uid, cachedSnapshot.category, cachedSnapshot.installerName, cachedSnapshot.iconPath, cachedSnapshot.sourceDir, cachedSnapshot.lastUpdated, packageInfo);
      // store is called before the pair is returned, so the receiver already holds this entry when
      // the caller gets the result.
      PackageChangeReceiver.getInstance().store(context, updatedInfo);
      return new Pair<>(updatedInfo, cachedSnapshot);
    } catch (Exception e) {
      return null;
    }
  }
}
