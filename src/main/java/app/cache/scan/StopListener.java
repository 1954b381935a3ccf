package app.cache.scan;

/**
 * Asked by a running walk before each step whether to stop. The implementation answers in
 * shouldContinue (true once the scan is no longer running); isStopped and shouldStop are the names
 * the walks call.
 */
public interface StopListener {
    boolean shouldContinue();

    default boolean isStopped() {
        return shouldContinue();
    }

    default boolean shouldStop() {
        return shouldContinue();
    }
}
