/*
 * Builds an install prompt for one app as a light Holo alert dialog. The app's label becomes the
 * title and its extra text the message, with one install button whose listener comes from the
 * inherited createClickListener. The window is made transparent with a 0.6 dim behind it.
 */
package app.guide.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import app.client.installed.InstalledAppInfo;

@SuppressLint("LongLogTag")
public class ConfirmDialog extends Action {

    public ConfirmDialog(boolean cancelable, boolean hideNever) {
        super(cancelable, hideNever);
    }

    @Override
    public Dialog createDialog(Activity activity, InstalledAppInfo info) {
        // The application context, not the activity, is handed to the click listener and the show
        // report; the activity is used only to build the dialog.
        final Context context = activity.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth)
                .setTitle(info.label)
                .setMessage(info.extra)
                .setPositiveButton(trade.cleanup.matrices.R.string.guide_dialog_install, createClickListener(context));
        // The show is reported while building, before the dialog is created or displayed, so it is
        // counted even if show is never called on the result.
        reportShown(context, info);
        AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();
        // getWindow can return null, and then the dialog keeps its theme's default window look.
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.6f);
        }
        return dialog;
    }
}
