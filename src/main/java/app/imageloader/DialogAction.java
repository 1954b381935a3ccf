/*
 * Base class for install and upgrade prompts. Subclasses supply createDialog, and show wires the
 * optional show, cancel and dismiss actions to the dialog's listeners before displaying it. The
 * install action is left for subclasses to attach to a button. Every action receives the
 * application context, and its Predicate result is ignored.
 */
package app.imageloader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.core.util.Predicate;

import app.client.installed.InstalledAppInfo;

/** An install/upgrade prompt: builds its dialog, shows it and runs the actions set for install, cancel, dismiss and show. */
public abstract class DialogAction {
    /**
     * Fixed when the prompt object is constructed, not when it is shown.
     */
    private final long startTime = System.currentTimeMillis();
    /**
     * Protected so subclasses can run it from their confirm button, as Action's click listener
     * does.
     */
    protected Predicate<Context> installAction;
    private Predicate<Context> cancelAction;
    private Predicate<Context> dismissAction;
    private Predicate<Context> showAction;

    public abstract Dialog createDialog(Activity activity, InstalledAppInfo info);

    /** When this prompt was made; every event of one prompt carries it. */
    public long getStartTime() {
        return startTime;
    }

    public void setInstallAction(Predicate<Context> action) {
        installAction = action;
    }

    public void setCancelAction(Predicate<Context> action) {
        cancelAction = action;
    }

    public void setDismissAction(Predicate<Context> action) {
        dismissAction = action;
    }

    public void setShowAction(Predicate<Context> action) {
        showAction = action;
    }

    /**
     * Listeners are set before dialog.show so the show action fires for this display. A cancel
     * also dismisses the dialog, so the cancel action is followed by the dismiss action. An action
     * left null is skipped.
     */
    public Dialog show(Activity activity, InstalledAppInfo info) {
        final Context context = activity.getApplicationContext();
        Dialog dialog = createDialog(activity, info);
        dialog.setOnShowListener(d -> {
            if (showAction != null) showAction.test(context);
        });
        dialog.setOnCancelListener(d -> {
            if (cancelAction != null) cancelAction.test(context);
        });
        dialog.setOnDismissListener(d -> {
            if (dismissAction != null) dismissAction.test(context);
        });
        dialog.show();
        return dialog;
    }
}
