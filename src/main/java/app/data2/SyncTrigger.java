package app.data2;

public enum SyncTrigger {
    USER_TAGS_UPDATED(true, true),
    MANUAL_CHECK_APP_UPDATE(true, false),
    /**
     * Mask 2 leaves bit 0 clear, so forceSync stays true and silent is false.
     */
    MANUAL_SYNC(true, 2),
    /**
     * Mask 3 sets bit 0, so forceSync is false.
     */
    INIT(false, 3),
    TRY_TICK(false, 3),
    PERIODIC_TICK(false, 3),
    NETWORK_CHANGED(false, 3),
    APP_FOREGROUND(false, 3),
    MSG_TIMER(true, true),
    APP_BACKGROUND(false, 3);

    public final boolean forceSync;
    public final boolean silent;

    SyncTrigger(boolean forceSync, boolean silent) {
        this.forceSync = forceSync;
        this.silent = silent;
    }

    // bit 0 of the mask makes forceSync fall back to false; silent is always false here
    SyncTrigger(boolean forceSync, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : forceSync, false);
    }
}
