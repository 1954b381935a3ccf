package app.patch.util;

import app.patch.util.result.PatchUtil;

/**
 * Hotfix reporting is on when a patch server is set.
 */
public final class AppContextProvider {
    public static boolean isReportEnabled() {
        return PatchUtil.serverUrl() != null;
    }
}
