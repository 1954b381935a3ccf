package app.metrics;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Upload switches of the analytics queues: a queue key that is paused keeps its events queued
 * instead of uploading them (isEnabled / isConfigured answer whether the pause is on).
 */
public final class SdkInitializer {
    private static final Set<String> paused = Collections.synchronizedSet(new HashSet<String>());

    private SdkInitializer() {
    }

    public static void setPaused(String key, boolean pause) {
        if (pause) {
            paused.add(key);
        } else {
            paused.remove(key);
        }
    }

    public static boolean isEnabled(String key) {
        return paused.contains(key);
    }

    public static boolean isConfigured(String key) {
        return paused.contains(key);
    }
}
