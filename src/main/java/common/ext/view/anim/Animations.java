package common.ext.view.anim;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click handling on views: runs the action on a tap, ignoring taps that follow within the interval. */
public final class Animations {
    public static final long DEFAULT_INTERVAL = 500L;

    private Animations() {
    }

    public static void animate(View view, long interval, Function1<? super View, ?> action) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] == 0L || now - last[0] >= interval) {
                last[0] = now;
                action.invoke(v);
            }
        });
    }

    /** Default-argument form: bit 1 of mask means the interval was left out. */
    public static void animate(View view, long interval, Function1<? super View, ?> action, int mask, Object marker) {
        animate(view, (mask & 1) != 0 ? DEFAULT_INTERVAL : interval, action);
    }
}
