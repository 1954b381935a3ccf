/*
 * Posts the app's queued analytics events to a local backend server and checks what that server
 * receives. Before each test, setUp starts the server, stores its base URL in the preferences the
 * analytics layer reads, and initializes AnalyticsHub with the Channel config. The test logs three
 * events through one named logger, then decodes the single posted batch. awaitPosts lets the
 * upload run by advancing the paused main-looper clock and polling the server, and tearDown stops
 * the server again.
 */
package app.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.config.AnalyticsHub;
import app.core.config.BaseChannelConfig;
import app.core.device.SdkBridge;
import app.metrics.queue.event.EventLogger;
import app.net.Backend;
import backend.StandInBackend;

/** Events logged by the app are queued, batched and posted to the analytics backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsUploadTest {
    /**
     * Channel config handed to AnalyticsHub.init; its name "store" is the value the test expects
     * in the batch's "c" field.
     */
    public static class Channel extends BaseChannelConfig {
        @Override
        public String getName() {
            return "store";
        }

        @Override
        public String getVersion() {
            return "1.0";
        }

        @Override
        public String getBuild() {
            return "1";
        }
    }

    private StandInBackend server;

    @Before
    public void setUp() throws Exception {
        server = new StandInBackend(0).start();
        Application app = RuntimeEnvironment.getApplication();
        // the backend setting, in the context the app's analytics layer works in
        SdkBridge.getContext2().getSharedPreferences(Backend.PREFS, 0).edit()
                .putString(Backend.KEY_BASE_URL, server.baseUrl()).commit();
        AnalyticsHub.init(app, Channel.class);
    }

    @After
    public void tearDown() {
        // Stopping the server here lets every setUp start its own server and base URL.
        server.stop();
    }

    @Test
    public void loggedEventsAreBatchedAndPosted() throws Exception {
        // The logger's name comes back as "mn" on every posted event, so both events assert
        // against "CLN_EG".
        EventLogger logger = EventLogger.createNamed("CLN_EG");
        Bundle first = new Bundle();
        first.putLong("size", 4096L);
        logger.log(67253109, first);
        Bundle second = new Bundle();
        second.putString("type", "junk");
        logger.log(67253109, second);
        // an even event id is refused by the event filter and never queued
        logger.log(67253108, new Bundle());

        List<byte[]> posts = awaitPosts();
        // Exactly one post is expected: both accepted events must arrive in the same batch.
        assertEquals(1, posts.size());
        // The batch is UTF-8 JSON with the channel in "c" and the events in "e"; each event's "d"
        // is itself a JSON string, so it is parsed a second time to reach "en" (the id) and "ev"
        // (the bundle's values).
        JSONObject batch = new JSONObject(new String(posts.get(0), StandardCharsets.UTF_8));
        assertEquals("store", batch.getString("c"));
        JSONArray events = batch.getJSONArray("e");
        // Two events, not three, because the even id was dropped before queuing.
        assertEquals(2, events.length());
        assertEquals("CLN_EG", events.getJSONObject(0).getString("mn"));
        JSONObject event = new JSONObject(events.getJSONObject(0).getString("d"));
        assertEquals(67253109, event.getInt("en"));
        assertEquals(4096L, event.getJSONObject("ev").getLong("size"));
        assertEquals("junk", new JSONObject(events.getJSONObject(1).getString("d")).getJSONObject("ev").getString("type"));
    }

    /**
     * Runs at most 100 rounds, each advancing looper time by 200 ms and then sleeping 50 ms of
     * real time. Once anything has arrived it waits another 300 ms and reads again, so a late
     * second post would still be counted and caught by the size check.
     */
    private List<byte[]> awaitPosts() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // the queue waits 500 ms for more events before it uploads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<byte[]> posts = server.received("/");
            if (!posts.isEmpty()) {
                Thread.sleep(300);
                return server.received("/");
            }
            Thread.sleep(50);
        }
        // assertTrue(false) always throws, so the return below it never runs.
        assertTrue("nothing was posted", false);
        return null;
    }
}
