/*
 * Posts a small JSON through SecureApiClient to a StandInBackend and checks both the returned text
 * and what the server received. The checks cover the body length, the absence of the plain package
 * name and the size of the token header. An empty URL must return an empty string without any
 * request.
 */
package app.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StandInBackend;

/** The secure client posts an RSA-keyed, DES-encrypted, deflated body and inflates the answer. */
@RunWith(RobolectricTestRunner.class)
public class SecureApiClientTest {
    private StandInBackend server;

    @Before
    public void setUp() throws Exception {
        server = new StandInBackend(0).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postsEncryptedBodyAndReadsDeflatedAnswer() throws Exception {
        String json = "{\"p\":\"com.example\",\"o\":[\"a/b\"]}";
        String answer = SecureApiClient.Companion.getInstance().send(server.baseUrl() + "/query", json);

        assertEquals("{\"code\":0,\"stored\":1}", answer);
        List<byte[]> bodies = server.received("/query");
        // A single send must produce exactly one body on /query.
        assertEquals(1, bodies.size());
        // DES blocks of 8 bytes, not the plain JSON
        assertEquals(0, bodies.get(0).length % 8);
        // ISO-8859-1 maps each byte to one char, so the search runs over the raw bytes looking for
        // the plain package name.
        assertFalse(new String(bodies.get(0), StandardCharsets.ISO_8859_1).contains("com.example"));
        String token = null;
        for (String h : server.headers("/query")) {
            // substring(7) drops the seven characters of "token: "; if several headers match, the
            // last one wins.
            if (h.startsWith("token: ")) token = h.substring(7);
        }
        // the DES key travels RSA-encrypted (1024-bit key: 128 bytes) in base64
        assertEquals(128, Base64.decode(token, Base64.NO_WRAP).length);
    }

    @Test
    public void emptyUrlSendsNothing() throws Exception {
        assertEquals("", SecureApiClient.Companion.getInstance().send("", "{}"));
        assertTrue(server.received("/query").isEmpty());
    }
}
