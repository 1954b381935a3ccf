package reporting.api.reporter;

import app.core2.Settings2;

/**
 * What a crash report carries about the crash settings.
 */
public final class ReporterConfig {

    /** Reports may be sent only when crash capture is on and uploading is allowed. */
    public static boolean checkSettings(Settings2 settings) {
        return settings.isEnabled() && settings.isUploadEnabled();
    }

    /** The settings' tag and suffix, for the report's extra line. */
    public static String createExtra(Settings2 settings) {
        return settings.getTag() + "/" + settings.getSuffix();
    }
}
