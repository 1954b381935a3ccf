package net.ixredor.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.RequestTrace;
import app.net.TraceListener;
import backend.StandInBackend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A call made with the timing listener factory hands its finished trace to the listeners. */
@RunWith(RobolectricTestRunner.class)
public class TimingEventListenerTest {
    private StandInBackend server;
    private final List<RequestTrace> traces = new ArrayList<>();
    private final TraceListener listener = traces::add;

    @Before
    public void setUp() throws Exception {
        server = new StandInBackend(0).start();
        TimingEventListener.addListener(listener);
    }

    @After
    public void tearDown() {
        synchronized (TimingEventListener.LISTENERS) {
            TimingEventListener.LISTENERS.remove(listener);
        }
        server.stop();
    }

    @Test
    public void finishedCallRecordsItsTrace() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new TimingListenerFactory()).build();
        // a host name, as the app's hosts are, so the DNS phase is traced too
        Request request = new Request.Builder().url("http://localhost:" + server.port() + "/events")
                .post(RequestBody.create("{\"e\":1}", MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            response.body().string();
        }

        assertEquals(1, traces.size());
        RequestTrace trace = traces.get(0);
        assertTrue(trace.success);
        assertEquals(200, trace.responseCode);
        assertEquals("/events", trace.requestUrl.encodedPath());
        // the attempt (DNS, connect) and the request/response timing of the call are recorded
        RequestTrace.Attempt attempt = null;
        RequestTrace.Timing timing = null;
        for (RequestTrace.Session session : trace.sessions) {
            if (!session.attempts.isEmpty()) attempt = session.attempts.get(0);
            if (!session.timings.isEmpty()) timing = session.timings.get(0);
        }
        assertNotNull(attempt.address);
        assertEquals(7, timing.bytesSent);
        assertEquals(1, server.received("/events").size());
    }

    @Test
    public void refusedConnectionRecordsFailure() throws Exception {
        int port = server.port();
        server.stop();
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new TimingListenerFactory())
                .retryOnConnectionFailure(false).build();
        try {
            client.newCall(new Request.Builder().url("http://localhost:" + port + "/events").build()).execute();
        } catch (java.io.IOException expected) {
        }

        assertEquals(1, traces.size());
        assertFalse(traces.get(0).success);
        assertNotNull(traces.get(0).ioException);
    }

    @Test
    public void recordedTraceTurnsIntoAString() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new TimingListenerFactory()).build();
        try (Response response = client.newCall(new Request.Builder().url("http://localhost:" + server.port() + "/events").build()).execute()) {
            response.body().string();
        }
        // a trace and its sessions print without recursing into themselves
        assertNotNull(String.valueOf(traces.get(0)));
        assertNotNull(String.valueOf(traces.get(0).sessions.get(0)));
    }
}
