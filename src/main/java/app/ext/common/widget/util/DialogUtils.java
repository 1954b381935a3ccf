package app.ext.common.widget.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.StringDecoder;

public class DialogUtils {
    static {
        StringDecoder.decode("");
    }

    public static void show(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context ownerActivity = dialog.getContext();
            if ((ownerActivity instanceof Activity) && ((Activity) ownerActivity).isFinishing()) {
                return;
            }
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        } catch (Throwable unused) {
        }
    }

    public static void dismiss(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context ownerActivity = dialog.getContext();
            if ((ownerActivity instanceof Activity) && ((Activity) ownerActivity).isFinishing()) {
                return;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable unused) {
        }
    }
}
