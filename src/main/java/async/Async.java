/*
 * Runs a Callable on a shared cached thread pool, stores its result or its error message, and then
 * releases a one-shot latch. Each continuation takes a pool thread that blocks on that latch. It
 * then hands the continuation to the chosen executor, and the continuation's own outcome fills a
 * new Async. Chained work therefore forms a series of Async objects, each waiting on the one
 * before it.
 */
package async;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A background task with one result (or error), and continuations run on a given executor once it
 * is done. An exception thrown by a continuation is logged and kept as that continuation's error.
 */
public final class Async<T> {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Posts each task to the main looper's Handler, so continuations given this executor run on
     * the UI thread. UI_THREAD is the same executor.
     */
    public static final Executor MAIN_EXECUTOR = MAIN::post;
    public static final Executor UI_THREAD = MAIN_EXECUTOR;

    public interface Callback<T> {
        void accept(Async<T> async) throws Exception;
    }

    public interface Continuation<T, R> {
        R then(Async<T> async) throws Exception;
    }

    /**
     * Counted down once, in run's finally, so waiters wake whether the work succeeded or threw.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile T result;
    private volatile String error;

    public static <T> Async<T> supply(Callable<T> work) {
        Async<T> async = new Async<>();
        BACKGROUND.execute(() -> async.run(work));
        return async;
    }

    public static <T> Async<T> callInBackground(Callable<T> work) {
        return supply(work);
    }

    private void run(Callable<T> work) {
        try {
            result = work.call();
        } catch (Exception e) {
            // String.valueOf turns a null message into "null", so after any failure getError is
            // non-null and result stays null.
            error = String.valueOf(e.getMessage());
        } finally {
            done.countDown();
        }
    }

    /**
     * Does not block. A value is only certain after waitForCompletion returns, or inside a
     * continuation.
     */
    public T getResult() {
        return result;
    }

    public String getError() {
        return error;
    }

    public void thenAccept(Callback<T> callback, Executor executor) {
        continueWith(a -> {
            callback.accept(a);
            return null;
        }, executor);
    }

    public <R> Async<R> continueWith(Continuation<T, R> continuation, Executor executor) {
        Async<R> next = new Async<>();
        // Every continuation holds one pool thread blocked until this task is done.
        BACKGROUND.execute(() -> {
            try {
                done.await();
            } catch (InterruptedException e) {
                // After an interrupt the wait ends early, and the continuation still runs with
                // whatever result is set at that moment.
                Thread.currentThread().interrupt();
            }
            executor.execute(() -> next.run(() -> {
                try {
                    return continuation.then(this);
                } catch (Exception | Error e) {
                    Log.w("Async", "continuation failed", e);
                    // The failure is logged first. An Error is wrapped so that run's catch stores
                    // it as the next Async's error message, instead of letting it escape the
                    // executor.
                    throw e instanceof Exception ? (Exception) e : new RuntimeException(e);
                }
            }));
        });
        return next;
    }

    public static <T> Async<T> submit(Callable<T> work) {
        return supply(work);
    }

    public Async<Object> then(ScanType callback) {
        // Runnable::run executes the callback directly on the pool thread that did the waiting,
        // not on the main thread.
        return continueWith(callback::onResult, Runnable::run);
    }

    public void waitForCompletion() throws InterruptedException {
        done.await();
    }
}
