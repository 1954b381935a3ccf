package app.sdk.core;

import java.util.Map;

import app.core.device.SdkBridge;

/**
 * The remote-config core: per-app properties, change listeners and key collectors, answered by
 * the adapter the host installs in SdkBridge (without one, defaults are answered and nothing is
 * delivered).
 */
public final class SdkCore {

    /** Receives the device id and the values of the keys that arrived. */
    public interface DeviceIdCollector {
        void collect(String deviceId, Map<String, String> values);
    }

    /** Told when the properties of a watched app id change. */
    public interface MessageListener {
        void onMessage(String res);
    }

    private SdkCore() {
    }

    public static String getProperty(String appId, String key, String defaultValue) {
        SdkBridge.SelectableAdapter adapter = SdkBridge.getAdapter();
        if (adapter == null) {
            return defaultValue;
        }
        String value = adapter.getProperty(appId, key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public static void reportEvent(DeviceIdCollector collector, String... appIds) {
        SdkBridge.SelectableAdapter adapter = SdkBridge.getAdapter();
        if (adapter != null && collector != null) {
            adapter.reportEvent(collector, appIds);
        }
    }

    public static void sendMessage(MessageListener listener, String... appIds) {
        SdkBridge.SelectableAdapter adapter = SdkBridge.getAdapter();
        if (adapter != null && listener != null) {
            adapter.sendMessage(listener, appIds);
        }
    }
}
