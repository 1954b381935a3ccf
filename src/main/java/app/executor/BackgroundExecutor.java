/*
 * Holds one process-wide scheduled pool that callers reach through getInstance, for tasks that run
 * at once or after a delay.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** One shared background thread pool for short device and report tasks. */
public final class BackgroundExecutor {
    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    /**
     * The two threads are daemon threads, so pending work never keeps the process alive. Because
     * there are two, tasks may run at the same time and in no fixed order.
     */
    private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "background-executor");
        t.setDaemon(true);
        return t;
    });

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public void execute(Runnable task, long delayMs) {
        pool.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
