/*
 * Holds device-state helpers. NetworkUtils sorts the active network into one of four byte codes: 0
 * for none, 1 for Wi-Fi, 2 for mobile and 3 for any other connected type.
 */
package app.core.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Device state buckets the request traces record. */
public final class Bucket {

    public static final class NetworkUtils {
        public static final byte NONE = 0;
        public static final byte WIFI = 1;
        public static final byte MOBILE = 2;
        public static final byte OTHER = 3;

        /** The active network's kind: NONE, WIFI, MOBILE or OTHER. */
        public static byte networkType(Context context) {
            // A null context, a missing connectivity service, or an absent or disconnected network
            // all give NONE rather than an error.
            if (context == null) {
                return NONE;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NONE;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return MOBILE;
                default:
                    return OTHER;
            }
        }
    }
}
