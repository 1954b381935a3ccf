/*
 * Loads a drawable for a resource id through ContextCompat, which picks the right loader for each
 * API level; the result may be null.
 */
package compat.ui.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads drawables by resource id. */
public final class IconLoader {
    public static Drawable defaultIcon(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
