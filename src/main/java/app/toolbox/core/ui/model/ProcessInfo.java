package app.toolbox.core.ui.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/** A running app as the process list shows it, with the action its button runs. */
public interface ProcessInfo {
    CharSequence getLabel();

    Drawable getIcon();

    Intent getAction();
}
