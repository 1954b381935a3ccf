/*
 * Base for list decoration builders, holding the context, corner radius and background. Subclasses
 * read these fields when they build their decoration.
 */
package common.recycler.decoration.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Settings shared by the list decorations: corner radius and background. */
public abstract class DecorationBuilder {
    public final Context context;
    /**
     * Corner radius in pixels; 0, the default, gives square corners.
     */
    public int radius;
    /**
     * The card's background; a null background makes the built decoration draw nothing.
     */
    public Drawable backgroundDrawable;

    public DecorationBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns the base type, so a chain that ends in a subclass method needs a cast or a separate
     * subclass reference.
     */
    public DecorationBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public DecorationBuilder setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable = drawable;
        return this;
    }
}
