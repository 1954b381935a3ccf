package security.checks;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;

/** Signs that the app runs in an emulator or inside a virtual-app container. */
public final class VirtualChecks {

    static String[] emulatorFiles = {"/dev/qemu_pipe", "/dev/socket/qemud", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props"};
    static final String[] containerClasses = {"com.lody.virtual.client.core.VirtualCore", "io.va.exposed.VirtualCore"};

    /** Build values that only emulator images carry. */
    public static boolean isEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || String.valueOf(Build.MODEL).contains("Android SDK built for");
    }

    /** The app's data folder is not its own (a container runs it under another app's folder). */
    public static boolean isInVirtualApp(Context context) {
        String dataDir = context.getApplicationInfo().dataDir;
        return dataDir != null && !new File(dataDir).getName().equals(context.getPackageName());
    }

    public static boolean hasVirtualFiles() {
        for (String path : emulatorFiles) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** ro.kernel.qemu set by the emulator's kernel. */
    public static boolean hasVirtualProperties() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return "1".equals(get.invoke(null, "ro.kernel.qemu"));
        } catch (Throwable e) {
            return false;
        }
    }

    /** A virtual-app engine loaded in this process. */
    public static boolean hasVirtualHooks() {
        for (String name : containerClasses) {
            try {
                Class.forName(name);
                return true;
            } catch (Throwable ignored) {
            }
        }
        return false;
    }
}
