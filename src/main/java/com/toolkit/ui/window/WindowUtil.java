package com.toolkit.ui.window;

import android.app.Activity;
import android.graphics.Color;

import common.ui.util.bar.StatusBars;

/** Window look of the full-screen toolbox pages. */
public final class WindowUtil {
    public static void setupStatusBar(Activity activity) {
        StatusBars.setTransparentStatusBar(activity);
    }

    /** Height of the status bar, from the system's status_bar_height dimension. */
    public static int getStatusBarHeight(android.content.Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** Content under a transparent status bar with dark icons (light pages). */
    public static void setupWindow(Activity activity) {
        StatusBars.setTransparentStatusBar(activity);
        StatusBars.setStatusBarDark(activity);
    }

    public static void setupNavigationBar(Activity activity) {
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }
}
