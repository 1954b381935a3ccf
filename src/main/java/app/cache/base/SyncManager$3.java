package app.cache.base;

import app.integration.sdk.util.FileUtils;

public final class SyncManager$3 implements FileUtils.Marker {
    public final static SyncManager$3 INSTANCE = new SyncManager$3();
}
