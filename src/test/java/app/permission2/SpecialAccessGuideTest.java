/*
 * Follows special accesses asked through PermissionManager.requestPermissions. The request
 * activity opens the access's settings page, shows the guide after a delay either as an overlay
 * window or as PermissionGuideActivity, and decides the answer when it resumes. The request helper
 * does the shared start-up; each test then changes the system state, pauses and resumes the host
 * to mimic the user's return, and reads the Recorder. State that outlives a test, the context
 * provider and the capture rule's projection intent, is reset at the end of the tests that set it.
 */
package app.permission2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import com.tbu.lib.permission.ui.PermissionGuideActivity;
import com.tbu.lib.permission.ui.internal.view.GuideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

import app.permission.dialog.text.AppContextProvider;
import app.permission.dialog.text.ViewIds;
import app.permission.rules.PermissionRegistry;
import app.permission.rules.SpecialAccessRulesTest;
import app.permission.rules.ScreenCapturePermission;
import permission.guide.ClickAction;
import permission.guide.PermissionConfig;
import permission.guide.PermissionManager;

/** A special access asked through the guide's PermissionManager: its settings page, the guide over it, the answer on return. */
@RunWith(RobolectricTestRunner.class)
public class SpecialAccessGuideTest {

    /**
     * Keeps only the summary callback; all stays null until it is called.
     */
    static class Recorder extends PermissionCallbackProxy {
        Boolean all;
        String[] left;

        @Override
        public void onResult(boolean allGranted, String... permissions) {
            all = allGranted;
            left = permissions;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Recorder recorder = new Recorder();

    /** Asks for the key and returns the request's screen, which has opened the settings page with the given action. */
    private ActivityController<PermissionRequestActivity> request(String key, String settingsAction) {
        // The library and the guide config are set up on every call; the config uses the builder's
        // defaults, which include the guide delay waited out below.
        com.blankj.utilcode.util.Utils.init(app);
        PermissionManager.init(new PermissionConfig.Builder().build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionManager.requestPermissions(from, recorder, key);
        // The request screen is built from the intent the caller started, so it carries the key;
        // its setup opens the settings page.
        ActivityController<PermissionRequestActivity> host = Robolectric.buildActivity(PermissionRequestActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        // The settings intent is taken off the host's queue here, so later reads of the queue see
        // what came after it.
        assertEquals(settingsAction, shadowOf(host.get()).getNextStartedActivity().getAction());
        // the guide comes after the config's delay (800 ms)
        shadowOf(Looper.getMainLooper()).idleFor(900, TimeUnit.MILLISECONDS);
        return host;
    }

    @Test
    public void usageAccessShowsTheOverlayGuideAndIsReadAgainOnReturn() {
        // Usage access starts off and overlays are allowed, which makes the guide appear as a
        // window over settings.
        SpecialAccessRulesTest.setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, false);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<PermissionRequestActivity> host = request("android:get_usage_stats", Settings.ACTION_USAGE_ACCESS_SETTINGS);

        // Every window the window manager holds is searched, keeping the first view found with the
        // guide id.
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        GuideView guide = null;
        for (android.view.View window : windows.getViews()) {
            guide = guide != null ? guide : window.findViewById(ViewIds.guideView);
        }
        // The guide's rule for this key carries the SCROLL_CLICK_APP action.
        assertEquals(ClickAction.SCROLL_CLICK_APP, guide.rule.getClickAction());

        // The user switches it on and comes back.
        SpecialAccessRulesTest.setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, true);
        // Pause then resume mimics coming back from settings; on resume the host reads the op
        // again and reports it granted.
        host.pause().resume();
        assertTrue(recorder.all);
        assertTrue(host.get().isFinishing());
        // The provider is a singleton, so it is released after the overlay test.
        AppContextProvider.getInstance().release();
    }

    @Test
    public void withoutOverlayTheGuidePageOpensAndARefusalIsReported() {
        SpecialAccessRulesTest.setOp("android:write_settings", false);
        // With overlays refused, the guide cannot be drawn as a window, so the guide page is
        // started instead.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<PermissionRequestActivity> host = request("android.permission.WRITE_SETTINGS", Settings.ACTION_MANAGE_WRITE_SETTINGS);

        // The settings intent was consumed inside request, so the next started activity is the
        // guide page.
        Intent page = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), page.getComponent().getClassName());
        // The page receives the key in the permission_name extra.
        assertEquals("android.permission.WRITE_SETTINGS", page.getStringExtra("permission_name"));

        // Back without switching it on.
        host.pause().resume();
        assertFalse(recorder.all);
        assertArrayEquals(new String[]{"android.permission.WRITE_SETTINGS"}, recorder.left);
    }

    @Test
    public void screenCaptureConsentHandsItsIntentToTheRule() {
        // No settings page here: the host starts an activity for result with request code 10001
        // and waits for the consent answer.
        PermissionManager.init(new PermissionConfig.Builder().build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionManager.requestPermissions(from, recorder, "android:project_media");
        ActivityController<PermissionRequestActivity> host = Robolectric.buildActivity(PermissionRequestActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        assertEquals(10001, shadowOf(host.get()).getNextStartedActivityForResult().requestCode);
        // The user accepts the capture in the system's consent dialog.
        host.pause();
        host.get().onActivityResult(10001, Activity.RESULT_OK, new Intent());
        host.resume();
        assertTrue(recorder.all);
        ((ScreenCapturePermission) PermissionRegistry.get("android:project_media")).projectionIntent = null;
    }
}
