/*
 * Runs a given action at most once across all callers, using a shared flag that is claimed under a
 * lock. The flag is set inside the lock, but the action runs only after the lock is released.
 */
package app.attribution.startup;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItem {
    public static final SelectableItem INSTANCE = new SelectableItem();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ReentrantLock mutex = new ReentrantLock();

    // Runs the action only for the first caller; later calls return without running it.
    public final void invokeOnce(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ReentrantLock reentrantLock = mutex;
        reentrantLock.lock();
        try {
            if (initialized.get()) {
                return;
            }
            initialized.compareAndSet(false, true);
        } finally {
            reentrantLock.unlock();
        }
        // If the action throws, the flag stays set, so the action is never retried.
        action.invoke();
    }
}
