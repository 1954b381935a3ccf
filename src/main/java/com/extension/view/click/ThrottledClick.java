/*
 * Gives the shared throttled-click helper a second name, in its Kotlin default-argument form.
 */
package com.extension.view.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

import common.ui.util.view.ViewClicks;

/** Throttled click listener (Kotlin default-argument form). */
public final class ThrottledClick {
    /**
     * mask and unused are passed on unchanged, so ViewClicks decides which defaults apply.
     */
    public static void setThrottledClick(View view, long interval, Function1 onClick, int mask, Object unused) {
        ViewClicks.setThrottledClickListener$default(view, interval, onClick, mask, unused);
    }
}
