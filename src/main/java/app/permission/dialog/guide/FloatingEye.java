package app.permission.dialog.guide;

import app.permission2.GrantChecker;

/**
 * ROMs where the floating guide cannot be drawn over the system settings screens: there the guide
 * page is opened instead.
 */
public final class FloatingEye {
    public static boolean isRestrictedRom() {
        return GrantChecker.isMiui();
    }

    public static boolean isRomMatch() {
        return GrantChecker.isVivoDevice();
    }
}
