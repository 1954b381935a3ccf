package IoUtils.common;

import android.content.Context;

import lib.core.device.AppContextProvider;

/** Reaches the application context from code that runs outside a screen. */
public final class Metrics {
    public static final class SdkBridge {
        public static Context getContext2() {
            return AppContextProvider.getContext();
        }
    }
}
