package app.core.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.permission.AppContextProvider;
import app.permission.rules.PermissionRegistry;
import app.permission.rules.SpecialAccessRulesTest;
import app.permission2.PermissionRequestActivity;
import defPackage.AgreementActivity;
import defPackage.CleanupActivity;
import defPackage.MainActivity;
import trade.cleanup.matrices.R;

/** A home tile without all-files access: the agreement page asks for it through its settings page; with it the tile's job runs. */
@RunWith(RobolectricTestRunner.class)
public class HomeStorageAccessTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void mountStorage() {
        // the device's primary external volume, which the all-files check reads
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated-0");
    }

    @org.junit.After
    public void dropTheCheck() {
        // the registry is process-wide: the all-files check goes with this test's mounted volume
        PermissionRegistry.results.remove("");
    }

    private static Intent next(android.app.Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void tileAsksForAllFilesAccessThenRunsOnceItIsOn() {
        SpecialAccessRulesTest.setOp("android:manage_external_storage", false);
        // what the consent sets up: the permission guide and the all-files check
        AppContextProvider.INSTANCE.init(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.cm_block_b).performClick();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next(main, AgreementActivity.class)).setup().get();
        agreement.findViewById(R.id.cm_detail).performClick();
        ActivityController<PermissionRequestActivity> request = Robolectric.buildActivity(PermissionRequestActivity.class,
                next(agreement, PermissionRequestActivity.class)).setup();
        // the all-files settings page (another app's screen, its action hidden)
        assertNull(shadowOf(request.get()).getNextStartedActivity().getComponent());

        // The user switches it on and comes back; the requester's own verdict reads a hidden name, so the page closes.
        SpecialAccessRulesTest.setOp("android:manage_external_storage", true);
        request.pause().resume();
        assertTrue(request.get().isFinishing());
        assertTrue(agreement.isFinishing());

        main.findViewById(R.id.cm_block_b).performClick();
        next(main, CleanupActivity.class);
    }
}
