package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

public class PopupUtils {
    public static void showDropDown(@Nullable PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        showDropDownGravity(popupWindow, anchor, xOff, yOff, 0);
    }

    public static void dismiss(@Nullable PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception unused) {
            }
        }
    }

    public static void showDropDownGravity(@Nullable PopupWindow popupWindow, View anchor, int xOff, int yOff, int gravity) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
            } catch (Exception unused) {
            }
        }
    }
}
