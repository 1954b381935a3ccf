/*
 * Starts the app through SplashActivity under Robolectric's paused looper, where posted work runs
 * only when the test calls idle(). The first test checks what the module registers at start. It
 * then clicks the consent dialog's button and checks the scan SDK, the risk check and the SDK
 * channel that the agreement sets up. The second test sends a throwable through CrashReporter and
 * compares the newest pending crash record with the reporter's text. Consent state lives in
 * statics, which the @After method resets.
 */
package app.init2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.config.AnalyticsHub;
import app.lock.Guard;
import app.scan.cache.ScanSdk;
import common.media.BlobCodec;
import common.sdk.core.setup.SdkSetup;
import defPackage.SplashActivity;
import service.registry.internal.ServiceRegistry;
import trade.cleanup.matrices.R;

/** The core SDK module (app.init2.SdkInitializer) runs from the app's start, and its consent step after the user agrees. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SdkInitializerStartTest {

    /**
     * Agreeing caches the consent store's preferences and marks the agreed step run, both in statics;
     * the next test's app starts without consent.
     */
    @After
    public void forgetTheConsentStore() {
        app.core.common.util.privacy.ScanType.sharedPreferences = null;
        app.attribution.startup.SelectableItem.initialized.set(false);
    }

    @Test
    public void agreeingToTheConsentStartsTheScanSdkAndTheCoreSdks() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the module's services and start steps ran when the app started
        assertSame(EnabledToggle.INSTANCE, ServiceRegistry.INSTANCE.getServices().get(Guard.class));
        assertTrue(AnalyticsHub.getConfig() instanceof SdkInitializer.SdkInfo);

        // R.id.co is the view clicked to agree; the idle() that follows runs the work the
        // agreement posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.co).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ScanSdk.INSTANCE.isSdkReady());
        assertNotNull(BlobCodec.getRiskCheck());
        SdkSetup.Channel channel = SdkSetup.getChannel();
        assertNotNull(channel);
        // The timeout of 30000 ms is 30 seconds, and the interval of 3600000 ms is one hour.
        assertEquals(30000L, channel.getTimeout());
        assertEquals(3600000L, channel.getInterval());
    }

    @Test
    public void aCrashGoesToTheRecordWithTheModulesReportText() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();

        crash.CrashReporter.reportThrowable(new IllegalStateException("boom-in-test"));

        // Only the last entry of the pending list is checked, so earlier records from the same
        // process do not affect the result.
        String record = crashlib.core.CrashEngine.pending.get(crashlib.core.CrashEngine.pending.size() - 1);
        assertTrue(record.contains("boom-in-test"));
        String report = crashlib.core.CrashEngine.reporter.getReport();
        assertTrue(record.endsWith(report));
        // String.valueOf turns the build info into text even when it is null, and the report must
        // contain that text.
        assertTrue(report.contains(String.valueOf(app.core.di.lookup.DeviceInfoProvider.INSTANCE.get().getBuildInfo(application))));
    }
}
