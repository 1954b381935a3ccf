package base.permission.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import base.permission.request.icons.Action;
import base.permission.request.icons.Denied;
import base.permission.request.icons.NeverAskAgain;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    public static class Target {
        String[] granted;
        String[] denied;
        String[] never;

        @Action
        void onGranted(String[] permissions) {
            granted = permissions;
        }

        @Denied
        void onDenied(String[] permissions) {
            denied = permissions;
        }

        @NeverAskAgain
        void onNeverAskAgain(String[] permissions) {
            never = permissions;
        }
    }

    private PermissionActivity request(Application app, Target target, String... permissions) {
        PermissionRequester.create(app).setPermissions(permissions).setTarget(target).request();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        PermissionActivity host = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        assertArrayEquals(permissions, shadowOf(host).getLastRequestedPermission().requestedPermissions);
        return host;
    }

    @Test
    public void requesterHandsBackTheSetTheSystemGranted() {
        Application app = RuntimeEnvironment.getApplication();
        Target target = new Target();
        PermissionActivity host = request(app, target, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The user allows both in the system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        host.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, target.granted);
        assertNull(target.denied);
    }

    @Test
    public void refusedPermissionGoesToTheDeniedMethod() {
        Application app = RuntimeEnvironment.getApplication();
        Target target = new Target();
        PermissionActivity host = request(app, target, Manifest.permission.CAMERA);
        // After a refusal the system offers a rationale: the permission may be asked again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        host.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, target.denied);
        assertNull(target.granted);
        assertNull(target.never);
    }

    @Test
    public void refusalWithoutRationaleIsNeverAskAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Target target = new Target();
        PermissionActivity host = request(app, target, Manifest.permission.CAMERA);
        host.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, target.never);
        assertNull(target.denied);
    }

    @Test
    public void settingsOpenedFromTheApplicationStartInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionRequester.create(app).startCategorySettings(app, new int[0], app.getPackageName());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void grantedPermissionIsAnsweredWithoutAsking() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Target target = new Target();
        PermissionRequester.create(app).setPermissions(new String[]{Manifest.permission.CAMERA}).setTarget(target).request();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, target.granted);
    }
}
