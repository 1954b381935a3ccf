package support.appcompat.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a drawable (vector or bitmap) by resource id. */
public final class IconLoader {
    public static Drawable loadIcon(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
