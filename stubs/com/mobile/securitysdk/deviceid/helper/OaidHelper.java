// Stand-in for the device-id security SDK (com.mobile.securitysdk, not served): the Huawei/Honor
// helper. It answers from the emulated system: the maker in Build and the id the vendor keeps in
// the global setting "pps_oaid".
package com.mobile.securitysdk.deviceid.helper;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

public final class OaidHelper {

    public static boolean isSupported() {
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        return maker.contains("huawei") || maker.contains("honor");
    }

    public static String getOaid(Context context) {
        return Settings.Global.getString(context.getContentResolver(), "pps_oaid");
    }
}
