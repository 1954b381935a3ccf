package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Collections;
import java.util.List;

import app.category.CacheScanEngine;
import app.category.CacheScanEngineTest;
import app.core.device.SdkBridge;
import app.duplicate.DuplicateFinderTest;
import app.model2.CacheScanTask;
import app.net.Backend;
import app.prefs2.PrefsStore;
import app.scan.cache.ScanSdk;
import app.scan4.MediaScannersTest;
import app.storage.Digests;
import app.storage.LocaleUtils;
import engine.alarm.schedule.ScanAlarmHelper;
import backend.StandInBackend;

/**
 * The rule-update alarm that the scan SDK's start sets reaches the cloud rule updater, which sends
 * the package rule query and the description query to the rule backend when a day has passed since
 * the last update; the rules and descriptions it answers are stored for the next app-cache scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuleUpdateReceiverTest {

    private int queriesAfterAlarm(long lastUpdate) throws Exception {
        StandInBackend backend = new StandInBackend(0).start();
        try {
            alarm(backend, lastUpdate);
            return backend.received("/path/query").size();
        } finally {
            backend.stop();
        }
    }

    /** The daily alarm goes off with the last rule update at lastUpdate; returns when the update is done. */
    private static void alarm(StandInBackend backend, long lastUpdate) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        // what ScanSdk.start does on its first call in a process
        ScanSdk.INSTANCE.setAlarms();
        PrefsStore.putLong("rule_update_time_tag", lastUpdate);
        app.getSharedPreferences(Backend.PREFS, 0).edit().putString(Backend.KEY_BASE_URL, backend.baseUrl()).commit();
        PendingIntent operation = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (ScanAlarmHelper.ACTION_SCAN.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                operation = alarm.operation;
            }
        }
        assertNotNull(operation);
        operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        CloudRuleUpdater updater = CloudRuleUpdater.InstanceHolder.INSTANCE;
        for (int i = 0; i < 200 && (updater.ruleUpdating || updater.descUpdating); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void dueAlarmSendsTheRuleQuery() throws Exception {
        assertEquals(1, queriesAfterAlarm(0L));
    }

    @Test
    public void alarmWithinTheIntervalSendsNothing() throws Exception {
        assertEquals(0, queriesAfterAlarm(System.currentTimeMillis()));
    }

    /** The rules the backend serves are stored: the next app-cache scan takes them without asking it again. */
    @Test
    public void syncedRulesServeTheNextScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaScannersTest.plant("SyncedGame/cache", "a.tmp", 400);
        String pkg = "com.example.synced";
        StandInBackend backend = new StandInBackend(0).start();
        try {
            backend.answer("/path/query", "{\"error_code\":0,\"t\":\"1\",\"n\":[{\"p\":\"" + pkg + "\",\"v\":\"3\",\"m\":[{\"a\":\""
                    + Digests.pathHasher.dirHash("SyncedGame") + "+cache\",\"s\":0,\"b\":1,\"c\":1,\"d\":1,\"e\":0,\"f\":0,\"g\":\"7\",\"j\":\"\",\"k\":\"\"}]}]}");
            alarm(backend, 0L);
            List<String> packages = Collections.singletonList(pkg);
            CacheScanEngine.CompoundResult result = CacheScanEngineTest.compound(app, packages);

            assertEquals(1, backend.received("/path/query").size());
            assertEquals("7", result.tasksByPkg.get(pkg).get(0).pathId);
            assertTrue(result.groups.get(Digests.pathHasher.dirHash("SyncedGame")).bySubKey.containsKey(Digests.pathHasher.dirHash("cache")));
        } finally {
            backend.stop();
        }
    }

    /** The descriptions the backend serves for the device's language are stored and name the cache items. */
    @Test
    public void syncedDescriptionsNameTheCacheItems() throws Exception {
        // what the app's start (SdkInitializer) gives the SDK side: the device id the request carries
        SdkBridge.deviceId = "device-1";
        StandInBackend backend = new StandInBackend(0).start();
        try {
            backend.answer("/desc/query", "{\"error_code\":0,\"v\":\"2\",\"t\":\"1\",\"n\":[{\"k\":\"d1\",\"s\":1,\"m\":[{\"u\":\""
                    + LocaleUtils.getLocaleTag() + "\",\"v\":\"Game cache\"}]}]}");
            alarm(backend, 0L);
            CacheScanTask task = new CacheScanTask();
            task.descId = "d1";

            assertEquals(1, backend.received("/desc/query").size());
            assertEquals("Game cache", task.resolveDescription(RuntimeEnvironment.getApplication()));
        } finally {
            SdkBridge.deviceId = null;
            backend.stop();
        }
    }
}
