package app.countdown;

import android.os.SystemClock;

/** Marks the moment the speed-result countdown hands over to the next screen. */
public final class SyncRunner {
    public static final SyncRunner INSTANCE = new SyncRunner();

    private volatile long startedAt;

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public long getStartedAt() {
        return startedAt;
    }
}
