package app.core.device.util;

import android.content.Context;

/**
 * Loads the SDKs' native libraries.
 */
public final class NativeLoader {

    /**
     * Loads a native library by its short name (e.g. "du" for libdu.so).
     */
    public static void loadNativeLibrary(Context context, String libName) {
        System.loadLibrary(libName);
    }

    /**
     * Loads native libraries in place of System.loadLibrary (e.g. from a patch folder).
     */
    public interface LoadListener {
        void loadLibrary(String libName);
    }
}
