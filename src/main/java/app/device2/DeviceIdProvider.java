package app.device2;

import android.content.Context;

import app.oaid.core.sdk.codec.ScanType;

public class DeviceIdProvider {

    /**
     * Returns exactly what queryDeviceId returns, including the placeholder when no valid id is
     * stored.
     */
    @Deprecated
    public static String getDeviceIdCompat(Context context) {
        return queryDeviceId(context);
    }

    // stored id, or a placeholder of f's when there is no valid one
    public static String queryDeviceId(Context context) {
        ReportInfo info = IoUtils3.getReportInfo(context);
        if (info != null && !ScanType.isInvalid(info.getUserId())) {
            return info.getUserId();
        }
        return "ffffffffffffffffffffffff";
    }
}
