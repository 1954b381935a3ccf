package app.files.util;

import android.view.View;
import android.widget.PopupWindow;

public class PopupUtils {

    public static void showAsDropDown(PopupWindow popupWindow, View parent, int xOff, int yOff) {
        showAsDropDownWithGravity(popupWindow, parent, xOff, yOff, 0);
    }

    public static void dismiss(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    public static void showAsDropDownWithGravity(PopupWindow popupWindow, View parent, int xOff, int yOff, int gravity) {
        if (popupWindow == null || popupWindow.isShowing()) return;
        try {
            popupWindow.showAsDropDown(parent, xOff, yOff, gravity);
        } catch (Exception ignored) {
        }
    }
}
