package app.cache.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.startup.ThreadPoolHelper;

public class AppEnvironment {

    public static final HashMap<String, Long> timestamps = new HashMap<>(20);
    public static long lastCleanup = System.currentTimeMillis();


    public static synchronized long getElapsed(String key) {
        if (timestamps.containsKey(key)) {
            long t0 = timestamps.get(key);
            long t1 = System.currentTimeMillis();
            if (t1 >= t0) {
                return t1 - t0;
            }
        }
        AppEnvironment.cleanup();
        return -1;
    }

    public static synchronized void cleanup() {

        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastCleanup > TimeUnit.HOURS.toMillis(2)) {
            ThreadPoolHelper.executor.execute(new Runnable() {
                @Override
                public void run() {
                    long t1 = System.currentTimeMillis();
                    synchronized (AppEnvironment.class) {
                        HashMap tss = AppEnvironment.getTimestamps();
                        Iterator it = tss.entrySet().iterator();
                        // Drop entries stamped in the future or older than six hours.
                        while (it.hasNext()) {
                            Map.Entry pair = (Map.Entry) it.next();
                            long val = (Long) pair.getValue();
                            if (val > t1 || t1 - val > TimeUnit.HOURS.toMillis(6)) {
                                it.remove();
                            }
                        }
                    }
                }
            });
            lastCleanup = System.currentTimeMillis();
        }
    }

    public static synchronized void record(String key) {
        timestamps.put(key, System.currentTimeMillis());
        cleanup();
    }

    public static HashMap getTimestamps() {
        return timestamps;
    }
}
