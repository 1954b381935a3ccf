/*
 * Runs the app's start-up step and checks that it leaves the scan SDK ready with a deep-scan file
 * level of 9. It then checks that a scan request gets answered, using ScanSdkTest's Recorder.
 */
package app.scan.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.clean.jobs.AppStartup;
import app.clean.scan.ScanType;
import app.clean.scan.SdkStatus;

/** The start-up step that runs after consent (app.clean.jobs.AppStartup) starts the scan SDK. */
@RunWith(RobolectricTestRunner.class)
public class ScanSdkStartupTest {

    @Test
    public void startUpStartsTheScanSdkSoAScanRequestIsAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        new AppStartup().init(app);
        assertTrue(ScanSdk.INSTANCE.isSdkReady());
        assertEquals(9, ScanSdk.INSTANCE.getScanConfig().getDeepScanFileLevel());

        ScanSdkTest.Recorder answer = new ScanSdkTest.Recorder();
        ScanSdk.INSTANCE.scan(ScanType.UNKNOW, answer);
        // Drains the main looper so that callbacks queued there reach the recorder before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(answer.groups);
        // For ScanType.UNKNOW, the expected answer is a non-null group list together with an
        // UNDEFINED error as the first error.
        assertEquals(SdkStatus.UNDEFINED.code, (int) answer.errors.get(0));
    }
}
