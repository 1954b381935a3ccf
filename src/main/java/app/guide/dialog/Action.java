package app.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.client.installed.InstalledAppInfo;
import app.imageloader.DialogAction;
import app.state.UpdateTracker;

/** The app's own upgrade prompts: the positive button runs the install action; a shown prompt counts for the cadence. */
public abstract class Action extends DialogAction {
    private final boolean cancelable;

    public Action(boolean cancelable, boolean hideNever) {
        this.cancelable = cancelable;
    }

    public DialogInterface.OnClickListener createClickListener(final Context context) {
        return (dialog, which) -> {
            if (installAction != null) installAction.test(context);
        };
    }

    /** Counts the prompt of this version as shown now (UpdateTracker's cadence). */
    protected void reportShown(Context context, InstalledAppInfo info) {
        UpdateTracker.recordStateTime(context, info);
        UpdateTracker.incrementCount(context, info);
    }

    @Override
    public Dialog show(Activity activity, InstalledAppInfo info) {
        Dialog dialog = super.show(activity, info);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
