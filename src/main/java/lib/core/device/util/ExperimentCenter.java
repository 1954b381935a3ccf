/*
 * Looks up the long version code of an installed package.
 */
package lib.core.device.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Version code of an installed package (0 when unknown). */
public final class ExperimentCenter {
    public static long getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            // Any exception, such as NameNotFoundException for a package that is not installed,
            // yields 0.
            return 0L;
        }
    }
}
