package app.about;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.core.ui.common.StringDecoder;
import app.ui.itembinding.IconBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends u938u926.u932u938u902u941u926u932u928u938.u932u942u938u93fu902u926u938u942u932.u932u942u938u93fu902u926u938u942u932_2 {
    public IconBinding binding;

    public final void setBinding(IconBinding iconBinding) {
        Intrinsics.लफफलूुि(iconBinding, StringDecoder.decode(""));
        this.binding = iconBinding;
    }

    @Override
    public View नाफोफकदक(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.लफफलूुि(inflater, StringDecoder.decode(""));
        IconBinding binding = IconBinding.inflate(inflater);
        Intrinsics.लूसिंदसूल(binding, StringDecoder.decode(""));
        setBinding(binding);
        startRotateAnimation();
        RelativeLayout view = getBinding().getRoot();
        Intrinsics.लूसिंदसूल(view, StringDecoder.decode(""));
        return view;
    }

    @Override
    public void सना(Bundle bundle) {
        super.सना(bundle);
        काुगेकनगन(2, R.style.DialogStyle);
    }

    @Override
    public void सलसससोसलस() {
        Dialog dialog = लंिंें();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -2;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setAttributes(attributes);
            }
        }
        super.सलसससोसलस();
    }

    public final void startRotateAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().icon, StringDecoder.decode(""), new float[]{0.0f, 360.0f});
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.setDuration(1500L);
        animator.start();
    }

    public final void dismissLoading() {
        सलसिकदसदल();
    }

    public final IconBinding getBinding() {
        IconBinding iconBinding = this.binding;
        if (iconBinding != null) {
            return iconBinding;
        }
        Intrinsics.कंसकंदोूस(StringDecoder.decode(""));
        throw null;
    }
}
