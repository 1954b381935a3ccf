package support.view.layout;

import android.view.View;

/** Layout-direction check used by the search bar's slide animation. */
public final class RtlHelper {
    private RtlHelper() {
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
