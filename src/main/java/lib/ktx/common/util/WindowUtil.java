/*
 * Thin wrappers that pass an activity to the common window kit, which sets up the window or its
 * insets.
 */
package lib.ktx.common.util;

import android.app.Activity;

/** Window set-up of the full-screen info pages. */
public final class WindowUtil {
    public static void makeEdgeToEdge(Activity activity) {
        common.ui.kit.window.WindowUtil.setupWindow(activity);
    }

    public static void applyNavBarColor(Activity activity) {
        common.ui.kit.window.WindowUtil.setupInsets(activity);
    }
}
