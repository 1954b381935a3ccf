package app.oaid.core.sdk.codec;

import android.text.TextUtils;

/**
 * Id checks: an empty id, or one made only of zeros, f's and dashes (what a device hands out when
 * it has no id), is invalid.
 */
public final class ScanType {

    public static boolean isInvalid(String id) {
        return TextUtils.isEmpty(id) || id.replaceAll("[0fF\\-]", "").isEmpty();
    }
}
