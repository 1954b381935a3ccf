package common.util.android.context;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The running application, as the utility layer knows it. */
public final class HashUtils {
    public static Application currentApplication() {
        return Utils.getApp();
    }
}
