package app.cache.base;

import app.sdk.core.SdkCore;

/**
 * The remote-config SDK's callback shapes that SyncManager's bridges adapt to SdkCore's listeners:
 * a status line (SyncManager$6$1) and the device id with the values that arrived (SyncManager$6$1_).
 */
public final class SelectableAdapter {
    private SelectableAdapter() {
    }

    public interface StatusListener {
        void onStatus(String status);
    }

    public interface Companion extends SdkCore.DeviceIdCollector {
    }
}
