/*
 * Checks DailyLog's per-day files and their upload against a StandInBackend whose base URL is
 * written into Backend's preferences before each test. The first test seeds two files for earlier
 * days and starts the log. It then waits until the upload arrives and the seeded files are
 * deleted, while today's file stays. The second test stops the server and runs a LogUploader
 * directly, so the failed post must leave its file in place.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.net.Backend;
import backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DailyLogTest {
    private StandInBackend server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // 0 is passed as the port, and baseUrl() then reports where the server listens; commit()
        // writes the URL synchronously, so Backend reads it on the first post.
        server = new StandInBackend(0).start();
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(Backend.PREFS, 0).edit().putString(Backend.KEY_BASE_URL, server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void write(File f, String text) throws Exception {
        // Creates the parent folders first so the writer can open a file in a directory that may
        // not exist yet.
        f.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(f)) {
            w.write(text);
        }
    }

    @Test
    public void writesTodaysFileAndUploadsNewestFinishedDay() throws Exception {
        File dir = DailyLog.dir(context);
        write(new File(dir, "20200101.log"), "old day\n");
        write(new File(dir, "20200102.log"), "newest finished day\n");

        DailyLog.start(context, "boot");
        LogWriter.write("started");
        // Today's file name follows the same yyyyMMdd pattern as the seeded files, and Locale.US
        // keeps the digits ASCII.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
        File todays = new File(dir, today);
        assertTrue(todays.exists());

        // the upload runs on its own thread: wait for the stand-in to hold it and the sent files to go
        long until = System.currentTimeMillis() + 10000;
        // Polls every 50 ms for at most 10 seconds until a body has arrived and the newest seeded
        // file is gone; if the deadline passes first, the assertions below fail.
        while ((server.received(DailyLog.UPLOAD_PATH).isEmpty() || new File(dir, "20200102.log").exists())
                && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        List<byte[]> got = server.received(DailyLog.UPLOAD_PATH);
        assertFalse(got.isEmpty());
        // Only the last received body is checked, and it must contain the text of the newest
        // seeded day.
        String body = new String(got.get(got.size() - 1), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("newest finished day"));
        assertFalse(new File(dir, "20200101.log").exists());
        assertFalse(new File(dir, "20200102.log").exists());
        assertTrue(todays.exists());
    }

    @Test
    public void failedUploadKeepsTheFile() throws Exception {
        File dir = DailyLog.dir(context);
        write(new File(dir, "20200103.log"), "unsent\n");
        server.stop();
        // Posts the JSON through Backend.post to UPLOAD_PATH, the same path DailyLog uses; with
        // the server stopped, this post cannot succeed.
        new LogUploader(dir.getAbsolutePath(), json -> Backend.post(context, DailyLog.UPLOAD_PATH,
                json.getBytes(StandardCharsets.UTF_8), "application/json")).doUpload();
        assertTrue(new File(dir, "20200103.log").exists());
        // A new server is started so that tearDown's stop() has a running server to stop.
        server = new StandInBackend(0).start();
    }
}
