/*
 * Keeps cached identity data about the installed package in static fields. Each refresh call
 * updates versionCode right away. The signature MD5 and the APK file MD5 are computed once, on a
 * background thread. While either hash is still missing, a new worker starts only if 20 minutes
 * have passed since the last one, so failed hashing is retried later instead of on every call.
 */
package app.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Process;

import java.io.File;
import java.security.MessageDigest;

public class AppSignatureCache {
    public static long lastRefreshMillis = 0;
    public static int versionCode = 0;
    public static String apkHash = null;
    public static String signatureHash = null;


    /**
     * Synchronized, so two callers cannot both pass the time check and start two workers; any
     * error, such as the package lookup failing, is swallowed and leaves the fields as they were.
     */
    public synchronized static void refresh(Context context, final PackageInfo packageInfo_input) {
        try {
            final PackageInfo packageInfo;
            if (packageInfo_input == null) {
                packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
            } else {
                packageInfo = packageInfo_input;
            }

            versionCode = packageInfo.versionCode;

            if (apkHash == null || signatureHash == null) {
                // 20 分钟之内不要多次刷新
                long now = System.currentTimeMillis() - lastRefreshMillis;
                // A negative difference means the clock moved back before lastRefreshMillis; it
                // counts as expired so the throttle cannot stay closed.
                if (now >= 20 * 60 * 1000 || now < 0) {
                    lastRefreshMillis = System.currentTimeMillis();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            if (packageInfo == null) {
                                return;
                            }

                            if (signatureHash == null && packageInfo.signatures != null) {
                                String hash = null;
                                try {
                                    MessageDigest digest = MessageDigest.getInstance("MD5");
                                    // Every signature feeds one digest in array order, giving a
                                    // single hash for the whole set.
                                    for (Signature signature : packageInfo.signatures) {
                                        digest.update(signature.toByteArray());
                                    }
                                    byte[] r = digest.digest();
                                    hash = HexUtil.toHex(r);
                                } catch (Exception ignored) {
                                }
                                // Stays null if MD5 fails, so a later refresh tries again.
                                signatureHash = hash;
                            }

                            if (apkHash == null && packageInfo.applicationInfo != null) {
                                apkHash = HexUtil.toHex(Digests.digestFile("MD5",
                                        new java.io.File(packageInfo.applicationInfo.publicSourceDir)));
                            }
                        }
                    }
                    ).start();
                }
            }
        } catch (Exception err) {
            ;
        }
    }

}
