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

import app.StringDecoder;
import trade.cleanup.matrices.R;
import app.ui.itembinding.IconBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends androidx.fragment.app.DialogFragment {
    public IconBinding binding;
    private ObjectAnimator rotateAnimator;

    public final void setBinding(IconBinding iconBinding) {
        Intrinsics.checkNotNullParameter(iconBinding, StringDecoder.decode(""));
        this.binding = iconBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        IconBinding binding = IconBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        setBinding(binding);
        startRotateAnimation();
        RelativeLayout view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, R.style.DialogStyle);
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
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
        super.onStart();
    }

    public final void startRotateAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(getBinding().icon, StringDecoder.decode(""), new float[]{0.0f, 360.0f});
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.setDuration(1500L);
        animator.start();
        this.rotateAnimator = animator;
    }

    @Override
    public void onDestroyView() {
        if (this.rotateAnimator != null) {
            this.rotateAnimator.cancel();
            this.rotateAnimator = null;
        }
        super.onDestroyView();
    }

    public final void dismissLoading() {
        dismiss();
    }

    public final IconBinding getBinding() {
        IconBinding iconBinding = this.binding;
        if (iconBinding != null) {
            return iconBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }
}
