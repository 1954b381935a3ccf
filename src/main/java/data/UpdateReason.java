package data;

/** Why the cloud sync (app.cache.base.SyncManager) asks its tasks to refresh. */
public enum UpdateReason {
    STARTUP,
    NETWORK_CHANGED,
    CONFIG_CHANGED,
    FORCED
}
