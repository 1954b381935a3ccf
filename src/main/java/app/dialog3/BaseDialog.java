package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.StringDecoder;

import app.permission2.PermissionCallbackProxy;
import permission.guide.PermissionManager;

public abstract class BaseDialog<T extends ViewBinding> extends Dialog {

    public final T binding;

    public DialogCallback callback;

    public BaseDialog(Activity act, T viewBinding) {
        super(act, 0);
        binding=viewBinding;
        requestWindowFeature(1);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Swallow the back key so the dialog can only be closed from its own buttons
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.7f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public abstract void bind(T t, Bundle bundle);

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override 
    public void show() {
        Activity act = getOwnerActivity();
        Context ctx = getContext();
        // Walk the context chain to find the hosting activity
        while (act == null && ctx != null) {
            if (ctx instanceof Activity) {
                act = (Activity) ctx;
            } else if (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
            } else {
                ctx = null;
            }
        }
        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
            super.show();
        }
    }

    @Override 
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bind(binding, bundle);
    }

    public final void checkPermission(DialogCallback resultCallback) {
        String permission = StringDecoder.decode(Build.VERSION.SDK_INT >= 30 ? "" : "");
        PermissionManager.request(getContext(), new PermissionCallbackProxy() {

            @Override
            public void onResult(boolean allGranted, String... permissions) {
                super.onResult(allGranted, permissions);
                if (PermissionManager.hasPermission(BaseDialog.this.getContext(), StringDecoder.decode(""))) {
                    resultCallback.onConfirm();
                } else {
                    resultCallback.onCancel();
                }
            }
        }, permission);
    }

    public final void notifyConfirm() {
        DialogCallback current = this.callback;
        if (current != null) {
            current.onConfirm();
        }
    }

    public final void notifyDismiss() {
        DialogCallback current = this.callback;
        if (current != null) {
            current.onCancel();
        }
    }
}
