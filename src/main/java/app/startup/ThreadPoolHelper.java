package app.startup;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The analytics layer's background pool: event hand-off and batch uploads run here, in order. */
public final class ThreadPoolHelper {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "analytics");
                t.setDaemon(true);
                return t;
            });

    private ThreadPoolHelper() {
    }
}
