/*
 * Drives a runtime-permission request from start to answer: PermissionManager.request starts
 * PermissionRequestActivity, whose setup asks the system for the single permission, and the test
 * then calls onRequestPermissionsResult by hand as the system dialog would. The Recorder captures
 * both callback forms, the per-permission results and the final summary with the permissions left
 * ungranted. Both tests also check that PermissionPrefs marks the permission as applied, whether
 * the user said yes or no.
 */
package app.permission2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permission.guide.PermissionManager;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    /**
     * Keeps per-permission results in arrival order as "name=granted" strings and the last
     * summary; all stays null until the summary arrives, so a missing summary makes assertTrue
     * fail on unboxing.
     */
    static class Recorder extends PermissionCallbackProxy {
        final List<String> events = new ArrayList<>();
        Boolean all;
        String[] left;

        @Override
        public void onResult(String permission, boolean granted) {
            events.add(permission + "=" + granted);
        }

        @Override
        public void onResult(boolean allGranted, String... permissions) {
            all = allGranted;
            left = permissions;
        }
    }

    /**
     * Checks two steps before returning the host: the request started PermissionRequestActivity,
     * and the host's setup asked the system for exactly this one permission.
     */
    private PermissionRequestActivity startRequest(Activity from, Recorder recorder, String permission) {
        PermissionManager.request(from, recorder, permission);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), next.getComponent().getClassName());
        PermissionRequestActivity host = Robolectric.buildActivity(PermissionRequestActivity.class, next).setup().get();
        assertArrayEquals(new String[]{permission}, shadowOf(host).getLastRequestedPermission().requestedPermissions);
        return host;
    }

    @Test
    public void deniedPermissionIsAskedAndTheSystemAnswerReachesTheCallback() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        assertFalse(PermissionManager.hasAll(from, Manifest.permission.CAMERA));
        PermissionRequestActivity host = startRequest(from, recorder, Manifest.permission.CAMERA);

        // The user allows it in the system dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The shadow grant is applied first so that hasAll afterwards reads the permission as
        // held, as it would be after a real dialog.
        host.onRequestPermissionsResult(PermissionRequestActivity.REQUEST_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        // Exactly one per-permission event, and an empty left array: a granted permission is not
        // listed in the summary.
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA + "=true"), recorder.events);
        assertTrue(recorder.all);
        assertEquals(0, recorder.left.length);
        // The host finishes itself once the answer has been handed on.
        assertTrue(host.isFinishing());
        assertTrue(PermissionPrefs.isApplied(from, Manifest.permission.CAMERA));
        assertTrue(PermissionManager.hasAll(from, Manifest.permission.CAMERA));
    }

    @Test
    public void refusedPermissionIsReportedAsLeft() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        PermissionRequestActivity host = startRequest(from, recorder, Manifest.permission.RECORD_AUDIO);
        // A denied answer leaves all false with the permission in left, and it is still recorded
        // as applied.
        host.onRequestPermissionsResult(PermissionRequestActivity.REQUEST_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(recorder.all);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, recorder.left);
        assertTrue(PermissionPrefs.isApplied(from, Manifest.permission.RECORD_AUDIO));
    }
}
