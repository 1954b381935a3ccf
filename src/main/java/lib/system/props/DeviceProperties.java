package lib.system.props;

import android.content.Context;
import android.os.Build;

/** Device product name and OS version as the backend requests carry them. */
public final class DeviceProperties {
    public static String getProduct(Context context) {
        return Build.PRODUCT;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
}
