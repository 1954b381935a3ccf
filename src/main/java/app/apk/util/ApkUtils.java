package app.apk.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ApkUtils {
    public static PackageInfo getApkPackageInfo(PackageManager packageManager, String path)
    {
        PackageInfo packageInfo = null;

        try {

            if (TextUtils.isEmpty(path)) {
                return null;
            }

            try {
                packageInfo = packageManager.getPackageArchiveInfo(path,0);
            } catch (Exception ignore){}
        } catch (Throwable ignore) {}

        return packageInfo;
    }
}
