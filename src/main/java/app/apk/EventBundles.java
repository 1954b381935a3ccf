/*
 * Builds Bundles for install-prompt events. buildShowBundle holds the start time, tag, source and
 * the action "show". buildEventBundle starts from that bundle and adds the outcome fields.
 */
package app.apk;

import android.os.Bundle;

/** The values of an install-prompt event: when the prompt started, from where, and what the user did. */
public final class EventBundles {
    public static Bundle buildShowBundle(long startTime, String startTag, String source) {
        Bundle bundle = new Bundle();
        bundle.putLong("start_time", startTime);
        bundle.putString("start_tag", startTag);
        bundle.putString("source", source);
        bundle.putString("action", "show");
        return bundle;
    }

    public static Bundle buildEventBundle(long startTime, String startTag, String type, String source, String action,
            int result, String path, int versionCode, String packageName, String installer) {
        Bundle bundle = buildShowBundle(startTime, startTag, source);
        bundle.putString("type", type);
        // This overwrites the "show" action put by buildShowBundle, so the bundle carries the
        // caller's action instead.
        bundle.putString("action", action);
        bundle.putInt("result", result);
        bundle.putString("path", path);
        bundle.putInt("version_code", versionCode);
        bundle.putString("package", packageName);
        bundle.putString("installer", installer);
        return bundle;
    }
}
