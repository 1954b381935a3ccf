/*
 * Builds the icon-style upgrade prompt as a ProgressDialog filled from the InstalledAppInfo. Its
 * confirm button runs the install action set on the prompt, and building it counts the prompt as
 * shown for UpdateTracker.
 */
package app.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.cache8.PluginCache;
import app.client.installed.InstalledAppInfo;
import app.dialog2.DialogActivity;
import trade.cleanup.matrices.R;

/** The prompt with the app's icon (ProgressDialog): name, text and the install button. */
public class ImageDialog extends Action {

    public ImageDialog(boolean cancelable, boolean hideNever) {
        super(cancelable, hideNever);
    }

    @Override
    public Dialog createDialog(Activity activity, InstalledAppInfo info) {
        Context context = activity.getApplicationContext();
        // DialogActivity's type becomes "apk" when the plugin cache holds a file for this package,
        // and null otherwise.
        DialogActivity.setType(PluginCache.getInstance(context).getPluginFile(info.packageName) != null ? "apk" : null);
        ProgressDialog dialog = new ProgressDialog(activity);
        // The icon is set only when package info is available. Otherwise the dialog keeps its
        // default icon.
        if (info.packageInfo != null) {
            dialog.setIcon(info.packageInfo.applicationInfo.loadIcon(activity.getPackageManager()));
        }
        dialog.setTitleText(info.label).setMessageText(info.extra)
                .setConfirmButton(activity.getText(R.string.guide_dialog_install), true, createClickListener(context));
        // Counting happens while the dialog is built, which is inside DialogAction.show and before
        // dialog.show.
        reportShown(context, info);
        return dialog;
    }
}
