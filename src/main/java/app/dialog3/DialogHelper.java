package app.dialog3;

import android.content.Context;

import app.StringDecoder;
import permission.guide.PermissionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogHelper {

    public static final DialogHelper INSTANCE = new DialogHelper();

    public final void show(BindingDialog<?> dialog,
            Function0<Unit> onConfirm,
            Function0<Unit> onCancel) {
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
                onConfirm.invoke();
            }

            @Override
            public void onCancel() {
                onCancel.invoke();
            }
        });
        dialog.show();
    }

    public final boolean hasPermission(Context context) {
        return PermissionManager.isPermissionGranted(context, StringDecoder.decode(""));
    }

}
