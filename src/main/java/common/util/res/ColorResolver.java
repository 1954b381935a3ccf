/*
 * Reads a color resource's int value through ContextCompat, which handles the API-level
 * differences in reading colors.
 */
package common.util.res;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A color resource's value.
 */
public final class ColorResolver {

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
