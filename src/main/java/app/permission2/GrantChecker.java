/*
 * Tells the phone maker's system apart and reads a few grant states. maker lowercases
 * Build.MANUFACTURER and Build.BRAND joined by a space and tests for substrings. Most of the isX
 * methods also accept a non-empty vendor system property, which getSystemProperty reads through
 * reflection. isMiui tests only the property, and isQihoo360 only the maker. The grant checks run
 * against the application context that Utils.getApp returns.
 */
package app.permission2;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells the phone maker's system apart from the build and system properties the system reports.
 */
public final class GrantChecker {

    /**
     * Reaches the hidden SystemProperties.get through reflection. Any failure, such as a missing
     * class or method or denied access, returns null, which TextUtils.isEmpty treats as absent, so
     * the caller's maker test alone decides.
     */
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
        // For example, MANUFACTURER "HUAWEI" and BRAND "HONOR" give "huawei honor", which either
        // "huawei" or "honor" matches. Matching is by substring, so "360" matches any maker or
        // brand text that contains those digits.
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
        // Build.DISPLAY, the build's display id, is checked for "flyme" as a second test besides
        // the maker name.
        return maker("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme"));
    }

    public static boolean isQihoo360() {
        return maker("360", "qiku");
    }

    /** Whether the phone-state permission is granted to the app. */
    public static boolean isGranted() {
        android.content.Context context = com.blankj.utilcode.util.Utils.getApp();
        return context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app may draw over other apps, as the system reports it. */
    public static boolean hasOverlayPermission() {
        return android.provider.Settings.canDrawOverlays(com.blankj.utilcode.util.Utils.getApp());
    }

    /** The same right read through the app-op (the check older systems keep). */
    public static boolean hasWindowPermission() {
        android.app.AppOpsManager ops = (android.app.AppOpsManager) com.blankj.utilcode.util.Utils.getApp()
                .getSystemService(android.content.Context.APP_OPS_SERVICE);
        android.content.Context context = com.blankj.utilcode.util.Utils.getApp();
        // Counts as granted only when the mode is MODE_ALLOWED; a null AppOpsManager, MODE_DEFAULT
        // or any other mode gives false.
        return ops != null && ops.checkOpNoThrow(android.app.AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                android.os.Process.myUid(), context.getPackageName()) == android.app.AppOpsManager.MODE_ALLOWED;
    }
}
