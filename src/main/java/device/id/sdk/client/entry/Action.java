/*
 * Static entry point. init stores the support result and sets an initialized flag in shared
 * AppContextProvider state. getOuid and isSupported throw a RuntimeException until init has run.
 */
package device.id.sdk.client.entry;

import android.content.Context;

import device.id.sdk.client.internal.AppContextProvider;
import device.id.sdk.client.internal.IoUtils3;

public class Action {

    public static String getOuid(Context context) {
        if (!AppContextProvider.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Looks up the "OUID" value through the delegate, using the application context.
        return IoUtils3.ActionPair.delegate.get(context.getApplicationContext(), "OUID");
    }

    public static boolean isSupported() {
        if (!AppContextProvider.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return AppContextProvider.supported;
    }

    public static void init(Context context) {
        // Calling init again repeats the check and overwrites supported.
        AppContextProvider.supported = IoUtils3.ActionPair.delegate.check(context.getApplicationContext());
        AppContextProvider.initialized = true;
    }
}
