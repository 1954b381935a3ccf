/*
 * Starts an NTP server on the loopback address whose time runs ahead by a given skew, points
 * DeviceChecks at it through host and port system properties, and asks isTimeLag. A ten-minute
 * skew must count as lag, and a one-minute skew must not.
 */
package app.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ntp.NtpStandIn;

/** The device counts as time-lagged when the network time is more than five minutes off. */
@RunWith(RobolectricTestRunner.class)
public class DeviceChecksTest {
    private NtpStandIn server;

    @After
    public void tearDown() {
        System.clearProperty("ntp.server.host");
        System.clearProperty("ntp.server.port");
        server.stop();
    }

    /**
     * Each test calls this once, so the server that tearDown stops is the one started here.
     */
    private boolean lagWithServerAhead(long skewMs) throws Exception {
        server = new NtpStandIn(skewMs).start();
        System.setProperty("ntp.server.host", "127.0.0.1");
        System.setProperty("ntp.server.port", String.valueOf(server.port()));
        return DeviceChecks.isTimeLag();
    }

    @Test
    public void tenMinutesOffIsALag() throws Exception {
        assertTrue(lagWithServerAhead(10 * 60 * 1000L));
    }

    @Test
    public void oneMinuteOffIsNot() throws Exception {
        assertFalse(lagWithServerAhead(60 * 1000L));
    }
}
