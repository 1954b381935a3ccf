/*
 * Holds the single result or error of work run on an executor, and lets later steps be chained
 * with then. finish completes a task only once. Continuations registered before that point are
 * queued under the lock and dispatched afterwards, while ones registered later are dispatched
 * straight away. Each continuation runs on its own executor and completes a new task with its
 * return value or its thrown exception.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A result that is computed later, on a background thread or the main thread, with continuations
 * run when it completes.
 */
public class Async<T> {

    /**
     * Cached pool: threads are created as needed and idle ones are reused, with no upper bound.
     */
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor MAIN = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Posts to the main looper, so the command runs later on the main thread even when
            // execute is called from it.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private final Object lock = new Object();
    private final List<Runnable> continuations = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public static <T> Async<T> runAsync(Callable<T> callable) {
        return call(callable, BACKGROUND);
    }

    /**
     * Same as runAsync.
     */
    public static <T> Async<T> run(Callable<T> callable) {
        return call(callable, BACKGROUND);
    }

    public static <T> Async<T> call(final Callable<T> callable, Executor executor) {
        final Async<T> task = new Async<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A thrown Exception becomes the task's error, and the result stays null.
                    task.finish(callable.call(), null);
                } catch (Exception e) {
                    task.finish(null, e);
                }
            }
        });
        return task;
    }

    public static Async<Void> delay(long delayMs) {
        final Async<Void> task = new Async<>();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Completes on the main thread with a null result and no error once the delay has
                // passed.
                task.finish(null, null);
            }
        }, delayMs);
        return task;
    }

    public <R> Async<R> then(Continuation<T, R> continuation) {
        return then(continuation, BACKGROUND);
    }

    public <R> Async<R> then(final Continuation<T, R> continuation, final Executor executor) {
        final Async<R> next = new Async<>();
        final Async<T> self = this;
        Runnable step = new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The continuation receives the whole finished task, so it must check
                            // getError itself; an error does not skip it.
                            next.finish(continuation.apply(self), null);
                        } catch (Exception e) {
                            next.finish(null, e);
                        }
                    }
                });
            }
        };
        synchronized (lock) {
            if (!done) {
                continuations.add(step);
                return next;
            }
        }
        // The task is already done, so the step is dispatched now, outside the lock, because
        // finish will not run pending steps again.
        step.run();
        return next;
    }

    void finish(T value, Exception e) {
        List<Runnable> pending;
        synchronized (lock) {
            // Only the first finish counts; any later call is ignored.
            if (done) {
                return;
            }
            result = value;
            error = e;
            done = true;
            // Pending steps are copied and run after the lock is released, so no executor dispatch
            // happens while the lock is held.
            pending = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable r : pending) {
            r.run();
        }
    }

    public boolean isCompleted() {
        synchronized (lock) {
            return done;
        }
    }

    public T getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }
}
