package app.ui.util2;

import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {
    public static void show(PopupWindow p, View anchor, int xOffset, int yOffset) {
        show(p, anchor, xOffset, yOffset, 0);
    }

    public static void show(PopupWindow p, View anchor, int xOffset, int yOffset, int gravity) {
        if (p != null) {
            boolean isShowing = p.isShowing();
            if (!isShowing) {
                try {
                    p.showAsDropDown(anchor, xOffset, yOffset, gravity);
                } catch (Exception unused) {

                }
            }
        }
    }

    public static void dismiss(PopupWindow p) {
        if (p != null) {
            boolean isShowing = p.isShowing();
            if (isShowing) {
                try {
                    p.dismiss();
                } catch (Exception unused) {

                }
            }
        }
    }
}
