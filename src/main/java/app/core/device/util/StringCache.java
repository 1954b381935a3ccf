package app.core.device.util;

/** The runtime's user agent, as the device-info report sends it (CountMap). */
public final class StringCache {
    private StringCache() {
    }

    public static String getValue() {
        return System.getProperty("http.agent", "");
    }
}
