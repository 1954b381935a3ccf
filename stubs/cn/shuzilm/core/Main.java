// Stand-in for the Shuzilm device-fingerprint SDK (cn.shuzilm.core, not served). After init it
// keeps the host's config and data, and its query id is a digest of what the emulated system
// reports for the device (ANDROID_ID, build fingerprint) with the store name: the same device and
// store give the same id.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class Main {
    public static final Map<String, String> config = new HashMap<>();
    public static final Map<String, String> data = new HashMap<>();
    public static volatile String publicKey;

    public static synchronized void init(Context context, String key) {
        publicKey = key;
    }

    public static synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static synchronized int setData(String key, String value) {
        if (publicKey == null) {
            return -1;
        }
        data.put(key, value);
        return 0;
    }

    public static String getQueryID(Context context, String store, String extra) {
        if (publicKey == null) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(
                    (androidId + "|" + Build.FINGERPRINT + "|" + store).getBytes(StandardCharsets.UTF_8));
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                id.append(String.format("%02x", digest[i]));
            }
            return id.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static Map getQueryID(Context context, String store, String extra, int mode, Listener listener) {
        String id = getQueryID(context, store, extra);
        Map<String, String> result = new HashMap<>();
        result.put("queryId", id);
        if (listener != null) {
            listener.handler(id);
        }
        return result;
    }

    public static Map onEvent(Context context, String eventId, String extra, int mode, Listener listener) {
        Map<String, String> result = new HashMap<>();
        result.put("event", eventId);
        result.put("queryId", getQueryID(context, config.get("store"), extra));
        if (listener != null) {
            listener.handler(result.get("queryId"));
        }
        return result;
    }
}
