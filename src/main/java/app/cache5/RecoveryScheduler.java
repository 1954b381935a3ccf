/*
 * Starts the crash recovery service after a delay on the main thread so that it can send the
 * pending crash records. There is only ever one pending start: a new schedule replaces the earlier
 * one.
 */
package app.cache5;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.crashrecovery.service.CrashRecoveryService;

import app.core2.Settings2;

/**
 * Starts the recovery service later so it sends the pending crash records.
 */
public class RecoveryScheduler {

    public final Context context;
    public final Settings2 settings;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable send = new Runnable() {
        @Override
        public void run() {
            try {
                // A failure to start the service is dropped; the next schedule tries again.
                context.startService(new Intent(context, CrashRecoveryService.class));
            } catch (Throwable ignored) {
            }
        }
    };

    public RecoveryScheduler(Context context, Settings2 settings) {
        this.context = context;
        this.settings = settings;
    }

    public void schedule(long delayMs) {
        // Removing first means a later call moves the start rather than adding a second one.
        handler.removeCallbacks(send);
        handler.postDelayed(send, delayMs);
    }

    public void scheduleNext() {
        // The delay is the timeout from the settings.
        schedule(settings.getTimeout());
    }
}
