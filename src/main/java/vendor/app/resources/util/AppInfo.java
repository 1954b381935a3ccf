/*
 * Reads the package name from the application object that the Utils library holds.
 */
package vendor.app.resources.util;

import com.blankj.utilcode.util.Utils;

/** Facts about this app. */
public final class AppInfo {
    public static String ownPackage() {
        return Utils.getApp().getPackageName();
    }
}
