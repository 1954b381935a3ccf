/*
 * One-shot gate: await blocks until another thread calls release or the timeout in milliseconds
 * passes, and a timeout of 0 waits without limit.
 */
package app.storage;

public class WaitLatch {
    public volatile boolean pending = true;

    public WaitLatch() {
    }

    public void await(long timeout) {
        if (pending) {
            try {
                if (timeout == 0) {
                    synchronized (this) {
                        // Rechecking pending under the lock means a release that lands between the
                        // outer check and wait is not missed.
                        if (pending) {
                            super.wait();
                        }
                    }
                } else {
                    synchronized (this) {
                        if (pending) {
                            super.wait(timeout);
                        }
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    public void release() {
        synchronized (this) {
            pending = false;
            // notify wakes just one waiting thread, so when several are waiting the others are not
            // woken by this call.
            super.notify();
        }
    }
}
