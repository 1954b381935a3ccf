package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.crashrecovery.service.CrashRecoveryService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.cache5.CacheDirs;
import app.cache5.CrashHandler;
import app.crash.handler.LoggingExceptionHandler;
import app.crash.ui.ParcelData;
import backend.StandInBackend;
import defPackage.SplashActivity;

/** The core SDK module installs the crash handler at the app's start; a main-thread crash is recorded and uploaded. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CrashStartTest {

    private StandInBackend server;

    @After
    public void tearDown() {
        System.clearProperty("crash.server.url");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void mainThreadCrashAfterStartIsRecordedAndReachesTheCrashServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof LoggingExceptionHandler);
        // One handler per process: this test's app takes it over through the module's own start step.
        CrashHandler.initialized = false;
        new app.init2.SdkInitializer().onBaseContextAttached(app, true, false);
        server = new StandInBackend(0).start();
        System.setProperty("crash.server.url", server.baseUrl());

        IllegalStateException crash = new IllegalStateException("main thread crash");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);

        // (records an earlier run could not send go first)
        List<byte[]> received = server.received("/crash");
        assertTrue(new String(received.get(received.size() - 1), StandardCharsets.UTF_8).contains("main thread crash"));
        assertTrue(new File(CacheDirs.getDir(app, true), IllegalStateException.class.getName()).isDirectory());
        // the recovery service gets the record: exception and stack, memory (2 lines), storage (4),
        // the activity trail, then the app's details
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CrashRecoveryService.class.getName(), started.getComponent().getClassName());
        ParcelData data = started.getParcelableExtra("");
        List<String[]> lines = data.meta.getReport().lines;
        assertTrue(lines.get(8)[1], lines.get(8)[1].contains("SplashActivity"));
        assertEquals(app.getPackageName(), lines.get(9)[1]);
        assertSame(app, CrashHandler.getContext(CrashHandler.instance));
    }
}
