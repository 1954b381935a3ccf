package app.audio.clean.util;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup show/dismiss helpers that ignore any exception
 * thrown by the popup window.
 */
public class PopupHelper {

    public static void showDropDown(PopupWindow popupWindow, View anchor, int xOffset, int yOffset) {
        showDropDown(popupWindow, anchor, xOffset, yOffset, 0);
    }

    public static void dismiss(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception ignored) {}
        }
    }

    public static void showDropDown(PopupWindow popupWindow, View anchor, int xOffset, int yOffset, int gravity) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);
            } catch (Exception ignored) {}
        }
    }
}
