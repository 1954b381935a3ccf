/*
 * Checks and requests the overlay permission on vivo devices. isGranted reads the app's
 * floating-window mode from two vendor content providers in turn, treating 0 as granted and any
 * other non-negative value as denied. Only when both providers give -1 does it track the failure
 * and use the shared SDK-level check. jump reuses one intent across three permissionmanager
 * activities, tried in sequence, before fallbackJump.
 */
package app.permission.rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.permission2.ActionTargets;
import app.permission2.PermissionTracker;

public final class VivoOverlayHelper extends OverlayHelperBase {

    /**
     * Reads this app's floating window mode from the given provider, -1 when it cannot be read.
     */
    public static int queryFloatWindowMode(Context context, String uri) {
        Cursor query;
        try {
            // Selects rows whose pkgname column equals this app's package. A null cursor or a
            // thrown query both mean the provider is unavailable.
            query = context.getContentResolver().query(Uri.parse(uri), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
            if (query == null) {
                return -1;
            }
        } catch (Exception unused) {
            return -1;
        }
        // Only the first row is read; an empty cursor is closed and gives -1.
        if (query.moveToFirst()) {
            String str = "currentmode";
            if ("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp".equals(uri)) {
                // The iqoo provider names its column currentlmode, while any other URI reads
                // currentmode.
                str = "currentlmode";
            }
            int i;
            try {
                // getColumnIndex gives -1 for an absent column; any exception thrown while reading
                // the value is turned into -1 here instead of escaping.
                i = query.getInt(query.getColumnIndex(str));
            } catch (Exception unused2) {
                i = -1;
            }
            query.close();
            return i;
        }
        query.close();
        return -1;
    }

    @Override
    public final boolean isGranted(Context context) {
        int queryFloatWindowMode = queryFloatWindowMode(context, "content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        // For example, a mode of 1 from the first provider returns false without querying the
        // second, while -1 moves on to the permissionmanager provider.
        if (queryFloatWindowMode >= 0) {
            return queryFloatWindowMode == 0;
        } else {
            final int newQueryFloatWindowMode = queryFloatWindowMode(context, "content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            if (newQueryFloatWindowMode >= 0) {
                return newQueryFloatWindowMode == 0;
            } else {
                // Reached only when neither provider yields a non-negative mode.
                PermissionTracker.track("vivo_window_check_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return Settings.canDrawOverlays(context);
                }
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? isOverlayOpAllowed(context) : true;
            }
        }
    }

    @Override
    public final boolean jump(Activity activity) {
        String packageName = activity.getPackageName();
        Intent intent = new Intent();
        intent.putExtra("packagename", packageName);
        jumpTarget = ActionTargets.TO_PERMISSION_INFO;
        intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
        intent.setAction("secure.intent.action.softPermissionDetail");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
            // The tabId extra is added once and stays on the intent for the third attempt as well,
            // as does the softPermissionDetail action for every retry.
            intent.putExtra("tabId", "1");
            try {
                activity.startActivity(intent);
            } catch (Exception e3) {
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.FloatWindowManagerActivity");
                try {
                    activity.startActivity(intent);
                } catch (Exception e4) {
                    PermissionTracker.track("oem_jump_window_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                    fallbackJump(activity, intent);
                }
            }
        }
        return true;
    }
}
