/*
 * Keeps one lazily created TaskManager in a static field; InstanceHolder.getInstance creates it on
 * first use and checks the field again under instanceLock, so only one thread constructs it. The
 * instance holds a map from names to Runnables and a fixed pool that runs queued work.
 */
package app.data2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 单例，持有任务表和线程池
 */
public final class TaskManager {
    public static TaskManager instance;
    public static final InstanceHolder Companion = new InstanceHolder((byte) 0);
    public static final Object instanceLock = new Object();
    public static final Object queueLock = new Object();

    public final HashMap<String, Runnable> tasks = new HashMap<>();
    /**
     * Four core and four maximum threads on a PriorityBlockingQueue: queued tasks are taken in
     * priority order, so they must be Comparable, and the pool never grows past four.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            4, 4, 1, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>()
    );

    public TaskManager() {
    }

    public TaskManager(byte b) {
        this();
    }

    public static final class InstanceHolder {
        public InstanceHolder() {
        }

        public InstanceHolder(byte b) {
            this();
        }

        public static TaskManager getInstance() {
            // The first check skips the lock once the instance exists; the second check, inside
            // the lock, stops a thread that waited on the lock from building a second instance.
            if (TaskManager.getInstance() == null) {
                synchronized (TaskManager.getLock()) {
                    if (TaskManager.getInstance() == null) {
                        setInstance(new TaskManager((byte) 0));
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            final TaskManager instance = TaskManager.getInstance();
            if (instance == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return instance;
        }
    }

    public static final void setInstance(TaskManager taskManager) {
        instance = taskManager;
    }

    public static final TaskManager getInstance() {
        return instance;
    }

    public static final Object getLock() {
        return instanceLock;
    }
}
