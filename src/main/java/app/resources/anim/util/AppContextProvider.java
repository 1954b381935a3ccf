package app.resources.anim.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

import common.ui.util.view.ViewClicks;

/** Click listeners of the delete dialogs, in Kotlin's default-argument form (throttled clicks). */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static void setClickListener$default(View view, long interval, Function1 onClick, int mask, Object unused) {
        ViewClicks.setThrottledClickListener$default(view, interval, onClick, mask, unused);
    }
}
