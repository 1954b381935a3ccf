package app.monitor;

/**
 * callback for state changes
 */
public interface StatusCallback {

    /**
     * Receives the boolean result of each state change.
     */
    void onStateChanged(boolean allowCurrent);
}
