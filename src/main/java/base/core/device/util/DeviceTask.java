/*
 * Reports the device maker, plus three yes/no facts about the system build packed into one int,
 * each on its own bit.
 */
package base.core.device.util;

import android.os.Build;

/** The device's maker and a few facts about its system build, as bits. */
public final class DeviceTask {
    public static final int FLAG_64_BIT = 1;
    public static final int FLAG_DEBUG_BUILD = 2;
    public static final int FLAG_TEST_KEYS = 4;

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Bits combine with OR. A 64-bit user build with release keys gives 1. A 32-bit userdebug
     * build signed with test-keys gives 2|4 = 6.
     */
    public static int getFlags() {
        int flags = 0;
        if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
            flags |= FLAG_64_BIT;
        }
        // Any build type other than "user", such as userdebug or eng, sets this bit.
        if (!"user".equals(Build.TYPE)) {
            flags |= FLAG_DEBUG_BUILD;
        }
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            flags |= FLAG_TEST_KEYS;
        }
        return flags;
    }
}
