package app.permission2;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells the phone maker's system apart from the build and system properties the system reports.
 */
public final class GrantChecker {

    public static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean maker(String... names) {
        String m = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        for (String n : names) {
            if (m.contains(n)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return maker("huawei", "honor") || !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    public static boolean isVivo() {
        return maker("vivo") || !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"));
    }

    public static boolean isVivoDevice() {
        return isVivo();
    }

    public static boolean isColorOs() {
        return maker("oppo", "realme", "oneplus") || !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"));
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isMeizu() {
        return maker("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme"));
    }

    public static boolean isQihoo360() {
        return maker("360", "qiku");
    }
}
