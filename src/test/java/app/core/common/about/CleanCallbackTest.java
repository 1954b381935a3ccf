/*
 * Builds MainActivity on a paused looper, taps the clean tab, and finds the CleanCallback fragment
 * by its class-name tag. The first test checks that the tab is selected and that its image and
 * clean buttons are shown. The second test controls all-files access through the AppOpsManager
 * shadow. With access denied, a tap shows a prompt, dismissing it starts nothing, and a later tap
 * opens ConfirmExitActivity. Once access is allowed, a tap opens CleanupActivity for image files.
 */
package app.core.common.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import app.clean.scan.ScanType;
import app.dialog3.PromptDialog;
import defPackage.CleanupActivity;
import defPackage.ConfirmExitActivity;

import defPackage.MainActivity;
import trade.cleanup.matrices.R;

/** The clean tab of the main screen (the fragment TabStyleProvider created) opens with its clean tiles. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CleanCallbackTest {

    @Test
    public void cleanTabOpensWithItsTiles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.filestools_main_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CleanCallback tab = (CleanCallback) main.getSupportFragmentManager().findFragmentByTag(CleanCallback.class.getName());
        assertNotNull(tab);
        assertTrue(main.findViewById(R.id.filestools_main_clean).isSelected());
        assertTrue(tab.getBinding().imageButton.isShown());
        assertTrue(tab.getBinding().cleanButton.isShown());
    }

    /** The system's all-files-access switch for the app. */
    private static void allFilesAccess(Application application, int mode) {
        // The mode is set for OPSTR_MANAGE_EXTERNAL_STORAGE and keyed on the app's uid and package
        // name.
        shadowOf(application.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                application.getApplicationInfo().uid, application.getPackageName(), mode);
    }

    @Test
    public void aTileAsksForStorageAccessThenOpensTheConfirmScreenAndWithAccessItsClean() {
        // the storage-access check the consent registers; the user has not given the access yet
        ShadowEnvironment.addExternalDir("emulated-0");
        Application application = RuntimeEnvironment.getApplication();
        // This AppContextProvider is the one in app.permission, initialized with the application
        // before the activity is built.
        app.permission.AppContextProvider.INSTANCE.init(application);
        allFilesAccess(application, AppOpsManager.MODE_ERRORED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.filestools_main_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CleanCallback tab = (CleanCallback) main.getSupportFragmentManager().findFragmentByTag(CleanCallback.class.getName());

        tab.getBinding().imageButton.performClick();
        // The cast requires the tap to have shown a PromptDialog as the latest dialog.
        PromptDialog prompt = (PromptDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.binding.secondButton.performClick();
        assertFalse(prompt.isShowing());
        // null shows that dismissing with the second button started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Two seconds of main-looper time pass before each later tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.getBinding().imageButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // With access still denied, this tap opens the confirm screen instead of showing the
        // prompt again.
        assertEquals(ConfirmExitActivity.class.getName(), next.getComponent().getClassName());

        allFilesAccess(application, AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.getBinding().imageButton.performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(CleanupActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries ScanType.IMAGE as its file-type extra.
        assertEquals(ScanType.IMAGE, next.getSerializableExtra(CleanupActivity.EXTRA_FILE_TYPE));
    }
}
