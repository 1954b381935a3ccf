package app.data;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Scanner;

import app.net.info.NtpClock;
import app.core.device.util.DeviceChecker;
import app.executor.BackgroundExecutor;
import app.root.detection.Metrics;
import app.root.detection.StackTraceChecker;
import security.checks.VirtualChecks;
import app.rootcheck.SuPathChecker;

public final class DeviceChecks {

    public final Throwable error;

    public DeviceChecks(Throwable error) {
        this.error = error;
    }

    public interface Callback {
        void onResult(Boolean[] rawValues);
    }

    public static boolean isDebugMode(Context mContext) {
        boolean result = false;
        try {
            int adb = Settings.Global.getInt(mContext.getContentResolver(), "adb_enabled", 0);
            if (adb > 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean isPlugged(Context context) {
        boolean isUsbPlugged = false;
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int type = intent.getIntExtra("plugged", -1);
            isUsbPlugged = type == BatteryManager.BATTERY_PLUGGED_USB
                    || type == BatteryManager.BATTERY_PLUGGED_AC;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUsbPlugged;
    }

    public static boolean isTimeLag() {
        try {
            final long ntpTime = NtpClock.getNtpTime();
            if (ntpTime == 0) {
                return false;
            }
            long deltaTime = Math.abs(System.currentTimeMillis() - ntpTime);
            return deltaTime > 5 * 60 * 1000;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNoSim(Context mContext) {
        boolean result = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            result = simState == TelephonyManager.SIM_STATE_ABSENT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean hasNfc(Context mContext) {
        try {
            return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isCameraAbsent(Context context) {
        if (context == null) {
            return false;
        }
        try {
            boolean hasCameraFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
            boolean hasCameraIds = false;
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds.length > 0) {
                hasCameraIds = true;
            }
            if (hasCameraFeature && hasCameraIds) {
                return false;
            } else {
                return true;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean hasLargeMemory(Context mContext) {
        long result = 0;
        try {
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            double totalMemorySize = (double) info.totalMem;
            totalMemorySize = totalMemorySize / (1024 * 1024 * 1024);
            result = (long) Math.ceil(totalMemorySize);
        } catch (Exception e) {
        }

        return result >= 8;
    }

    public static boolean hasSuperCpu() {
        String line = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("cat /proc/cpuinfo");
            InputStream input = p.getInputStream();
            if (input == null) {
                return false;
            }

            Scanner scanner = new Scanner(input);
            try {
                line = scanner.useDelimiter("\\A").next().toLowerCase();
            } finally {
                scanner.close();
            }

            for (String str : SuPathChecker.superCpuKeywords) {
                if (line.contains(str)) {
                    return true;
                }
            }
        } catch (IOException e) {
        } catch (NoSuchElementException e) {
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return false;
    }

    public static boolean isSuperDevice(Context mContext) {
        if (mContext == null) {
            return false;
        }

        boolean hasSuperCup = hasSuperCpu();
        boolean hasSuperMemory = hasLargeMemory(mContext);
        boolean hasSuperSdcardSize = hasLargeSdcard();
        boolean hasNfc = hasNfc(mContext);

        boolean result = hasSuperCup
                && hasSuperMemory
                && hasSuperSdcardSize
                && hasNfc;
        return result;
    }

    public static boolean hasLargeSdcard() {
        long sdcardSize = 0;
        try {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            sdcardSize = sf.getTotalBytes();

            sdcardSize = (long) Math.ceil(sdcardSize / (1024 * 1024 * 1024.0));
        } catch (Exception e) {
        }

        boolean result = sdcardSize >= 128;
        return result;
    }

    public static boolean isWifiDebug() {
        boolean result = false;
        try {
            result = DeviceChecker.isWifiDebugEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isDeveloperDevice() {
        boolean result = false;
        try {
            result = DeviceChecker.isDeveloperMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Looks for user-installed CA certificates from common traffic interception tools
    public static boolean hasCaptureCertificate() {
        String[] patterns = new String[]{"charles", "mitmproxy", "fiddler", "Packet Capture"};
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null, null);
            Enumeration aliases = keyStore.aliases();
            for (; aliases.hasMoreElements(); ) {

                Object caObj = keyStore.getCertificate((String) aliases.nextElement());
                X509Certificate cert = (X509Certificate) caObj;
                String subjectDN = cert.getSubjectDN().toString();
                String issuer = cert.getIssuerDN().getName();

                for (String pattern : patterns) {
                    boolean isCaptureApp = subjectDN.contains(pattern) || issuer.contains(pattern);
                    if (isCaptureApp) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public final class CheckTask implements Runnable {
        public final Context context;
        public final Callback callback;

        public boolean isRoot = false;
        public boolean isXposed = false;
        public boolean isCaptureCertificate = false;
        public boolean isVirtual = false;
        public boolean hasCamera = false;
        public boolean isSuperDevices = false;
        public boolean isNoSim = false;
        public boolean isDebugMode = false;
        public boolean isDev = false;
        public boolean isWifiDebug = false;

        public CheckTask(Context context, Callback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public final void run() {
            StackTraceChecker ioUtils = new StackTraceChecker(error);
            isXposed = ioUtils.checkClassLoader()
                    || ioUtils.checkStackTrace()
                    || ioUtils.checkProcessMaps();
            isRoot = new Metrics(context)
                    .isDeviceRooted();
            isVirtual = VirtualChecks.isEmulator(context)
                    || VirtualChecks.isInVirtualApp(context)
                    || VirtualChecks.hasVirtualFiles()
                    || VirtualChecks.hasVirtualProperties()
                    || VirtualChecks.hasVirtualHooks();
            isCaptureCertificate = hasCaptureCertificate();
            hasCamera = isCameraAbsent(context);
            isSuperDevices = isSuperDevice(this.context);
            isNoSim = isNoSim(this.context);
            isDebugMode = isDebugMode(context);
            isSuperDevices = isSuperDevice(context);

            boolean plugged = isPlugged(context);
            boolean isMonkey = ActivityManager.isUserAMonkey();
            boolean isTimeLag = isTimeLag();
            boolean usbPluggedAndDebugMode = plugged & isDebugMode;

            isDev = isDeveloperDevice();
            isWifiDebug = isWifiDebug();

            callback.onResult(new Boolean[]{isRoot, isXposed, isVirtual, isCaptureCertificate, hasCamera,
                    isSuperDevices, isNoSim, isDebugMode, plugged, isMonkey, isTimeLag, usbPluggedAndDebugMode, isDev, isWifiDebug});
        }
    }

    public void runCheck(Context context, Callback callback) {
        if (context == null) {
            return;
        }

        BackgroundExecutor.getInstance()
                .execute(new CheckTask(context, callback));
    }
}
