package app.core.device.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/** Facts of this app's package and of package archives: install times, signature hashes. */
public final class PackageInfoUtils {
    private PackageInfoUtils() {
    }

    private static PackageInfo self(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** When this app was first installed (ms), 0 when unknown. */
    public static long getFirstInstallTime(Context context) {
        PackageInfo info = self(context);
        return info == null ? 0L : info.firstInstallTime;
    }

    /** When this app was last updated (ms), 0 when unknown. */
    public static long getLastUpdateTime(Context context) {
        PackageInfo info = self(context);
        return info == null ? 0L : info.lastUpdateTime;
    }

    /** The MD5 (hex) over the signatures' bytes in order, null when there are none. */
    public static String hashSignatures(Signature[] signatures) {
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            for (Signature signature : signatures) {
                digest.update(signature.toByteArray());
            }
            return DigestUtil.toHex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    /** The signature hash of the package archive at the path, null when it can't be read. */
    public static String getSignature(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        return info == null ? null : hashSignatures(info.signatures);
    }
}
