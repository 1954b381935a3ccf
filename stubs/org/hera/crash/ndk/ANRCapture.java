// Stand-in for the native ANR capture library (org.hera.crash.ndk, not served). The app calls it
// only on Android 6 and older; there is no native part here, it records that capture was asked for.
package org.hera.crash.ndk;

public final class ANRCapture {
    public static volatile boolean initialized;

    public static void nativeInit() {
        initialized = true;
    }
}
