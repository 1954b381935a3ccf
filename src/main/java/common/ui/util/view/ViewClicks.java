package common.ui.util.view;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click listeners that ignore repeated taps within an interval. */
public final class ViewClicks {
    public static final long DEFAULT_INTERVAL = 500L;

    public static void setThrottledClickListener(View view, final long interval, final Function1 onClick) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1L;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last >= 0 && now - last < interval) {
                    return;
                }
                last = now;
                onClick.invoke(v);
            }
        });
    }

    /** The name the clean-result tiles call the default-argument form by. */
    public static void onClick(View view, long interval, Function1 onClick, int mask, Object unused) {
        setThrottledClickListener$default(view, interval, onClick, mask, unused);
    }

    /** Kotlin default-argument form: bit 1 of mask means "use the default interval". */
    public static void setThrottledClickListener$default(View view, long interval, Function1 onClick, int mask, Object unused) {
        setThrottledClickListener(view, (mask & 1) != 0 ? DEFAULT_INTERVAL : interval, onClick);
    }
}
