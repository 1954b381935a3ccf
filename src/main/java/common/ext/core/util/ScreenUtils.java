/*
 * Sets up a page's window so content lays out under the status bar. setupWindow and setupStatusBar
 * are separate steps, and both are needed for a transparent bar.
 */
package common.ext.core.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Window set-up of full-screen pages: content drawn under a transparent status bar. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        // These flags replace the decor view's earlier system UI flags. Layout then starts at the
        // top of the screen and stays stable if the bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setupStatusBar(Activity activity) {
        // Only changes the bar's colour; content still starts below the bar unless setupWindow has
        // run.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
