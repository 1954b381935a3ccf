/*
 * Agrees to the privacy policy, resets the last-send time aclst to 0, points the backend base URL
 * at a test server, and starts SdkBridge. It polls until aclst turns nonzero and expects exactly
 * one /AC request. It then fires a network-change event and expects the count to stay at one.
 */
package app.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.base.SyncManager;
import app.core.common.util.privacy.ScanType;
import app.core.device.SdkBridge;
import app.net.Backend;
import app.prefs2.PrefsStore;
import app.scan.cache.ScanSdk;
import backend.StandInBackend;
import data.UpdateReason;

/**
 * Once the user agreed to the privacy policy, the config SDK's start sends the device-info request;
 * while its interval has not passed, the network returning sends nothing more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupLoaderTest {

    @Test
    public void startSendsTheDeviceInfoOnceWithinItsInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        ScanSdk.INSTANCE.setApplication(app);
        ScanType.sharedPreferences = null;
        ScanType.INSTANCE.agreePrivacyAgreement(app);
        // Zero means no device-info request has been sent yet, so the interval check lets start
        // send one.
        PrefsStore.putLong("aclst", 0L);
        StandInBackend backend = new StandInBackend(0).start();
        try {
            app.getSharedPreferences(Backend.PREFS, 0).edit().putString(Backend.KEY_BASE_URL, backend.baseUrl()).commit();

            SdkBridge.init(app, "id", "key", false, "device", "name", 1);
            // Polls up to 200 times 50 ms, ten seconds in all, for the send to record its time,
            // because init may return before the request is done.
            for (int i = 0; i < 200 && PrefsStore.getLong("aclst", 0L) == 0L; i++) {
                Thread.sleep(50);
            }
            assertEquals(1, backend.received("/AC").size());
            assertTrue(PrefsStore.getLong("aclst", 0L) > 0L);

            SyncManager.notifyEvent(UpdateReason.NETWORK_CHANGED);
            // A fixed pause gives any second request time to arrive before the count is checked
            // again.
            Thread.sleep(300);
            assertEquals(1, backend.received("/AC").size());
        } finally {
            backend.stop();
        }
    }
}
