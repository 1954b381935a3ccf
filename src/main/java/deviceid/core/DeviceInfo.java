/*
 * Collects device details for the SDK: a lazily built shared instance holds the Wi-Fi MAC address
 * read once at construction, while network type and locale are computed fresh on each static call.
 * The IMEI and MEID getters return fixed strings.
 */
package deviceid.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.oaid.sdk.core.device.DeviceProps;

/**
 * 保存并提供设备信息。
 */
public class DeviceInfo {
    public String macAddress;

    /**
     * Set by getInstance on its first call; later calls reuse it and ignore their context
     * argument.
     */
    public static DeviceInfo instance = null;

    public DeviceInfo(Context context) {
        try {
            macAddress = DeviceProps.getWifiInfo(null, context).getMacAddress();
        } catch (Exception e) {
            LogUtil.logError(e);
        } finally {
            // The finally block runs on success and on failure, so an empty or failed read leaves
            // a fixed default rather than null.
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "00:00:00:00:00:00";
            }
        }
    }

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /**
     * @param context 上下文信息
     * @return 设备当前网络类型
     */
    public static NetworkType getNetworkType(Context context) {
        try {
            NetworkInfo activeInfo = DeviceProps.getNetworkInfo(null, context);
            // Mobile connections map by subtype through NetworkType.fromSubtype and Wi-Fi maps
            // directly; any other type, no active network or an exception gives NONE.
            if (activeInfo != null && (activeInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
                return NetworkType.fromSubtype(activeInfo.getSubtype());
            } else if (activeInfo != null && (activeInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
                return NetworkType.WIFI;
            }
            return NetworkType.NONE;
        } catch (Exception e) {}
        return NetworkType.NONE;
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMeid() {
        return "000000000000000";
    }

    /**
     * 获取 locale 信息。
     * @param context 上下文
     * @return locale信息
     */
    public static String getLocale(Context context) {
        // Returns the configuration locale in its toString form, or an empty string for a null
        // context or any failure.
        if (context == null) {
            return "";
        }
        try {
            String localeRaw = context.getResources().getConfiguration().locale.toString();
            return localeRaw;
        } catch (Throwable e) {

        }
        return "";
    }
}
