/*
 * Gathers device facts for a profiling layer: root indicators, storage volumes and free space, VPN
 * and mock-location state, launcher packages, hardware name, reverse-geocoded place names and
 * cache expiry rules. Root detection combines three probes (known su file paths, a `which su`
 * process and BlobCodec.scan over a config string), and may log each result through
 * ScanType.record. Storage size goes from getStorageBytes through StoragePaths.getExternalPath,
 * which asks StorageManager by reflection and falls back to environment variables. The static
 * fields hold shared state: API-level flags, a time-seeded Random and a lazily filled set of
 * home-screen packages.
 */
package app.device.probe;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import app.usage.monitor.UsageRecord;
import app.scan2.AppContextProvider;
import app.cache.CacheSpecs;
import app.alipay.util.IoUtils3;
import app.cache.ResIds;
import sdk.core.device.util.MemoryStats;
import app.core.device.util.OaidServiceConnection;
import app.core.device.util.PermissionUtil;
import sdk.io.util.streams.IoUtils;

public class Checks {
    /**
     * Each flag is computed once at class load from the running SDK level and lets later code pick
     * newer APIs without repeating the comparison.
     */
    public static final boolean isKitKatWatch = Build.VERSION.SDK_INT >= 20;
    public static final boolean isKitKat = Build.VERSION.SDK_INT >= 19;
    public static final boolean isLollipop = Build.VERSION.SDK_INT >= 21;
    public static final boolean isLollipopMr1 = Build.VERSION.SDK_INT >= 22;
    public static final boolean isJellyBeanMr2 = Build.VERSION.SDK_INT >= 18;
    public static final boolean isJellyBeanMr1 = Build.VERSION.SDK_INT >= 17;
    public static final boolean isJellyBean = Build.VERSION.SDK_INT >= 16;
    public static final boolean isMarshmallow = Build.VERSION.SDK_INT >= 23;
    public static final boolean isNougat = Build.VERSION.SDK_INT >= 24;
    /**
     * Seeded with the load time. Only randomDelayMillis draws from it.
     */
    public static Random random = new Random(System.currentTimeMillis());
    /**
     * Cache filled by isLauncherPackage on first use. It is never cleared, so launchers installed
     * later are not seen.
     */
    public static final HashSet<String> homePackages = new HashSet<String>();

