/*
 * Points the crash reporter at a test server through a system property, then builds a
 * LoggingExceptionHandler whose next handler stores what it receives. The test calls that handler
 * directly with an exception. It then expects exactly one record under /crash that holds the
 * message and ends with the extra report text, and it expects the very same Throwable to be passed
 * on.
 */
package app.crash.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.StandInBackend;
import crash.CrashReporter;
import crash.CrashReporter2;

@RunWith(RobolectricTestRunner.class)
public class CrashUploadTest {

    private StandInBackend server;

    /**
     * System properties are process-wide, so the URL is cleared and the server stopped after each
     * test, whether it passed or not.
     */
    @After
    public void tearDown() {
        System.clearProperty("crash.server.url");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void uncaughtExceptionReachesTheCrashServerThenTheDefaultHandler() throws Exception {
        server = new StandInBackend(0).start();
        System.setProperty("crash.server.url", server.baseUrl());
        CrashReporter.init(RuntimeEnvironment.getApplication(), new CrashReporter2() {
            @Override
            public String getReport() {
                return "build=42";
            }
        });
        final Throwable[] passedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = new LoggingExceptionHandler((t, e) -> passedOn[0] = e);

        IllegalStateException crash = new IllegalStateException("disk vanished");
        handler.uncaughtException(Thread.currentThread(), crash);

        List<byte[]> received = server.received("/crash");
        assertEquals(1, received.size());
        String record = new String(received.get(0), StandardCharsets.UTF_8);
        assertTrue(record, record.contains("disk vanished") && record.endsWith("build=42"));
        assertSame(crash, passedOn[0]);
    }
}
