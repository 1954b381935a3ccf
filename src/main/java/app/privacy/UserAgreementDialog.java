package app.privacy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import defPackage.WebPage;

import app.core.device.util.DeviceHelper;

import app.core.task.Unit;
import app.core.task.OrderParser;
import app.core.task.ScanListener;
import app.core.task.async.Task;
import app.core.task.util.Preconditions;
import app.core.context.AppContextProvider;
import app.StringDecoder;

public final class UserAgreementDialog implements PrivacyDialog {

    public final OrderParser dialogLazy;

    public UserAgreementDialog(ComponentActivity activity,
            Task<Unit> task1,
            Task<Unit> task2) {

        Preconditions.checkNotNull(activity, StringDecoder.decode(""));
        Preconditions.checkNotNull(task1, StringDecoder.decode(""));
        Preconditions.checkNotNull(task2, StringDecoder.decode(""));

        dialogLazy = ScanListener.lazy(
                new PrivacyDialogFactory(activity, this, task1, task2));
    }

    @Override
    public void show() {
        getDialog().show();
    }

    @Override
    public boolean isShowing() {
        return getDialog().isShowing();
    }

    public final void openLink(Context context, String url) {

        Preconditions.checkNotNull(url, StringDecoder.decode(""));

        if (context == null) {
            return;
        }

        // Use an external viewer when one is available, otherwise the in-app page.
        if (DeviceHelper.hasBrowser()) {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.parse(url);
            Preconditions.checkValueNotNull(uri, StringDecoder.decode(""));
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            WebPage.Launcher.open(WebPage.launcher, context, url, false, 4, null);
        }
    }

    public final AppContextProvider getDialog() {

        Object value = dialogLazy.getValue();
        Preconditions.checkValueNotNull(value, StringDecoder.decode(""));
        return (AppContextProvider) value;
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        getDialog().setOnShowListener(onShowListener);
    }
}
