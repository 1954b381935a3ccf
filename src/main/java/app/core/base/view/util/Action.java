/*
 * Converts dp to pixels using the display density, adding 0.5 before truncating so the result
 * rounds. For example, 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
 */
package app.core.base.view.util;

import android.content.Context;

/** Unit conversion for custom views. */
public final class Action {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
