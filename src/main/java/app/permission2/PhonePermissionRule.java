/*
 * Opens this app's details page in Settings through a package URI, and falls back on
 * SettingsLauncher.openSettings when starting that page throws.
 */
package app.permission2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.permission.core.checker.SettingsLauncher;

/**
 * Opens this app's details page in Settings, where its permissions are switched.
 */
public final class PhonePermissionRule {

    public static void open(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            // A missing settings activity (ActivityNotFoundException) is caught here together with
            // any other start failure.
            activity.startActivity(intent);
        } catch (Exception e) {
            SettingsLauncher.openSettings(activity);
        }
    }
}
