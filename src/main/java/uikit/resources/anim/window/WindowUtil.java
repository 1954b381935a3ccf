/*
 * Thin forwards to the shared window helper: edge-to-edge calls its window setup, and full screen
 * calls its insets setup.
 */
package uikit.resources.anim.window;

import android.app.Activity;

/** Window set-up of the full-screen result pages. */
public final class WindowUtil {
    public static void configureEdgeToEdge(Activity activity) {
        common.ui.kit.window.WindowUtil.setupWindow(activity);
    }

    public static void configureFullscreen(Activity activity) {
        common.ui.kit.window.WindowUtil.setupInsets(activity);
    }
}
