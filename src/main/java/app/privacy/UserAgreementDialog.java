package app.privacy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import defPackage.WebPageActivity;

import app.core.device.util.DeviceHelper;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import app.StringDecoder;

public final class UserAgreementDialog implements PrivacyDialog {

    public final Lazy dialogLazy;

    public UserAgreementDialog(ComponentActivity activity,
            Function0<Unit> task1,
            Function0<Unit> task2) {

        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(task1, StringDecoder.decode(""));
        Intrinsics.checkNotNull(task2, StringDecoder.decode(""));

        dialogLazy = LazyKt.lazy(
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

        Intrinsics.checkNotNull(url, StringDecoder.decode(""));

        if (context == null) {
            return;
        }

        // Use an external viewer when one is available, otherwise the in-app page.
        if (DeviceHelper.hasBrowser()) {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode(""));
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            WebPageActivity.Launcher.launchDefault(WebPageActivity.launcher, context, url, false, 4, null);
        }
    }

    public final QMUIDialog getDialog() {

        Object value = dialogLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (QMUIDialog) value;
    }

    /** Shows a text (the agreement or the policy) in the dialog's message. */
    public final void setContent(Context context, String text) {
        android.widget.TextView message = getDialog().findViewById(com.scoolandroid.sdsjercts.R.id.wn);
        if (message != null) {
            message.setText(text);
        }
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        getDialog().setOnShowListener(onShowListener);
    }
}
