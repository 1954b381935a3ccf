// Stand-in for the device-id security SDK (com.mobile.securitysdk, not served): tries the vendor
// helpers in turn and answers with the first id the emulated system gives.
package com.mobile.securitysdk.deviceid.chain;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.securitysdk.deviceid.helper.OaidHelper;
import com.mobile.securitysdk.deviceid.legacy.LegacyIdHelper;

public final class ChainedIdHelper {

    public static boolean isSupported() {
        return OaidHelper.isSupported() || LegacyIdHelper.isSupported(null);
    }

    public static String getOaid(Context context) {
        String id = OaidHelper.isSupported() ? OaidHelper.getOaid(context) : null;
        if (TextUtils.isEmpty(id) && LegacyIdHelper.isSupported(context)) {
            id = LegacyIdHelper.getOaid(context);
        }
        return id;
    }
}
