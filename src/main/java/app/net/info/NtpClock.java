package app.net.info;

import app.sdk.core.ntp.NtpClient;

/**
 * Network time for the device checks: asks the NTP server named by the setting "ntp.server.host"
 * (its port: "ntp.server.port", see NtpClient). 0 when no server is set or it does not answer.
 */
public final class NtpClock {

    public static long getNtpTime() {
        String host = System.getProperty("ntp.server.host");
        if (host == null) {
            return 0;
        }
        NtpClient client = new NtpClient();
        return client.requestTime(host, 5000) ? client.getTimeOffset() : 0;
    }
}
