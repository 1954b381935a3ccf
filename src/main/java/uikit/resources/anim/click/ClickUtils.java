/*
 * Passes the Kotlin default-argument form of the throttled click setter through unchanged, so
 * callers get the same throttling under this name.
 */
package uikit.resources.anim.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

import common.ui.util.view.ViewClicks;

/** Debounced click listener (Kotlin default-argument form). */
public final class ClickUtils {
    public static void setDebouncedClick$default(View view, long interval, Function1 onClick, int mask, Object unused) {
        ViewClicks.setThrottledClickListener$default(view, interval, onClick, mask, unused);
    }
}
