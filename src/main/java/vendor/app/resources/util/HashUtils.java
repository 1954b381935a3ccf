/*
 * Answers the application object that the Utils library holds, as a Context.
 */
package vendor.app.resources.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context. */
public final class HashUtils {
    public static Context instance() {
        return Utils.getApp();
    }
}
