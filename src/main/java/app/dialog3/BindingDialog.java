package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.StringDecoder;
import app.permission2.PermissionCallbackProxy;
import permission.guide.PermissionManager;
import res.core.main.style.Style;

public abstract class BindingDialog<T extends ViewBinding> extends Dialog {

    public final T binding;
    public DialogCallback callback;

    public BindingDialog(Activity activity,
            T binding) {
        super(activity, Style.DialogNoneBackground);
        this.binding = binding;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // swallow the back key
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        params.width = point.x;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBindingCreated(binding, savedInstanceState);
    }

    @Override
    public void show() {
        // only show while the owning activity is still alive
        Activity activity = getOwnerActivity();
        Context context = getContext();
        while (activity == null && context != null) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                ContextWrapper wrapper = (ContextWrapper) context;
                context = wrapper.getBaseContext();
            } else {
                context = null;
            }
        }
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            super.show();
        }
    }

    public abstract void onBindingCreated(T binding,
            Bundle savedInstanceState);

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public final void requestPermission(DialogCallback listener) {
        PermissionManager.requestPermissions(getContext(), new PermissionCallbackProxy() {
            @Override
            public void onResult(boolean success, String... withoutPermissions) {
                super.onResult(success, withoutPermissions);
                if (PermissionManager.isPermissionGranted(BindingDialog.this.getContext(),
                        StringDecoder.decode(""))) {
                    listener.onConfirm();
                } else {
                    listener.onCancel();
                }
            }
        }, StringDecoder.decode(""));
    }

    public final void notifyConfirm() {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public final void notifyCancel() {
        if (callback != null) {
            callback.onCancel();
        }
    }

}
