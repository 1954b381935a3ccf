/*
 * Resolves a colour resource id to its colour int through ContextCompat, using the given context.
 */
package support.ktx.content;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Colours from resources. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
