package common.ui.kit.window;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import common.ui.util.bar.StatusBars;

/** Window set-up of the full-screen overlay pages (boost, cool-down). */
public final class WindowUtil {
    /** Content under a transparent status bar. */
    public static void setupWindow(Activity activity) {
        StatusBars.setTransparentStatusBar(activity);
    }

    /** Content also under a transparent navigation bar. */
    public static void setupInsets(Activity activity) {
        Window window = activity.getWindow();
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static void applyWindow(Activity activity) {
        setupInsets(activity);
    }
}
