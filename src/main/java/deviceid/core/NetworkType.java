/*
 * Maps a TelephonyManager radio subtype to a network generation. fromSubtype never returns NONE or
 * WIFI, so those two values come only from code that sets them directly.
 */
package deviceid.core;

import android.telephony.TelephonyManager;

/**
 * The device's network type, mobile ones by their radio subtype.
 */
public enum NetworkType {
    NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, MOBILE;

    /**
     * Any subtype not listed here, including NETWORK_TYPE_UNKNOWN (0) and codes newer than NR,
     * falls through to the generic MOBILE rather than to a generation.
     */
    public static NetworkType fromSubtype(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return MOBILE_3G;
            // Only LTE counts as 4G. For example, subtype 13 (LTE) gives MOBILE_4G, while NR (20)
            // gives MOBILE_5G.
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MOBILE_5G;
            default:
                return MOBILE;
        }
    }
}
