package app.core.device.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Staged rollout: a device takes part when its fixed bucket (0-99, from its Android id) is below
 * the rollout percentage.
 */
public final class RolloutUtil {

    public static int bucket(String id) {
        return ((id == null ? 0 : id.hashCode()) & 0x7fffffff) % 100;
    }

    public static boolean isEnabled(Context context, int percent) {
        if (context == null) {
            return false;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return bucket(id) < percent;
    }
}
