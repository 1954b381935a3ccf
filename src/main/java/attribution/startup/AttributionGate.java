/*
 * Runs a given action with an attribution at most once per loaded class. The first caller sets a
 * shared flag under a lock and invokes the action; later callers return without invoking it.
 */
package attribution.startup;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 防重入
 */
public final class AttributionGate {
    public static final AttributionGate INSTANCE;

    public static final ReentrantLock LOCK;

    public static final AtomicBoolean done;

    public final void runOnce(AttributionType attribution, Function1<? super AttributionType, Unit> action) {
        Lock lock = LOCK;
        lock.lock();
        try {
            if (done.get()) {
                return;
            }
            done.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        // The action runs after the lock is released, so a slow action does not block other
        // callers; a throwing first run leaves done set and is never retried.
        action.invoke(attribution);
    }

    static {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        done = atomicBoolean;
        INSTANCE = new AttributionGate();
        LOCK = new ReentrantLock();
    }
}
