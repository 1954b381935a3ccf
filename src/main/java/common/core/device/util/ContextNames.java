/*
 * Looks up the app's label from its ApplicationInfo through the package manager.
 */
package common.core.device.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The app's label as the package manager reports it.
 */
public final class ContextNames {

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label == null ? null : label.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
