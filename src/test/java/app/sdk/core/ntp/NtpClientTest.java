/*
 * Checks NtpClient against a local NtpStandIn whose port is passed through the ntp.server.port
 * system property: a server set 90 seconds ahead yields that offset, and one that was never
 * started yields no time.
 */
package app.sdk.core.ntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ntp.NtpStandIn;

@RunWith(RobolectricTestRunner.class)
public class NtpClientTest {

    private NtpStandIn server;

    @After
    public void tearDown() {
        // The property and the server are cleared after each test so that neither the port nor a
        // running server carries into the next test.
        System.clearProperty("ntp.server.port");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void serverTimeIsComputedFromTheReply() throws Exception {
        server = new NtpStandIn(90_000L).start();
        System.setProperty("ntp.server.port", String.valueOf(server.port()));
        NtpClient client = new NtpClient();
        assertTrue(client.requestTime("127.0.0.1", 3000));
        assertEquals(1, server.answered());
        // The expected 90,000 ms is the value given to the server; the 2,000 ms tolerance covers
        // the round trip and the clock moving on during the test.
        long lag = client.getTimeOffset() - System.currentTimeMillis();
        assertEquals(90_000L, lag, 2_000L);
    }

    @Test
    public void serverThatDoesNotAnswerGivesNoTime() throws Exception {
        // The server is built but never started, so the 300 ms request gets no reply.
        server = new NtpStandIn(0L);
        System.setProperty("ntp.server.port", String.valueOf(server.port()));
        assertFalse(new NtpClient().requestTime("127.0.0.1", 300));
    }
}
