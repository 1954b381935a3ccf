package shared.ui.common.res;

import com.blankj.utilcode.util.ColorUtils;

/** Resolves a colour resource of the app to its colour value. */
public final class Icons {
    private Icons() {
    }

    public static int resolve(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }
}
