/*
 * Holds the request ids of pending permission requests and their targets, guarded by the instance
 * lock. A target stays here until the request activity takes it.
 */
package base.permission.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Request ids and their targets, kept while the request activity asks the system.
 */
public final class AppEnvironment {
    public static final String EXTRA_REQUEST_ID = "request_id";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    /**
     * The map is public, so access that bypasses the synchronized methods is not guarded by the
     * lock.
     */
    public final Map<Long, Object> targets = new HashMap<>();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public synchronized void registerTarget(long requestId, Object target) {
        targets.put(requestId, target);
    }

    /**
     * remove hands each target out only once. A second take for the same id, or an unknown id,
     * returns null.
     */
    public synchronized Object takeTarget(long requestId) {
        return targets.remove(requestId);
    }
}
