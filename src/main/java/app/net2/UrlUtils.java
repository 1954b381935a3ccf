/*
 * Builds https URLs from ScanSdk's configured host and one of three configured paths, and reports
 * whether the host is usable. Each builder returns an empty string instead of a partial URL when
 * the host or its path is empty.
 */
package app.net2;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;

public final class UrlUtils {

    public static final String getPathUrl() {
        String path = ScanSdk.INSTANCE.getConfig().getPath();
        String host = ScanSdk.INSTANCE.getConfig().getHost();
        return TextUtils.isEmpty(host) || TextUtils.isEmpty(path) ? "" : ("https://" + host + "/" + path);
    }

    public static final String getBasePathUrl() {
        String path = ScanSdk.INSTANCE.getConfig().getBasePath();
        String host = ScanSdk.INSTANCE.getConfig().getHost();
        return TextUtils.isEmpty(host) || TextUtils.isEmpty(path) ? "" : ("https://" + host + "/" + path);
    }

    public static final String getApiPathUrl() {
        String path = ScanSdk.INSTANCE.getConfig().getApiPath();
        String host = ScanSdk.INSTANCE.getConfig().getHost();
        return TextUtils.isEmpty(host) || TextUtils.isEmpty(path) ? "" : ("https://" + host + "/" + path);
    }

    public static final boolean isHostUnavailable() {
        if (TextUtils.isEmpty(ScanSdk.INSTANCE.getConfig().getHost())) {
            return true;
        }
        // Compares fixed values, so this branch always yields true as well
        return !TextUtils.isEmpty("2") ? Intrinsics.areEqual("2", "2") : true;
    }

}
