// Stand-in for the China Mobile one-click login SDK (com.cmic.gen.sdk, not served by any registry).
package com.cmic.gen.sdk.utils;

import android.util.Log;

/** The SDK's log output. */
public class Logger {
    public static void log(String tag, String message) {
        Log.d("UmcSDK", tag + ": " + message);
    }
}
