/*
 * Covers the first start's consent flow on a paused main looper. In PAUSED mode, posted tasks run
 * only when the test idles the looper, so every helper idles after acting. start() builds the
 * splash and runs its posted work, consentDialog() takes the latest dialog, and tap() clicks a
 * view of it by id. Agreeing with R.id.co stores consent in PrivacyPolicy and leads to
 * MainActivity. Declining with R.id.wq twice closes the dialog and finishes the splash without
 * consent.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.privacy.PrivacyPolicy;
import trade.cleanup.matrices.R;

/** The first start: the splash asks for the privacy consent; agree goes on, decline leaves. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashActivityTest {

    /**
     * setup() runs create, start and resume. The idle afterwards runs what those posted, such as
     * showing the consent dialog.
     */
    private ActivityController<SplashActivity> start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static Dialog consentDialog() {
        // Takes the most recently shown dialog; the assertion fails with its message if the splash
        // showed none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no consent dialog", dialog);
        return dialog;
    }

    private static void tap(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // The idle lets the click's posted effects (dismissal, delayed starts) run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartShowsTheConsentDialog() {
        start();
        Dialog dialog = consentDialog();
        assertTrue(dialog.isShowing());
        // R.id.co and R.id.wq are the buttons the other tests tap to agree and to decline.
        assertTrue(dialog.findViewById(R.id.co).isShown());
        assertTrue(dialog.findViewById(R.id.wq).isShown());
    }

    @Test
    public void agreeingRecordsConsentAndReachesTheHomeWithItsTiles() {
        ActivityController<SplashActivity> splash = start();
        tap(consentDialog(), R.id.co);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(PrivacyPolicy.Companion.getInstance().isPrivacyAgreementAgreed(app));
        // Five seconds of looper time allow the splash's delayed hop to the next screen to fire.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // the home dashboard shows its feature tiles; a tile opens its screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the five home tiles must have a click listener; only cm_block_m is then clicked
        // and checked.
        for (int tile : new int[]{R.id.cm_block_a, R.id.cm_block_b, R.id.cm_block_e, R.id.cm_block_l, R.id.cm_block_m}) {
            assertTrue(main.findViewById(tile).hasOnClickListeners());
        }
        main.findViewById(R.id.cm_block_m).performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTwiceLeavesWithoutConsent() {
        ActivityController<SplashActivity> splash = start();
        Dialog dialog = consentDialog();
        tap(dialog, R.id.wq);
        // The first decline keeps the same dialog showing and the splash running.
        assertTrue("the decline asks again", dialog.isShowing());
        assertFalse(splash.get().isFinishing());
        // The second decline comes one second of looper time after the first.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        tap(dialog, R.id.wq);
        assertFalse(dialog.isShowing());
        assertTrue(splash.get().isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        // After declining twice, no consent is stored for the application.
        assertFalse(PrivacyPolicy.Companion.getInstance().isPrivacyAgreementAgreed(app));
    }
}
