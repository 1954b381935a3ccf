/*
 * Checks that each special-access key in PermissionRegistry follows what Robolectric's shadows
 * report: app ops, the overlay flag, a granted manifest permission, notification enabling and a
 * stored projection intent. assertFollows drives a key through an off state and then an on state
 * and expects isGranted to track both, so off must run first. setOp is public and static so the
 * guide tests can switch ops the same way. A second test sets the build manufacturer before
 * building each dispatcher and checks which vendor settings component jump opens.
 */
package app.permission.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

import app.permission.ManageStorage;
import app.permission2.ActionTargets;

/** The special accesses report what the emulated system says, under the keys the guide names. */
@RunWith(RobolectricTestRunner.class)
public class SpecialAccessRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test so the all-files check has a primary external volume to read.
     */
    @org.junit.Before
    public void mountStorage() {
        // the device's primary external volume, which the all-files check reads
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated-0");
    }

    /** Switches the app op on or off for this app, as its settings page would. */
    public static void setOp(String op, boolean allowed) {
        // App ops are keyed by uid and package, so the mode is set for this application's own uid;
        // true maps to MODE_ALLOWED and false to MODE_IGNORED.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(op, app.getApplicationInfo().uid,
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /**
     * The key doubles as the assertion message, so a failure names the rule that did not follow
     * the system.
     */
    private void assertFollows(String key, Runnable off, Runnable on) {
        off.run();
        assertFalse(key, PermissionRegistry.isGranted(app, key));
        on.run();
        assertTrue(key, PermissionRegistry.isGranted(app, key));
    }

    @Test
    public void eachRuleReportsTheStateOfTheSystem() {
        assertFollows("android:get_usage_stats", () -> setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, false), () -> setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, true));
        assertFollows("android.permission.WRITE_SETTINGS", () -> setOp("android:write_settings", false), () -> setOp("android:write_settings", true));
        assertFollows("android:system_alert_window", () -> ShadowSettings.setCanDrawOverlays(false), () -> ShadowSettings.setCanDrawOverlays(true));
        // The off step does nothing: a manifest permission stays ungranted until the shadow
        // application grants it.
        assertFollows("android.permission.SYSTEM_ALERT_WINDOW", () -> { }, () -> shadowOf(app).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertFollows("notification_display", () -> shadowOf(notifications).setNotificationsEnabled(false), () -> shadowOf(notifications).setNotificationsEnabled(true));
        // The registry hands back one shared rule, so its projectionIntent is state that outlives
        // this test; it is set back to null right after the check.
        ScreenCapturePermission capture = (ScreenCapturePermission) PermissionRegistry.get("android:project_media");
        assertFollows("android:project_media", () -> capture.projectionIntent = null, () -> capture.projectionIntent = new Intent());
        capture.projectionIntent = null;
        // ManageStorage is built directly and checked with an empty key; its answer follows the
        // manage_external_storage op.
        ManageStorage allFiles = new ManageStorage();
        setOp("android:manage_external_storage", false);
        assertFalse(allFiles.check(app, ""));
        setOp("android:manage_external_storage", true);
        assertTrue(allFiles.check(app, ""));
    }

    @Test
    public void vendorRomsOpenTheirOwnOverlayScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper is already set right after construction, so a fresh dispatcher is built after
        // each setManufacturer call.
        ShadowBuild.setManufacturer("vivo");
        OverlayHelperDispatcher vivo = new OverlayHelperDispatcher();
        vivo.jump(activity);
        assertEquals("com.vivo.permissionmanager.activity.SoftPermissionDetailActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The manufacturer is given in upper case here, so the dispatcher's vendor match must
        // accept that spelling.
        ShadowBuild.setManufacturer("OPPO");
        OverlayHelperDispatcher oppo = new OverlayHelperDispatcher();
        oppo.jump(activity);
        assertEquals("com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The vendor path records the same permission-info target as the default path.
        assertEquals(ActionTargets.TO_PERMISSION_INFO, oppo.target);
    }
}
