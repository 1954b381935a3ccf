/*
 * Optional event reporting. The report overloads fill a Bundle with the name and whichever of
 * action, type and text are non-empty, and send passes it to SdkBridge.logEvent under a fixed name
 * and tag. Nothing is built or sent while enabled is false, which is the default until setEnabled
 * turns it on.
 */
package app.permission2;

import android.os.Bundle;
import android.text.TextUtils;

import IoUtils.stats.Metrics.SdkBridge;

public class PermissionTracker {

    private static final int TAG = 67247477;
    
    private static final String NAME = "lib_permission";

    private static final String LOG_NAME = "name_s";

    private static final String LOG_ACTION = "action_s";

    private static final String LOG_TYPE = "type_s";

    private static final String LOG_TEXT = "text_s";

    public static boolean enabled = false;

    /**
     * Also drops a null bundle, so callers may pass one without checking.
     */
    public static void send(Bundle bundle) {
        if (enabled && bundle != null) {
            SdkBridge.logEvent(NAME, TAG, bundle);
        }
    }

    public static void report(String name) {
        report(name, null);
    }

    public static void report(String name, String action) {
        report(name, action, null);
    }

    public static void report(String name, String action, String type) {
        report(name, action, type, null);
    }

    /**
     * The name is always stored, even when null or empty, while the other three fields are omitted
     * when null or empty. For example, report("cam", "", "t") yields only name_s and type_s.
     */
    public static void report(String name, String action, String type, String text) {
        if (enabled) {
            Bundle bundle = new Bundle();
            bundle.putString(LOG_NAME, name);
            if (!TextUtils.isEmpty(action)) {
                bundle.putString(LOG_ACTION, action);
            }
            if (!TextUtils.isEmpty(type)) {
                bundle.putString(LOG_TYPE, type);
            }
            if (!TextUtils.isEmpty(text)) {
                bundle.putString(LOG_TEXT, text);
            }
            send(bundle);
        }
    }

    public static void setEnabled(boolean enabled) {
        PermissionTracker.enabled = enabled;
    }

    /**
     * track, trackEvent, reportEvent, reportInfo and reportDetail are plain aliases of the report
     * overloads that take the same arguments.
     */
    public static void track(String name, String action, String type) {
        report(name, action, type);
    }

    public static void trackEvent(String name, String action) {
        report(name, action);
    }

    public static void reportEvent(String name) {
        report(name);
    }

    public static void reportInfo(String name, String action, String type) {
        report(name, action, type);
    }

    public static void reportDetail(String name, String action, String type, String text) {
        report(name, action, type, text);
    }
}
