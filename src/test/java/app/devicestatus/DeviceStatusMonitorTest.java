/*
 * Holds two tests on DeviceStatusMonitor. The first plants an su file in a temporary folder used
 * as the first tamper path, opens SplashActivity and taps the consent dialog's button. It then
 * expects one recorded check, the us flag set in dmsv_sp, a true status and no StatusReceiver left
 * registered. The second writes the check counter and last-check time straight into dmsv_sp and
 * calls check to test the once-a-minute and 500-run limits. Static state is reset before and after
 * each test so one run does not leak into the next.
 */
package app.devicestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.monitor.StateMonitor;
import app.rootcheck.SuPathChecker;
import defPackage.SplashActivity;
import trade.cleanup.matrices.R;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceStatusMonitorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application application = RuntimeEnvironment.getApplication();
    private String searched;

    @Before
    public void freshStatus() {
        // each test is a fresh process: the consent callbacks not yet run, no device status yet
        app.attribution.startup.SelectableItem.initialized.set(false);
        StateMonitor.NOTIFIER.status = null;
        // Keeps the real first tamper path so that restore can put it back after the test
        // overwrites it.
        searched = SuPathChecker.tamperPaths[0];
    }

    @After
    public void restore() {
        SuPathChecker.tamperPaths[0] = searched;
        app.core.common.util.privacy.ScanType.sharedPreferences = null;
        app.attribution.startup.SelectableItem.initialized.set(false);
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences("dmsv_sp", 0);
    }

    @Test
    public void afterConsentTheDeviceChecksRunAndAnSuFileMakesTheStatusFinal() throws Exception {
        File local = folder.newFolder("xbin");
        // Redirects the first tamper path to the temporary folder; the su file created next is
        // what the check must find there.
        SuPathChecker.tamperPaths[0] = local.getPath() + "/";
        assertTrue(new File(local, SuPathChecker.suName).createNewFile());

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.co).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the checks ran once and listen for USB, network and time changes until the status is final
        assertEquals(1, prefs().getInt("key_device_status_check_num", 0));
        // Polls up to 200 times 50 ms for the us key to appear before its value is read.
        for (int i = 0; i < 200 && !prefs().contains("us"); i++) {
            Thread.sleep(50);
        }
        assertTrue(prefs().getBoolean("us", false));
        assertTrue(StateMonitor.NOTIFIER.status);
        assertTrue(shadowOf(application).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver instanceof DeviceStatusMonitor.StatusReceiver));
    }

    @Test
    public void checksRunAtMostOnceAMinuteAndNotAfter500Runs() {
        DeviceStatusMonitor monitor = new DeviceStatusMonitor(application, new StatusNotifier());
        // 7 runs with the last check 30 s ago is inside the one-minute gap, so check returns false
        // and the counter stays at 7.
        prefs().edit().putInt("key_device_status_check_num", 7)
                .putLong("key_device_status_check_last_time", System.currentTimeMillis() - 30000).commit();
        assertFalse(monitor.check(application));
        assertEquals(7, prefs().getInt("key_device_status_check_num", 0));

        // 500 runs with 61 s since the last check: the gap has passed, so check returns true, and
        // the counter is not raised past 500.
        prefs().edit().putInt("key_device_status_check_num", 500)
                .putLong("key_device_status_check_last_time", System.currentTimeMillis() - 61000).commit();
        assertTrue(monitor.check(application));
        assertEquals(500, prefs().getInt("key_device_status_check_num", 0));
    }
}
