package app.dialog3;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import common.base.core.core.BaseTabFragment;
import permission.guide.PermissionManager;

public final class DialogRateGate {

    public static final String LAST_SHOWN_KEY = StringDecoder.decode("");

    public static final DialogRateGate INSTANCE = new DialogRateGate();

    public static final String PREFS_NAME = StringDecoder.decode("");

    public final void showIfDue(
            Activity activity,
            Class<? extends ActivityLauncher<?>> activityClass,
            BindingDialog<?> launchDialog,
            Function0<Unit> onConfirm,
            Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activityClass, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(launchDialog, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onConfirm, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onDismiss, StringDecoder.decode(""));

        DialogCallback callback = new DialogCallback() {

            @Override
            public void onCancel() {
                onDismiss.invoke();
            }

            @Override
            public void onConfirm() {
                onConfirm.invoke();
            }
        };

        long now = System.currentTimeMillis();
        long last = BaseTabFragment.prefs(PREFS_NAME).getLong(LAST_SHOWN_KEY, 0L);

        // The dialog is shown at most once every 24 hours; otherwise the activity is opened directly
        if (now - last > TimeUnit.HOURS.toMillis(24L)) {
            BaseTabFragment.prefs(PREFS_NAME).putLong(LAST_SHOWN_KEY, System.currentTimeMillis());
            launchDialog.setCallback(callback);
            launchDialog.show();
            return;
        }
        ActivityLauncher.instance.launch(
                activity,
                activityClass,
                callback);
    }

    /** The names the clean-result tiles call these two by. */
    public final boolean shouldShow(Context context) {
        return hasPermission(context);
    }

    public final void show(Activity activity, Class<? extends ActivityLauncher<?>> activityClass,
            BindingDialog<?> launchDialog, Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
        showIfDue(activity, activityClass, launchDialog, onConfirm, onDismiss);
    }

    public final boolean hasPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return PermissionManager.hasPermission(context, StringDecoder.decode(""));
    }
}
