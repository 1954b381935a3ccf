package app.dialog4;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ext.common.widget.ResIdGroupB;
import app.ext.common.widget.ResIdGroupE;
import app.ext.common.widget.ResIdGroupF;
import app.ext.common.widget.ResIdGroupG;
import app.ext.common.widget.util.MainThreadTasks;

public final class ImageTipDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public final Function0<Unit> dismissCallback;
    public final boolean autoDismiss;
    public final Function0<Unit> dismissTask;
    public final int iconRes;
    public String message;
    public ImageView imageView;

    public ImageTipDialog(Context context, String message, Function0<Unit> dismissCallback, boolean autoDismiss, int iconRes) {
        super(context, inflateView(context), -1, 0, 0, 0.0F, 24, null);
        this.message = message;
        this.dismissCallback = dismissCallback;
        this.autoDismiss = autoDismiss;
        this.iconRes = iconRes;
        this.dismissTask = new DismissTask();
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ImageTipDialog(Context context, String message, Function0 callback, boolean autoDismiss, int iconRes, int mask, DefaultConstructorMarker marker) {
        this(context,
            (mask & 2) != 0 ? null : message,
            (mask & 4) != 0 ? null : callback,
            (mask & 8) == 0 ? autoDismiss : false,
            (mask & 16) != 0 ? ResIdGroupB.defaultIcon : iconRes);
    }

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        FrameLayout frameLayout = new FrameLayout(context);
        View inflate = LayoutInflater.from(context).
            inflate(ResIdGroupG.dialogImageTip, frameLayout);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        initViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MainThreadTasks.removeCallbacks(dismissTask);
        Function0<Unit> callback = dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    @Override
    public void show() {
        if (isShowing()) return;
        super.show();
        if (autoDismiss) {
            MainThreadTasks.postDelayed(3000L, dismissTask);
        }
        if (imageView != null) {
            imageView.startAnimation(AnimationUtils.loadAnimation(getContext(), ResIdGroupF.tipAnimation));
        }
    }

    public final void initViews() {
        this.imageView = findViewById(ResIdGroupE.ivAnimated);
        if (!TextUtils.isEmpty(message)) {
            TextView tvContent = findViewById(ResIdGroupE.tvTip);
            tvContent.setText(message);
        }
        if (iconRes != ResIdGroupB.defaultIcon) {
            ImageView icon = findViewById(ResIdGroupE.ivIcon);
            icon.setImageResource(iconRes);
        }
    }

    private final class DismissTask implements Function0<Unit> {
        @Override
        public Unit invoke() {
            dismissIfShowing();
            return Unit.INSTANCE;
        }

        private void dismissIfShowing() {
            if (ImageTipDialog.this.isShowing()) {
                ImageTipDialog.this.dismiss();
            }
        }
    }
}
