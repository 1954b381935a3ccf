// Stand-in for the device-id security SDK (com.mobile.securitysdk, not served): its trace log,
// written to the Android log.
package com.mobile.securitysdk.deviceid.trace;

import android.util.Log;

public final class TraceLogger {
    public static void report(String method, String key, boolean value) {
        Log.d("TraceLogger", method + " " + key + "=" + value);
    }
}