    /**
     * True only on API 19+ when the AppOps mode for this app's uid and package is 0, which is
     * AppOpsManager.MODE_ALLOWED. A missing service, any other mode, an exception or an older
     * platform all give false.
     */
    public static boolean checkOp(Context context, String op) {
        if (Checks.isKitKat) {
            AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService("appops");
            if (appOpsManager == null) {
                return false;
            }
            try {
                int mode = appOpsManager.checkOpNoThrow(op, android.os.Process.myUid(), context.getPackageName());
                if (mode == 0) {
                    return true;
                }
            }
            catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * When IoUtils3.isEnabled() is true, all three probes run and each result, plus the overall
     * one, is logged under "is_root". Otherwise the || chain stops at the first positive probe, so
     * later probes, including the process spawn and the config scan, are skipped.
     */
    public static boolean isRooted(Context context) {
        if (IoUtils3.isEnabled()) {
            boolean rooted = Checks.hasSuBinary();
            if (rooted) {
                ScanType.record("is_root", "root_method2", "1");
            } else {
                ScanType.record("is_root", "root_method2", "0");
            }
            if (Checks.isSuInPath()) {
                ScanType.record("is_root", "root_method3", "1");
                rooted = true;
            } else {
                ScanType.record("is_root", "root_method3", "0");
            }
            if (Checks.getRootFlags(context) != 0) {
                rooted = true;
                ScanType.record("is_root", "root_flags", "1");
            } else {
                ScanType.record("is_root", "root_flags", "0");
            }
            if (rooted) {
                ScanType.record("is_root", "1");
            } else {
                ScanType.record("is_root", "0");
            }
            return rooted;
        }
        return Checks.hasSuBinary() || Checks.isSuInPath() || Checks.getRootFlags(context) != 0;
    }

    /**
     * Wraps one Action call so a null parameter or any Throwable, including Errors, becomes 0
     * instead of propagating.
     */
    public static int runAction(AppContextProvider.Action action, String param) {
        if (param == null) {
            return 0;
        }
        try {
            return action.execute(param);
        }
        catch (Throwable throwable) {
            return 0;
        }
    }

    /**
     * Copies the list into an array and delegates, so a null list gives null and each element maps
     * to one result slot in order.
     */
    public static int[] runList(AppContextProvider.Action action, List<String> params) {
        if (params == null) {
            return null;
        }
        String[] array = new String[params.size()];
        params.toArray(array);
        return Checks.runArray(action, array);
    }

    /**
     * The timestamp is in seconds while the spec duration is in milliseconds, hence the /1000.
     * Types 20, 21, 25 and 6 to 9 use the month spec, and every other type uses the default spec.
     * With no install time the TTL is fixed at 604800000 ms, which is 7 days or 604800 s. A
     * timestamp in the future also counts as expired.
     */
    public static boolean isExpired(long timestamp, int type) {
        long ttlMs;
        CacheSpecs.DurationSpec duration;
        if (AppEnvironment.getInstance().getInstallTime() == null) {
            ttlMs = 604800000L;
        } else {
            switch (type) {
                case 20:
                case 21:
                case 25: {
                    duration = CacheSpecs.monthSpec;
                    break;
                }
                default: {
                    switch (type) {
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            duration = CacheSpecs.monthSpec;
                            break;
                        }
                        default: {
                            duration = CacheSpecs.defaultSpec;
                            break;
                        }
                    }
                }
            }
            ttlMs = duration.getDuration();
        }
        long now = Checks.nowSeconds();
        return now < timestamp || now - timestamp > ttlMs / 1000L;
    }

    /**
     * Starts a new service connection and then returns whatever the static oaid field holds once
     * start() returns. That value may come from an earlier call, or be null, if the connection has
     * not delivered yet.
     */
    public static String getOaid(Context context) {
        new OaidServiceConnection(context).start();
        return OaidServiceConnection.oaid;
    }

    /**
     * Returns the value of the first cpuinfo line beginning with "Hardware", or "" if the file
     * cannot be read or has no such line. The line is split once on whitespace, so "Hardware\t:
     * Foo" gives ": Foo". The trim-and-substring step then drops the leading character, the colon,
     * and trims again to "Foo".
     */
    public static String getHardware() {
        String hardware = "";
        BufferedReader reader = null;
        try {
            FileReader fis = new FileReader("/proc/cpuinfo");
            reader = new BufferedReader(fis);
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("Hardware")) continue;
                String[] split = line.split("\\s+", 2);
                if (split.length >= 2) {
                    hardware = split[1];
                    if (!TextUtils.isEmpty(hardware) && hardware.length() > 1) {
                        hardware = hardware.trim().substring(1, hardware.length()).trim();
                    }
                }
                // only the first "Hardware" line is used
                break;
            }
        }
        catch (Exception e) {}
        finally {
            if (reader != null) {
                try {
                    reader.close();
                }
                catch (IOException e) {}
            }
        }
        return hardware;
    }

    /**
     * Epoch seconds, the unit isExpired compares against.
     */
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * The available amount is divided by 1024 twice using integer division. A value of 2097151
     * gives 1 and returns true, while 2097152 gives 2 and returns false.
     */
    public static boolean isLowMemory() {
        long memory = MemoryStats.getAvailableMemory();
        return memory / 1024L / 1024L <= 1L;
    }

    /**
     * Returns {available bytes, total bytes}, or null if StatFs rejects the path. From API 18 the
     * long getters are used, so large volumes are not limited by the int block counts.
     */
    public static long[] statBytes(String path) {
        try {
            StatFs stat = new StatFs(path);
            long blockSize = Checks.isJellyBeanMr2 ? stat.getBlockSizeLong() : (long)stat.getBlockSize();
            long blocks = Checks.isJellyBeanMr2 ? stat.getAvailableBlocksLong() : (long)stat.getAvailableBlocks();
            long totalBlocks = Checks.isJellyBeanMr2 ? stat.getBlockCountLong() : (long)stat.getBlockCount();
            return new long[]{blocks * blockSize, totalBlocks * blockSize};
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Granted only when PermissionUtil.checkPermission returns exactly 0.
     */
    public static boolean hasPermission(Context context, String permission) {
        return PermissionUtil.checkPermission(context, permission) == 0;
    }

    public static int cameraCount() {
        return Camera.getNumberOfCameras();
    }

    public static boolean isImageCacheEnabled(Context context) {
        return context.getResources().getBoolean(ResIds.imageCacheEnabled);
    }

    /**
     * Returns true, after scheduling a DeleteTask tagged with the prefix and the offending values,
     * at the first violation. Violations are an odd timestamp count, a pair count that differs
     * from the code count, a code outside -1..9, or a timestamp at or below zero. For example, 6
     * timestamps with 4 codes fails the pair check and tags "<prefix>_a_u_l_n_m_n_l_6_4". Six
     * timestamps with 3 codes passes it.
     */
    public static boolean checkRecord(AppEnvironment manager, UsageRecord record, String prefix) {
        int times = record.getTimestamps().length;
        int[] types = record.getCodes();
        int actionTypes = types.length;
        if (times % 2 != 0) {
            DeleteTask.schedule(manager, new StringBuilder().append(prefix).append("_a_u_l_e_").append(times).toString());
            return true;
        }
        if (times / 2 != actionTypes) {
            DeleteTask.schedule(manager, new StringBuilder().append(prefix).append("_a_u_l_n_m_n_l_").append(times).append("_").append(actionTypes).toString());
            return true;
        }
        for (int type : types) {
            if (type < -1 || type > 9) {
                DeleteTask.schedule(manager, new StringBuilder().append(prefix).append("_n_t_i_e_").append(type).toString());
                return true;
            }
        }
        for (long time : record.getTimestamps()) {
            if (time > 0L) continue;
            DeleteTask.schedule(manager, new StringBuilder().append(prefix).append("_t_e_").append(time).toString());
            return true;
        }
        return false;
    }

    /**
     * Only checks that a file exists at each fixed path, stopping at the first hit. Permissions
     * and contents are not examined.
     */
    public static boolean hasSuBinary() {
        String[] paths = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        boolean found = false;
        String[] candidates = paths;
        int count = candidates.length;
        int index = 0;
        while (index < count) {
            String path = candidates[index];
            if (new File(path).exists()) {
                found = true;
                break;
            }
            ++index;
        }
        return found;
    }

    /**
     * Maps true to 1 and false to 0. VolumeInfo uses it for its removable field.
     */
    public static byte toByte(boolean value) {
        return value ? (byte)1 : (byte)0;
    }

    /**
     * From API 17 a navigation bar is taken as shown when the real display size exceeds the app's
     * usable size in either dimension. Below 17 it is assumed when there is neither a permanent
     * menu key nor a back key (keycode 4). The result is the negation of that.
     */
    public static boolean isNavigationBarHidden(Context context) {
        boolean shown = false;
        if (Build.VERSION.SDK_INT >= 17) {
            WindowManager windowManager = (WindowManager)context.getSystemService("window");
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics realMetrics = new DisplayMetrics();
                display.getRealMetrics(realMetrics);
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                shown = realMetrics.widthPixels - metrics.widthPixels > 0 || realMetrics.heightPixels - metrics.heightPixels > 0;
            }
        } else {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(4);
            shown = !hasMenuKey && !hasBackKey;
        }
        return !shown;
    }

    /**
     * Reads from the private preferences file named after the package plus "_dna". It returns null
     * if the key was never written.
     */
    public static String getStoredDeviceId(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_dna", 0).getString("device_id", null);
    }

    /**
     * True when the install time is unknown or the persistent spec is enabled.
     */
    public static boolean needsRefresh() {
        return AppEnvironment.getInstance().getInstallTime() == null || CacheSpecs.persistent.isEnabled();
    }

    /**
     * The config holds newline-separated groups. Each group is a key, an equals sign and a list of
     * entries separated by semicolons. The int that BlobCodec.scan returns is treated by isRooted
     * as rooted whenever it is non-zero.
     */
    public static int getRootFlags(Context context) {
        String config = "su=/data/local/su;/data/local/bin/su;/data/local/xbin/su;/sbin/su;/system/bin/su;/system/bin/.ext/su;/system/bin/failsafe/su;/system/sd/xbin/su;/system/usr/we-need-root/su;/system/xbin/su;/su/bin/su;\npa=com.noshufou.android.su;com.noshufou.android.su.elite;eu.chainfire.supersu;com.koushikdutta.superuser;com.thirdparty.superuser;com.yellowes.su\npb=com.devadvance.rootcloak;com.devadvance.rootcloakplus;de.robv.android.xposed.installer;com.saurik.substrate;com.zachspong.temprootremovejb;com.amphoras.hidemyroot;com.amphoras.hidemyrootadfree;com.formyhm.hiderootPremium;com.formyhm.hideroot\npc=com.koushikdutta.rommanager;com.koushikdutta.rommanager.license;com.dimonvideo.luckypatcher;com.chelpus.lackypatch;com.ramdroid.appquarantine;com.ramdroid.appquarantinepro";
        return BlobCodec.scan(context, config);
    }

    /**
     * Empty names and unknown packages give false. Mask 129 combines ApplicationInfo.FLAG_SYSTEM
     * (1) and FLAG_UPDATED_SYSTEM_APP (128), so updated system apps also count.
     */
    public static boolean isSystemApp(PackageManager pm, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 1);
            return Checks.toByte((pi.applicationInfo.flags & 129) != 0) != 0;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Gives {-1, -1} when no external path is found. It passes through statBytes' null when the
     * path exists but cannot be stat'ed, so callers must handle both.
     */
    public static long[] getStorageBytes(Context context) {
        String path = StoragePaths.getExternalPath(context);
        if (!TextUtils.isEmpty(path)) {
            return Checks.statBytes(path);
        }
        return new long[]{-1L, -1L};
    }

    /**
     * Result index i always matches params[i]. A null or failing element yields 0 in its slot
     * rather than aborting the whole run.
     */
    public static int[] runArray(AppContextProvider.Action action, String[] params) {
        if (params == null) {
            return null;
        }
        int[] result = new int[params.length];
        for (int i = 0; i < result.length; ++i) {
            result[i] = Checks.runAction(action, params[i]);
        }
        return result;
    }

    /**
     * Both calendars are overwritten with the given instants, so callers should pass instances
     * they own. Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, compared in each calendar's
     * own time zone.
     */
    @SuppressLint(value={"WrongConstant"})
    public static boolean isSameDay(Calendar calendar, Calendar today, long timestampA, long timestampB) {
        calendar.setTimeInMillis(timestampA);
        today.setTimeInMillis(timestampB);
        return calendar.get(1) == today.get(1) && calendar.get(2) == today.get(2) && calendar.get(5) == today.get(5);
    }

    /**
     * The HOME query runs only while the cache is empty. An empty query result leaves it empty, so
     * the next call queries again instead of caching "no launchers".
     */
    public static boolean isLauncherPackage(Context context, String packageName) {
        if (Checks.homePackages.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            if (list != null) {
                for (ResolveInfo resolveInfo : list) {
                    Checks.homePackages.add(resolveInfo.activityInfo.packageName);
                }
            }
            if (Checks.homePackages.isEmpty()) {
                return false;
            }
        }
        return Checks.homePackages.contains(packageName);
    }

    /**
     * Picks one of four strategies. From API 23 with network-state permission it inspects only the
     * active network. On API 21 or 22 it scans connected networks for any VPN transport (4).
     * Otherwise it uses a supplied interface name's "tun" prefix, or with none it walks every
     * interface. Missing ConnectivityManager gives false.
     */
    public static boolean isVpnConnected(Context context, String interfaceName) {
        boolean vpnUp = false;
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
        if (cm == null) {
            return false;
        }
        boolean hasNetState = Checks.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
        if (Checks.isMarshmallow && hasNetState) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    vpnUp = networkCapabilities.hasTransport(4);
                }
            }
        } else if (Checks.isLollipop && hasNetState) {
            Network[] allNetworks = cm.getAllNetworks();
            if (allNetworks != null) {
                try {
                    for (Network network : allNetworks) {
                        NetworkInfo networkInfo = cm.getNetworkInfo(network);
                        if (networkInfo == null || !networkInfo.isConnected()) continue;
                        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                        if (networkCapabilities == null) continue;
                        vpnUp = networkCapabilities.hasTransport(4);
                        if (!vpnUp) continue;
                        break;
                    }
                }
                catch (Exception e) {
                    // A failure partway through returns whatever the loop had found so far.
                    return vpnUp;
                }
            }
        } else if (!TextUtils.isEmpty(interfaceName)) {
            if (interfaceName.startsWith("tun")) {
                vpnUp = true;
            }
        } else {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    if (!networkInterface.isUp()) continue;
                    // every interface that is up is inspected until a tunnel is found
                    vpnUp = networkInterface.getName().startsWith("tun");
                    if (vpnUp) break;
                }
            }
            catch (Exception e) {
            }
        }
        return vpnUp;
    }

    /**
     * Each byte becomes two uppercase hex digits, and Formatter treats a byte as unsigned for %X.
     * So {0x0A, -1} becomes "0A:FF". An empty array gives "".
     */
    public static String formatMac(byte[] mac) {
        StringBuilder builder = new StringBuilder();
        for (byte b : mac) {
            if (builder.length() > 0) {
                builder.append(":");
            }
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    /**
     * Reads the secure setting with 0 as its default, so an absent value means not allowed.
     */
    public static boolean isUnknownSourcesAllowed(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "install_non_market_apps", 0) != 0;
    }

    /**
     * Copies getLength() bytes starting at the buffer's current position in its backing array.
     * ByteBuffer.array() throws for a read-only buffer or one without an accessible array.
     */
    public static byte[] readBytes(AppContextProvider.Action action) {
        ByteBuffer buffer = action.getBuffer();
        byte[] array = buffer.array();
        int offset = buffer.position();
        int count = action.getLength();
        byte[] bytes = new byte[count];
        System.arraycopy(array, offset, bytes, 0, count);
        return bytes;
    }

    /**
     * Same staleness rule as isExpired but wholly in milliseconds. A timestamp later than now is
     * also stale.
     */
    public static boolean isStale(long duration, long timestamp) {
        long now = System.currentTimeMillis();
        return now < timestamp || now - timestamp > duration;
    }

    /**
     * True only if the NFC service exists and reports a default adapter.
     */
    public static boolean hasNfc(Context context) {
        NfcManager manager = (NfcManager)context.getSystemService("nfc");
        return manager != null && manager.getDefaultAdapter() != null;
    }

    /**
     * Builds "country[:admin][:subadmin][:locality][:sublocality]" from the first Geocoder match,
     * skipping empty parts. The country name is appended unconditionally. Null comes back without
     * INTERNET permission, with no match, or on any exception such as a network failure.
     */
    public static String reverseGeocode(Context context, double latitude, double longitude) {
        if (!Checks.hasPermission(context, "android.permission.INTERNET")) {
            return null;
        }
        try {
            Geocoder geocoder = new Geocoder(context);
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
            if (list == null || list.isEmpty()) {
                return null;
            }
            Address address = list.get(0);
            StringBuilder builder = new StringBuilder(128);
            builder.append(address.getCountryName());
            String area = address.getAdminArea();
            if (!TextUtils.isEmpty(area)) {
                builder.append(":").append(area);
            }
            if (!TextUtils.isEmpty(area = address.getSubAdminArea())) {
                builder.append(":").append(area);
            }
            if (!TextUtils.isEmpty(area = address.getLocality())) {
                builder.append(":").append(area);
            }
            if (!TextUtils.isEmpty(area = address.getSubLocality())) {
                builder.append(":").append(area);
            }
            return builder.toString();
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Counts su as found when the which command prints at least one line. A missing binary or any
     * failure gives false. The reader and process are released in finally on every path.
     */
    public static boolean isSuInPath() {
        boolean found = false;
        String[] cmd = new String[]{"/system/xbin/which", "su"};
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            if (line != null) {
                found = true;
            }
        }
        catch (Throwable throwable) {
            return false;
        }
        finally {
            IoUtils.closeQuietly(reader);
            if (process != null) {
                process.destroy();
            }
        }
        return found;
    }

    /**
     * Takes the API 23+ branch only when the "uvvth" provider is not already listed. The temporary
     * provider is removed once seen, so the probe leaves no provider behind. Before API 23 it
     * reads the legacy mock_location secure setting instead.
     */
    public static boolean isMockLocationEnabled(Context context) {
        boolean hasMock = false;
        if (Checks.isMarshmallow) {
            LocationManager locationManager = (LocationManager)context.getSystemService("location");
            if (locationManager == null) {
                return false;
            }
            try {
                // a test provider can only be added when mock locations are allowed for this app
                if (!locationManager.getAllProviders().contains("uvvth")) {
                    locationManager.addTestProvider("uvvth", false, false, false, false, false, false, false, 0, 0);
                    if (locationManager.getAllProviders().contains("uvvth")) {
                        locationManager.removeTestProvider("uvvth");
                        hasMock = true;
                    }
                }
            }
            catch (Exception e) {
                return false;
            }
        } else {
            hasMock = Settings.Secure.getInt(context.getContentResolver(), "mock_location", 0) != 0;
        }
        return hasMock;
    }

    /**
     * Field 12 is MINUTE, taken modulo 30, so only minutes 0 to 4 and 30 to 34 of each hour
     * qualify. In those windows the delay is a random whole number of seconds below the jitter
     * duration, converted to milliseconds. A duration of 60 gives 0 to 59000 ms. Outside the
     * windows the delay is 0.
     */
    public static long randomDelayMillis() {
        long delayMillis = 0L;
        Calendar calendar = Calendar.getInstance();
        int minute = calendar.get(12) % 30;
        if (minute >= 0 && minute < 5) {
            long duration = CacheSpecs.jitterSpec.getDuration();
            if (duration > 0L) {
                delayMillis = Checks.random.nextInt((int)duration) * 1000;
            }
        }
        return delayMillis;
    }

    /**
     * Reads the process's stdout one byte at a time and turns each byte into one char, so output
     * is taken as single-byte characters. Null on any exception. The stream and process are
     * released in finally.
     */
    public static String catFile(String path) {
        Process process = null;
        String[] cmd = new String[]{"cat", path};
        StringBuilder builder = new StringBuilder();
        InputStream stream = null;
        try {
            process = new ProcessBuilder(cmd).start();
            stream = process.getInputStream();
            while (true) {
                int read;
                if ((read = stream.read()) == -1) break;
                builder.append((char)read);
            }
            String string = builder.toString();
            return string;
        }
        catch (Exception e) {
            return null;
        }
        finally {
            IoUtils.closeStream(stream);
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * removable is 1 for removable media and 0 otherwise, as filled by getVolumes.
     */
    public static class VolumeInfo {
        public String path;
        public int removable;

        public VolumeInfo(String path, int removable) {
            this.path = path;
            this.removable = removable;
        }
    }

    public static class StoragePaths {
        /**
         * With volume data, the last removable volume wins. If none is removable, the first listed
         * volume is used. Without volume data, EXTERNAL_STORAGE is taken if it is a directory. The
         * first SECONDARY_STORAGE entry replaces it when that entry is a directory with non-zero
         * size and differs from EXTERNAL_STORAGE. The mounted primary storage directory is the
         * last resort.
         */
        public static String getExternalPath(Context context) {
            List<VolumeInfo> volumes = StoragePaths.getVolumes(context);
            String res = null;
            if (volumes == null || volumes.isEmpty()) {
                String path = System.getenv("EXTERNAL_STORAGE");
                if (StoragePaths.isDirectory(path)) {
                    res = path;
                }
                String secondaryPath = System.getenv("SECONDARY_STORAGE");
                if (!TextUtils.isEmpty(secondaryPath)) {
                    String[] parts = secondaryPath.split(":");
                    if (parts.length > 0) {
                        String singlePath = parts[0];
                        if (StoragePaths.isDirectory(singlePath) && StoragePaths.getTotalBytes(singlePath) > 0L && !TextUtils.equals(path, singlePath)) {
                            res = singlePath;
                        }
                    }
                }
                if (TextUtils.isEmpty(res) && TextUtils.equals("mounted", Environment.getExternalStorageState())) {
                    res = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
            } else {
                for (VolumeInfo volumeInfo : volumes) {
                    if (res == null) {
                        res = volumeInfo.path;
                    }
                    if (volumeInfo.removable != 1) continue;
                    res = volumeInfo.path;
                }
            }
            return res;
        }

        /**
         * Uses the int-based StatFs getters, casting before multiplying so the product is computed
         * in long. Any failure reports 0, which getExternalPath reads as unusable.
         */
        public static long getTotalBytes(String path) {
            try {
                StatFs statFs = new StatFs(path);
                return (long)statFs.getBlockCount() * statFs.getBlockSize();
            }
            catch (Exception e) {
                return 0L;
            }
        }

        /**
         * Throws NullPointerException for a null path, because java.io.File rejects null.
         * getExternalPath passes environment values that may be unset.
         */
        public static boolean isDirectory(String dirPath) {
            File file = new File(dirPath);
            return file.exists() && file.isDirectory();
        }

        /**
         * StorageManager methods are looked up by reflection, and any lookup failure returns null
         * so the caller falls back to environment variables. Only paths whose reported state is
         * "mounted" are kept. An exception for one path skips just that path. On API 21+
         * removability comes from Environment. Earlier, any path other than the primary external
         * directory is treated as removable.
         */
        public static List<VolumeInfo> getVolumes(Context context) {
            StorageManager storageManager = (StorageManager)context.getSystemService("storage");
            if (storageManager == null) {
                return null;
            }
            try {
                Method method = storageManager.getClass().getMethod("getVolumeList");
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                Method getVolumePathsMethod = storageManager.getClass().getMethod("getVolumePaths");
                if (getVolumePathsMethod == null) {
                    return null;
                }
                if (!getVolumePathsMethod.isAccessible()) {
                    getVolumePathsMethod.setAccessible(true);
                }
                String[] paths = (String[])getVolumePathsMethod.invoke(storageManager);
                if (paths == null || paths.length == 0) {
                    return null;
                }
                Method getVolumeState = storageManager.getClass().getMethod("getVolumeState", String.class);
                if (getVolumeState == null) {
                    return null;
                }
                getVolumeState.setAccessible(true);
                String externalStorage = null;
                if (TextUtils.equals("mounted", Environment.getExternalStorageState())) {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    if (externalStorageDirectory != null) {
                        externalStorage = externalStorageDirectory.getAbsolutePath();
                    }
                }
                ArrayList<VolumeInfo> volumeInfos = new ArrayList<VolumeInfo>();
                for (String path : paths) {
                    if (TextUtils.isEmpty(path)) continue;
                    try {
                        if (!"mounted".equals((String)getVolumeState.invoke(storageManager, path))) continue;
                        VolumeInfo volumeInfo;
                        if (Build.VERSION.SDK_INT >= 21) {
                            volumeInfo = new VolumeInfo(path, Environment.isExternalStorageRemovable(new File(path)) ? 1 : 0);
                        } else {
                            boolean removable = !TextUtils.equals(path, externalStorage);
                            volumeInfo = new VolumeInfo(path, Checks.toByte(removable));
                        }
                        volumeInfos.add(volumeInfo);
                    }
                    catch (Exception e) {
                    }
                }
                return volumeInfos;
            }
            catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Plain holder for a start and an end value. Nothing checks that start is not after end.
     */
    public static class TimeRange {
        public long end;
        public long start;

        public TimeRange(long start, long end) {
            this.start = start;
            this.end = end;
        }

        public TimeRange() {
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getStart() {
            return this.start;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public long getEnd() {
            return this.end;
        }
    }

}
