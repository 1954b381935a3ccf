/*
 * Reads the request id and permissions from its intent and takes the registered target, ending at
 * once if any is missing. It asks the system for the permissions and marks each as asked. It then
 * builds a PermissionRequester for the target and calls its accept or deny callback, and finishes
 * in every case.
 */
package base.permission.request;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.permission2.PermissionPrefs;

/**
 * The host process's request activity: asks the system for a PermissionRequester's permissions and
 * hands the answer to the target registered under the request id, through the requester's callback.
 */
public class PermissionActivity extends Activity {

    public long requestId;
    public Object target;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the id is 0, and the lookup finds a target only if one was registered
        // under 0.
        requestId = getIntent().getLongExtra(AppEnvironment.EXTRA_REQUEST_ID, 0);
        String[] permissions = getIntent().getStringArrayExtra(AppEnvironment.EXTRA_PERMISSIONS);
        // take removes the entry. A recreated activity running onCreate again finds no target and
        // finishes.
        target = AppEnvironment.getInstance().takeTarget(requestId);
        if (target == null || permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        // The request code is fixed at 1. onRequestPermissionsResult does not check it.
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // Every permission asked is marked as asked, which is what lets getPermissionState
            // report 1 later.
            PermissionPrefs.setApplied(this, permissions[i]);
            // A missing grant entry counts as denied. An empty grantResults array marks every
            // permission denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionRequester requester = PermissionRequester.create(this).setTarget(target);
        PermissionRequester.bindCount.incrementAndGet();
        try {
            if (denied.isEmpty()) {
                // accept gets the full array only when nothing was denied. Otherwise deny gets
                // just the denied permissions, for example one of two.
                requester.callback.accept(permissions);
            } else {
                requester.callback.deny(denied.toArray(new String[0]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even when the callback throws, because the catch above only prints the
        // exception.
        finish();
    }
}
