// Stand-in for the crash-recovery library's background service (org.crashrecovery.service), which is
// not served by any registry: it takes the crash data the engine attaches and keeps it in a log file.
package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.io.File;
import java.io.FileWriter;

public class CrashRecoveryService extends Service {

    public static File logFile(android.content.Context context) {
        return new File(context.getFilesDir(), "crash/recovery.log");
    }

    /** One line per received crash: the time and the names of the attached values. */
    public static void record(android.content.Context context, Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        File log = logFile(context);
        log.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(log, true)) {
            w.write(System.currentTimeMillis() + " " + (extras != null ? extras.keySet() : "[]") + "\n");
        } catch (Exception ignored) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        record(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
