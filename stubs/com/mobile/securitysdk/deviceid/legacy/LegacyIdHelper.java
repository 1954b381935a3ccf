// Stand-in for the device-id security SDK (com.mobile.securitysdk, not served): the Xiaomi helper.
// It answers from the emulated system: the vendor id class com.android.id.impl.IdProviderImpl,
// present only on MIUI builds.
package com.mobile.securitysdk.deviceid.legacy;

import android.content.Context;

public final class LegacyIdHelper {

    private static Class<?> provider() {
        try {
            return Class.forName("com.android.id.impl.IdProviderImpl");
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isSupported(Context context) {
        return provider() != null;
    }

    public static String getOaid(Context context) {
        Class<?> c = provider();
        if (c == null) {
            return null;
        }
        try {
            Object impl = c.newInstance();
            return (String) c.getMethod("getOAID", Context.class).invoke(impl, context);
        } catch (Throwable e) {
            return null;
        }
    }
}
