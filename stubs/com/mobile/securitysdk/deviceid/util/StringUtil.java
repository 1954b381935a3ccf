// Stand-in for the device-id security SDK (com.mobile.securitysdk, not served): its text helper.
package com.mobile.securitysdk.deviceid.util;

public final class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
