package app.ui.util;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupHelper {
    public static final PopupHelper INSTANCE = new PopupHelper();

    // bit 16 of defaultsMask makes the direction fall back to 0
    public static void showWithDefaults(PopupHelper popupHelper, PopupWindow popupWindow, View anchorView, int xOffset, int yOffset, int direction, int defaultsMask, Object marker) {
        if ((defaultsMask & 16) != 0) {
            direction = 0;
        }
        popupHelper.show(popupWindow, anchorView, xOffset, yOffset, direction);
    }

    public final void show(PopupWindow pw, View anchorView, int xOffset, int yOffset, int direction) {
        if (pw == null || pw.isShowing()) {
            return;
        }
        try {
            pw.showAsDropDown(anchorView, xOffset, yOffset, direction);
        } catch (Exception e) {
        }
    }

    public final void dismiss(PopupWindow pw) {
        if (pw != null && pw.isShowing()) {
            try {
                pw.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
