package app.guide.core.feature.util;

import android.os.SystemClock;

/** Tells a tap that follows the previous one within the interval apart, so it can be ignored. */
public final class ClickGuard {
    public static final ClickGuard INSTANCE = new ClickGuard();
    private static final long INTERVAL = 500L;

    private long lastClick = -1L;

    private ClickGuard() {
    }

    public synchronized boolean isRepeatedClick() {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = lastClick >= 0 && now - lastClick < INTERVAL;
        lastClick = now;
        return repeated;
    }
}
