package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.sdk.plugin.res.DrawableIds;
import app.sdk.plugin.res.IconIds;
import app.StringDecoder;
import app.ext.common.widget.util.MainThreadTasks;
import app.ext.common.widget.util.FileSizeUtils;
import app.dialog4.BaseDialog;

public final class LoadingDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public final boolean autoDismiss;
    public final Function0<Unit> autoDismissTask;
    public LottieAnimationView animationView;
    public final Function0<Unit> dismissTask;
    public TextView messageView;
    public TextView sizeView;

    public LoadingDialog(Context context, Function0<Unit> task, boolean autoDismiss) {
        super(context, LoadingDialog.inflate(context), -1, 0, 0, 1.0f, 24, null);
        this.dismissTask = task;
        this.autoDismiss = autoDismiss;
        this.autoDismissTask = new AutoDismissRunnable(this);
    }

    // Default-argument constructor: bit 2 of the mask drops the callback, bit 4 drops auto-dismiss.
    public LoadingDialog(Context context, Function0 task, boolean z, int i, DefaultConstructorMarker ctorMarker) {
        this(context, (i & 2) != 0 ? null : task, (i & 4) != 0 ? false : z);
    }

    private static View inflate(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(DrawableIds.loadingLayout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    // Dismisses the dialog if it is still showing.
    private static final class AutoDismissRunnable extends Lambda<Unit> implements Function0<Unit> {
        private final LoadingDialog dialog;

        AutoDismissRunnable(LoadingDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public Unit invoke() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            return Unit.INSTANCE;
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        initViews();
        Window window = getWindow();
        if (window != null) {
            window.getAttributes().gravity = 48;
            window.setLayout(-1, -1);
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                    return;
                }
                return;
            }
            window.setFlags(1024, 1024);
        }
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        MainThreadTasks.removeCallbacks(this.autoDismissTask);
        Function0<Unit> task = this.dismissTask;
        if (task != null) {
            task.invoke();
        }
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.clearAnimation();
        }
    }

    @Override // android.app.Dialog
    public void show() {
        if (!isShowing()) {
            super.show();
            if (this.autoDismiss) {
                MainThreadTasks.postDelayed(3000L, this.autoDismissTask);
            }
            LottieAnimationView lottieAnimationView = this.animationView;
            if (lottieAnimationView != null) {
                lottieAnimationView.playAnimation();
            }
        }
    }

    public final void initViews() {
        this.animationView = (LottieAnimationView) findViewById(IconIds.animationViewId);
        TextView textView = (TextView) findViewById(IconIds.labelId);
        this.sizeView = (TextView) findViewById(IconIds.sizeId);
        this.messageView = (TextView) findViewById(IconIds.messageId);
    }

    public final void setMessage(String message, long j) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(Intrinsics.stringPlus(StringDecoder.decode(""), message));
        }
        if (j >= 0) {
            TextView textView2 = this.sizeView;
            if (textView2 != null) {
                textView2.setText(FileSizeUtils.formatSize(j));
            }
        }
    }
}
