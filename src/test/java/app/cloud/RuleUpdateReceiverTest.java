/*
 * Fires the rule-update alarm that the scan SDK's start schedules and counts the rule queries the
 * backend then receives. queriesAfterAlarm starts the SDK, sets the alarms, and stores the last
 * update time. It then points the backend URL at a local server, finds the scheduled alarm whose
 * intent action is ACTION_SCAN, sends it, and waits for CloudRuleUpdater to stop updating. A last
 * update at 0 must lead to one query, and one at the current time must lead to none.
 */
package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import app.duplicate.DuplicateFinderTest;
import app.net.Backend;
import app.prefs2.PrefsStore;
import app.scan.cache.ScanSdk;
import engine.alarm.schedule.ScanAlarmHelper;
import backend.StandInBackend;

/**
 * The rule-update alarm that the scan SDK's start sets reaches the cloud rule updater, which sends
 * the package rule query to the rule backend when a day has passed since the last update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuleUpdateReceiverTest {

    private int queriesAfterAlarm(long lastUpdate) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        // what ScanSdk.start does on its first call in a process
        ScanSdk.INSTANCE.setAlarms();
        // The time is in epoch milliseconds. 0 puts the last update far more than a day back,
        // while the current time puts it inside the interval.
        PrefsStore.putLong("rule_update_time_tag", lastUpdate);
        StandInBackend backend = new StandInBackend(0).start();
        try {
            app.getSharedPreferences(Backend.PREFS, 0).edit().putString(Backend.KEY_BASE_URL, backend.baseUrl()).commit();
            PendingIntent operation = null;
            // If several alarms carry ACTION_SCAN, the last one found is used.
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
                if (ScanAlarmHelper.ACTION_SCAN.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                    operation = alarm.operation;
                }
            }
            assertNotNull(operation);
            // send delivers the broadcast, and idling the main looper runs its receiver.
            operation.send();
            shadowOf(Looper.getMainLooper()).idle();
            CloudRuleUpdater updater = CloudRuleUpdater.InstanceHolder.INSTANCE;
            // Polls for up to 200 × 50 ms, ten seconds in all, and stops at once if no update is
            // running, as in the not-due case.
            for (int i = 0; i < 200 && updater.ruleUpdating; i++) {
                Thread.sleep(50);
            }
            return backend.received("/path/query").size();
        } finally {
            backend.stop();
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
}
