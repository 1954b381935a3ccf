package lib.view.metrics.util;

import android.content.res.Resources;

/** Converts dp to pixels with the display density of the device. */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
