package app.cache.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

public class SelectableItem {

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);

        } catch (Exception e) {
        }

        return packageInfo;
    }

    public static long getFirstInstallTime(Context context) {
        long timeStamp = 0L;
        PackageInfo pi = getPackageInfo(context);
        if (pi != null) {
            timeStamp = pi.firstInstallTime;
        }
        return timeStamp;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static boolean isNotUpdated(Context context) {
        boolean result = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (info.firstInstallTime == info.lastUpdateTime) {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return result;
    }


    public static String getAppLabel(Context context) {
        PackageInfo info = getPackageInfo(context);
        int id = info.applicationInfo.labelRes;
        return context.getResources().getString(id);
    }

    public static byte[] getSignature(Context context) {
        try {
            byte[] sig = new byte[16];
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                byte[] signature = signatures[0].toByteArray();
                System.arraycopy(signature, 0, sig, 0, 16);
                return sig;
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return null;
    }
}
