/*
 * Exercises two permission rules against Robolectric's system state. The notification-listener
 * rule is checked against the secure setting that lists enabled listeners, and the overlay
 * dispatcher against the canDrawOverlays flag. Each test flips that state, checks the rule's
 * answer, then calls jump and reads the intent the activity started.
 */
package app.permission.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationListenerPermissionTest {

    @Test
    public void reportsTheSecureSettingAndOpensListenerSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationListenerPermission rule = new NotificationListenerPermission();
        // A listener list holding only another package's component must read as not granted, so
        // check has to match this app's own package rather than accept any non-empty value.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                "other.app/other.app.Listener");
        assertFalse(rule.check(activity, "notification_listener"));
        // Entries are colon-separated as the secure setting stores them; appending one whose
        // package is this app's turns the answer to true.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                "other.app/other.app.Listener:" + activity.getPackageName() + "/" + activity.getPackageName() + ".Listener");
        assertTrue(rule.check(activity, "notification_listener"));

        // jump reports true, and the shadow activity keeps the started intent so its action can be
        // read back.
        assertTrue(rule.jump(activity));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", opened.getAction());
    }

    @Test
    public void overlayDispatcherOpensTheOverlayScreenAndRecordsTheTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverlayHelperDispatcher dispatcher = new OverlayHelperDispatcher();
        // With the default manufacturer the dispatcher holds the default helper, already chosen
        // right after construction.
        assertTrue(dispatcher.helper instanceof DefaultOverlayHelper);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        assertFalse(dispatcher.check(activity, "android:system_alert_window"));
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        assertTrue(dispatcher.check(activity, "android:system_alert_window"));
        dispatcher.jump(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.getAction());
        // jump also records which action target applies, here the permission-info target.
        assertEquals(app.permission2.ActionTargets.TO_PERMISSION_INFO, dispatcher.target);
    }
}
