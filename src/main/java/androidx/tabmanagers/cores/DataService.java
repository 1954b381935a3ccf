package androidx.tabmanagers.cores;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs the save of the last cloud query's cache rules into the rule provider (CacheRuleProvider)
 * off the main thread, when started with action "action_save_querydata".
 */
public class DataService extends Service {
    /** The save waiting to run (set by CacheScanThread before it starts this service). */
    public static volatile Runnable pendingSave;

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final Runnable save = pendingSave;
        if (intent != null && "action_save_querydata".equals(intent.getAction()) && save != null) {
            pendingSave = null;
            new Thread(() -> {
                save.run();
                stopSelf(startId);
            }, "DataService").start();
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
