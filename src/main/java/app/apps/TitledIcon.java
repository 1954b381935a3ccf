package app.apps;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;

import app.toolbox.core.ui.model.ProcessInfo;

/** A running app as the boost screens show it: its process (package) name, label and icon. */
public final class TitledIcon implements ProcessInfo {
    public final String processName;
    public final CharSequence label;
    public final Drawable icon;

    public TitledIcon(String processName, CharSequence label, Drawable icon) {
        this.processName = processName;
        this.label = label;
        this.icon = icon;
    }

    public final String getProcessName() {
        return this.processName;
    }

    public final CharSequence getLabel() {
        return this.label;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    /** Opens the system page of the app, where it can be stopped. */
    public final Intent getAction() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", processName, null));
    }
}
