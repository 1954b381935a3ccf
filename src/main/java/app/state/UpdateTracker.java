/*
 * Tracks prompt state per app version in a shared remote prefs file: when the app was last
 * prompted, when its name was last checked, and how many prompts were shown. Each key joins a tag,
 * the package name and the version name, so a new version starts with no history. shouldPrompt
 * sends default (preinstalled) apps to an interval-only rule and other apps to a rule that also
 * caps the count. recordStateTime and incrementCount are what move that state forward.
 */
package app.state;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import app.cache.ipc.RemotePrefs;
import app.client.installed.InstalledAppInfo;
import app.notify.PackageChangeReceiver;

public class UpdateTracker {

    /**
     * These keys are mutable statics, so changing one makes values stored under the old key
     * unreachable.
     */
    public static class Keys {
        public static String prefsName = "nox";
        public static String stateTag = "T_S_D";
        public static String preinstalledTag = "T_S_F_D";
        public static String countTag = "T_C_N_S";
        public static String nameTag = "T_S_N";

        public static String stateKey(InstalledAppInfo appInfo) {
            List<String> keys;
            // Default apps use a separate tag, so a package that changes classification reads a
            // different timestamp.
            if (appInfo.isDefaultApp()) {
                keys = Arrays.asList(preinstalledTag, appInfo.packageName, appInfo.versionName);
            } else {
                keys = Arrays.asList(stateTag, appInfo.packageName, appInfo.versionName);
            }
            // Example: a non-default app "com.example.app" at version "1.2" gets the key
            // "T_S_D_com.example.app_1.2".
            return TextUtils.join("_", keys);
        }

        public static String countKey(InstalledAppInfo appInfo) {
            List<String> keys = Arrays.asList(countTag, appInfo.packageName, appInfo.versionName);
            return TextUtils.join("_", keys);
        }

        public static String nameKey(InstalledAppInfo appInfo) {
            List<String> keys = Arrays.asList(nameTag, appInfo.packageName, appInfo.versionName);
            return TextUtils.join("_", keys);
        }
    }

    public static long getStateTime(Context context, InstalledAppInfo appInfo) {
        // Returns -1 when no prompt time was ever recorded for this version.
        return RemotePrefs.getLong(context, Keys.prefsName, Keys.stateKey(appInfo), -1L);
    }

    public static void recordStateTime(Context context, InstalledAppInfo appInfo) {
        long now = System.currentTimeMillis();
        // The stored value is wall-clock time, so moving the device clock backward can make later
        // elapsed values negative.
        RemotePrefs.putLong(context, Keys.prefsName, Keys.stateKey(appInfo), now);
    }

    public static long getNameTime(Context context, InstalledAppInfo appInfo) {
        return RemotePrefs.getLong(context, Keys.prefsName, Keys.nameKey(appInfo), -1L);
    }

    public static void recordNameTime(Context context, InstalledAppInfo appInfo) {
        long now = System.currentTimeMillis();
        RemotePrefs.putLong(context, Keys.prefsName, Keys.nameKey(appInfo), now);
    }

    public static boolean isRecheckDue(Context context, InstalledAppInfo appInfo) {
        long last = getNameTime(context, appInfo);
        long now = System.currentTimeMillis();
        // With no recorded time, last is -1 and now minus last is huge, so the recheck is due.
        // Example: an interval of 86,400,000 ms and a last check 90,000,000 ms ago also gives
        // true.
        return now - last >= PackageChangeReceiver.get().getConfig().getRecheckInterval();
    }

    public static boolean shouldPromptPreinstalled(Context context, InstalledAppInfo appInfo) {
        if (!appInfo.isDefaultApp()) {
            return false;
        }

        long last = getStateTime(context, appInfo);
        // The test uses <= 0 so that both the -1 default and a stored zero count as never
        // prompted.
        if (last <= 0) {
            return true; // 从来没有提示过，一定要提示一下
        }

        long now = System.currentTimeMillis();
        long interval = PackageChangeReceiver.get().getConfig().getPreinstalledInterval();
        long elapsed = now - last;
        // Example: with an interval of 3,600,000 ms and a prompt 1,000,000 ms ago, this returns
        // false. A negative elapsed means the clock went back, which allows a prompt.
        return elapsed < 0 || elapsed >= interval; // 这一段时间没有提示过
    }

    public static boolean shouldPromptNormal(Context context, InstalledAppInfo appInfo) {
        if (appInfo.isDefaultApp()) {
            return false;
        }

        int count = getCount(context, appInfo);
        int maxCount = PackageChangeReceiver.get().getConfig().getMaxCount();
        // The count cap is checked first, so a version that used up its prompts never prompts
        // again. Example: with maxCount 3, a count of 3 returns false even if no time was stored.
        if (count >= maxCount) {
            return false; // 一个版本上，已经提示过多次
        }

        long last = getStateTime(context, appInfo);
        if (last <= 0) {
            return true; // 从来没有提示过，一定要提示一下
        }

        long now = System.currentTimeMillis();
        long interval = PackageChangeReceiver.get().getConfig().getNormalInterval();
        long elapsed = now - last;
        return elapsed < 0 || elapsed >= interval; // 这一段时间没有提示过
    }

    public static boolean shouldPrompt(Context context, InstalledAppInfo appInfo) {
        // Each branch checks isDefaultApp again and returns false for the wrong kind of app, so
        // calling either method directly is also consistent.
        if (appInfo.isDefaultApp()) {
            return shouldPromptPreinstalled(context, appInfo);
        }
        return shouldPromptNormal(context, appInfo);
    }

    /**
     * The lock is the class monitor, so it orders the read and the write only for callers in this
     * process.
     */
    public synchronized static void incrementCount(Context context, InstalledAppInfo appInfo) {
        int count = getCount(context, appInfo);
        RemotePrefs.putInt(context, Keys.prefsName, Keys.countKey(appInfo), count + 1);
    }

    public static int getCount(Context context, InstalledAppInfo appInfo) {
        // A version with no stored count starts at 0.
        return RemotePrefs.getInt(context, Keys.prefsName, Keys.countKey(appInfo), 0);
    }
}
