package app.sync.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.base.HeaderCallback;
import app.cache.base.SyncManager;
import app.cache.info.DeviceInfoJobsTest;
import app.core.device.SdkBridge;
import app.data2.CacheStore;
import app.data2.ModuleRecord;
import app.net.Backend;
import app.scan.cache.ScanSdk;
import backend.StandInBackend;
import data.UpdateReason;

/**
 * The config SDK's report task, registered by the sync's start: a forced sync reports the config
 * modules the app listens to to the backend and records when each was reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportTaskTest {

    /** The modules recorded as reported since the given time, once the named ones are there. */
    private static Map<String, Long> reported(long since, String... names) throws InterruptedException {
        Map<String, Long> times = new HashMap<>();
        for (int i = 0; i < 200; i++) {
            times.clear();
            List<ModuleRecord> saved = CacheStore.loadEntries();
            if (saved != null) {
                for (ModuleRecord m : saved) {
                    if (m.getLastSeenTime() >= since) times.put(m.getModuleName(), m.getLastSeenTime());
                }
            }
            if (times.keySet().containsAll(java.util.Arrays.asList(names))) break;
            Thread.sleep(50);
        }
        return times;
    }

    /** The stand-in backend the app is pointed at, with the app listening to two config modules. */
    private static StandInBackend backendListenedTo(Application app) throws java.io.IOException {
        com.blankj.utilcode.util.Utils.init(app);
        ScanSdk.INSTANCE.setApplication(app);
        StandInBackend backend = new StandInBackend(0).start();
        app.getSharedPreferences(Backend.PREFS, 0).edit().putString(Backend.KEY_BASE_URL, backend.baseUrl()).commit();
        SyncManager.addMapListener(new Object(), "weather", "news");
        return backend;
    }

    @Test
    public void forcedSyncReportsTheListenedModules() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend backend = backendListenedTo(app);
        try {
            SdkBridge.init(app, "id", "key", false, "device", "name", 1);
            long before = System.currentTimeMillis();

            SyncManager.notifyEvent(UpdateReason.FORCED);

            Map<String, Long> times = reported(before, "weather", "news");
            assertTrue(times.containsKey("weather"));
            assertTrue(times.containsKey("news"));
            assertEquals(1, backend.received("/AU").size());
            // the report's numbers are stored as numbers: the build number (slot 8) and the API level (slot 17)
            DeviceInfoJobsTest.Record report = DeviceInfoJobsTest.Record.root(backend.received("/AU").get(0));
            assertEquals(1, report.integer(8));
            assertEquals(android.os.Build.VERSION.SDK_INT, report.integer(17));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void moduleWithinItsTimeToLiveIsNotReportedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend backend = backendListenedTo(app);
        try {
            long earlier = System.currentTimeMillis() - 60_000L;
            // "weather" was reported a minute ago and lives 10 minutes; "news" lived 0 minutes
            CacheStore.saveMetaList(java.util.Arrays.asList(
                    new ModuleRecord("weather", 10, "", earlier, 0), new ModuleRecord("news", 0, "", earlier, 0)));
            long before = System.currentTimeMillis();

            new ReportTask(app).load(new HeaderCallback.Payload(UpdateReason.STARTUP));

            Map<String, Long> times = reported(before, "news");
            assertTrue(times.containsKey("news"));
            assertEquals(1, backend.received("/AU").size());
            for (ModuleRecord m : CacheStore.loadEntries()) {
                if ("weather".equals(m.getModuleName())) assertEquals(earlier, m.getLastSeenTime());
            }
        } finally {
            backend.stop();
        }
    }
}
