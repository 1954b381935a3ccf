/*
 * Runs in this order: onCreate splits the names into special ones, which have a rule, and runtime
 * ones. It asks for the runtime names first; once they are answered, nextSpecial opens one special
 * settings screen at a time. onPause and onResume notice the return from that screen and read the
 * state again. complete reports every denied name, removes the alias and finishes. The fields
 * carry the state between these steps.
 */
package app.permission2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.permission.rules.PermissionRegistry;
import app.permission.rules.PermissionRegistry2;
import app.permission.rules.ScreenCapturePermission;

import java.util.ArrayList;

/**
 * Invisible host of one request from PermissionRegistry.request: asks the runtime permissions
 * through the system dialog, then opens each special permission's settings screen in turn and
 * checks it again when the user comes back. The outcome goes to the callback kept under the
 * request's alias in PermissionRegistry2, and each asked name is remembered in PermissionPrefs.
 */
public class PermissionRequestActivity extends Activity {

    public static final String EXTRA_ALIAS = "permission_alias";
    public static final String EXTRA_PERMISSIONS = "permission_list";
    public static final int REQUEST_CODE = 10086;

    public String alias;
    public PermissionCallbackProxy callback;
    /**
     * special is a queue that nextSpecial takes from the front. denied collects every name not
     * granted in both phases, and complete reports it.
     */
    public final ArrayList<String> special = new ArrayList<>();
    public final ArrayList<String> denied = new ArrayList<>();
    /**
     * jumped is not null from the moment a settings screen is opened until the onResume that reads
     * its result.
     */
    public String jumped;
    /** The settings screen of the jump came in front: only coming back from it reads the state again. */
    public boolean away;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alias = getIntent().getStringExtra(EXTRA_ALIAS);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        // When no callback is stored under the alias, or there is no list, the activity finishes
        // without reporting anything.
        callback = alias == null ? null : PermissionRegistry2.RegistryHolder.getInstance().callbacks.get(alias);
        if (callback == null || permissions == null) {
            finish();
            return;
        }
        ArrayList<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (PermissionRegistry.get(permission) != null) {
                special.add(permission);
            } else {
                runtime.add(permission);
            }
        }
        // Below API 23 the runtime names are not asked at all; they count as denied straight away.
        if (!runtime.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
        } else {
            denied.addAll(runtime);
            nextSpecial();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            // The result array can be shorter than the names, for example empty when the dialog is
            // interrupted; a missing entry counts as denied.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            PermissionPrefs.setApplied(this, permissions[i]);
            callback.onResult(permissions[i], granted);
            if (!granted) {
                denied.add(permissions[i]);
                callback.onDenied(permissions[i]);
                // The rationale is true after a denial that did not choose "don't ask again", so
                // onRationale only fires when asking again can still show the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permissions[i])) {
                    callback.onRationale(this, permissions[i]);
                }
            }
        }
        // The special screens start only after the runtime dialog is answered.
        nextSpecial();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen-capture consent (request 10001) hands back the projection's intent: its rule keeps it.
        PermissionActionResult result = jumped == null ? null : PermissionRegistry.get(jumped);
        if (requestCode == 10001 && resultCode == RESULT_OK && result instanceof ScreenCapturePermission) {
            ((ScreenCapturePermission) result).projectionIntent = data;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When nextSpecial runs from onCreate, jumped is already set before the first onResume.
        // Without this flag, that first resume would read the state before the user ever saw the
        // screen.
        away = jumped != null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a settings screen: the state is read again from the system.
        if (jumped != null && away) {
            away = false;
            String permission = jumped;
            jumped = null;
            PermissionActionResult result = PermissionRegistry.get(permission);
            // A name whose rule is gone counts as not granted.
            boolean granted = result != null && result.check(this, permission);
            PermissionPrefs.setApplied(this, permission);
            callback.onResult(permission, granted);
            if (!granted) {
                denied.add(permission);
                callback.onDenied(permission);
            }
            nextSpecial();
        }
    }

    public void nextSpecial() {
        if (special.isEmpty()) {
            complete();
            return;
        }
        // Names are taken in the order they were given.
        String permission = special.remove(0);
        PermissionActionResult result = PermissionRegistry.get(permission);
        // jumped is set before jump, so that the onPause caused by the opened screen sees it.
        jumped = permission;
        // A missing rule or a failed jump counts as denied and moves on at once; the recursion
        // goes at most as deep as the number of special names left.
        if (result == null || !result.jump(this)) {
            jumped = null;
            denied.add(permission);
            callback.onResult(permission, false);
            callback.onDenied(permission);
            nextSpecial();
            return;
        }
        callback.onPermissionGuide(this, permission);
    }

    public void complete() {
        String[] left = denied.toArray(new String[0]);
        boolean all = left.length == 0;
        // The alias is removed before reporting, so this callback can no longer be found under it.
        PermissionRegistry2.RegistryHolder.getInstance().remove(alias);
        callback.onResult(all, left);
        callback.onPermissionResult(all, left);
        callback.onComplete(false, left);
        // Setting callback to null makes a late onRequestPermissionsResult return at its null
        // check.
        callback = null;
        finish();
    }
}
