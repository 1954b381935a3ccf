package worker;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs small jobs (such as name filtering) off the main thread. */
public final class Async {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "async-worker");
        t.setDaemon(true);
        return t;
    });

    private Async() {
    }

    public static <T> Future<T> execute(Callable<T> job) {
        return EXECUTOR.submit(job);
    }
}
