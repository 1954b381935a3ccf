package app.auth.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.account.core.AccountService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.StringDecoder;
import app.core.device.SdkBridge;
import app.db.records.RecordStore;
import app.db.records.model.DbRecord;
import app.login.callback.LoginFlow;
import app.main.module.vip.account.VerifyHolder;
import defPackage.SplashActivity;
import trade.cleanup.matrices.R;

/**
 * Sign-in: after the consent the VIP module signs this device in as a guest; a one-click login
 * signs in with the carrier token. The account is recorded for the VIP module, or nothing when the
 * account service refuses.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {

    /** The app-context holders keep the first test's app; this test's app is the one to use. */
    @Before
    public void useThisTestsApp() {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        lib.core.device.AppContextProvider.init(app);
    }

    @After
    public void refuseAgain() {
        AccountService.setAcceptingForTest(false);
        app.core.common.util.privacy.ScanType.sharedPreferences = null;
        app.attribution.startup.SelectableItem.initialized.set(false);
        VerifyHolder.INSTANCE.setUserId(null);
    }

    private static void agreeToTheConsent() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.co).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingToTheConsentSignsThisDeviceInAsAGuest() {
        AccountService.setAcceptingForTest(true);
        // the emulated device has no id of its own (the guest credential); give it one
        SdkBridge.deviceId = "device-1";
        agreeToTheConsent();

        DbRecord record = RecordStore.get(RuntimeEnvironment.getApplication());
        assertNotNull(record);
        assertEquals("device-1", record.token);
        assertEquals(record.tag, VerifyHolder.INSTANCE.getUserId());
    }

    @Test
    public void aRefusedSignInRecordsNoAccount() {
        agreeToTheConsent();

        Application app = RuntimeEnvironment.getApplication();
        assertNull(RecordStore.get(app));
        assertFalse(RecordStore.isLogined(app));
        assertFalse(VerifyHolder.INSTANCE.isLoggedIn());
    }

    @Test
    public void theOneClickLoginSignsInWithTheCarrierToken() throws Exception {
        AccountService.setAcceptingForTest(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle token = new Bundle();
        token.putString(StringDecoder.decode(""), "carrier-token-1");

        LoginFlow.Factory.create(activity, 8).login(token, new LoginLogListener());

        DbRecord record = RecordStore.get(activity);
        assertEquals("carrier-token-1", record.token);
        assertEquals(record.tag, VerifyHolder.INSTANCE.getUserId());
    }
}
