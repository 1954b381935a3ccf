package app.data2;

import app.core.device.SdkBridge;
import app.net.Backend;

/** The backend addresses the config SDK falls back to (the hosts are hidden: a setting, Backend). */
public final class CloudDispatchers {
    private CloudDispatchers() {
    }

    public static final class Constants {
        private Constants() {
        }

        /** The base URL the app's setting holds. */
        public static String getCachedValue() {
            return Backend.baseUrl(SdkBridge.getContext2());
        }

        /** The process-wide default base URL, without the app's setting. */
        public static String getDefaultValue() {
            return Backend.baseUrl(null);
        }
    }
}
