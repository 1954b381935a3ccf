package app.net.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a connected network. */
public final class NetworkUtils {
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The analytics queues' name for isConnected. */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /** The active network's kind (app.core.device.Bucket.NetworkUtils: none, wifi, mobile, other). */
    public static int getNetworkType(Context context) {
        return app.core.device.Bucket.NetworkUtils.networkType(context);
    }
}
