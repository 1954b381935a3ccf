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

import runtime.Unit;
import runtime.jvm.function.Task;
import runtime.jvm.internal.CtorMarker;
import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;

import app.sdk.plugin.res.DrawableIds;
import app.sdk.plugin.res.IconIds;
import app.core.main.util.StringDecoder;
import app.ext.common.widget.util.MainThreadTasks;
import app.ext.common.widget.util.FileSizeUtils;
import app.dialog4.BaseDialog;

public final class LoadingDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public final boolean autoDismiss;
    public final Task<Unit> autoDismissTask;
    public LottieAnimationView animationView;
    public final Task<Unit> dismissTask;
    public TextView messageView;
    public TextView sizeView;

    public LoadingDialog(Context context, Task<Unit> task, boolean autoDismiss) {
        super(context, LoadingDialog.inflate(context), -1, 0, 0, 1.0f, 24, null);
        this.dismissTask = task;
        this.autoDismiss = autoDismiss;
        this.autoDismissTask = new AutoDismissRunnable(this);
    }

    // Default-argument constructor: bit 2 of the mask drops the callback, bit 4 drops auto-dismiss.
    public LoadingDialog(Context context, Task task, boolean z, int i, CtorMarker ctorMarker) {
        this(context, (i & 2) != 0 ? null : task, (i & 4) != 0 ? false : z);
    }

    private static View inflate(Context context) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(DrawableIds.loadingLayout, new FrameLayout(context));
        Preconditions.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    // Dismisses the dialog if it is still showing.
    private static final class AutoDismissRunnable extends LambdaBase implements Task<Unit> {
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
        Task<Unit> task = this.dismissTask;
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
        Preconditions.checkNotNullParameter(message, StringDecoder.decode(""));
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(Preconditions.format(StringDecoder.decode(""), message));
        }
        if (j >= 0) {
            TextView textView2 = this.sizeView;
            if (textView2 != null) {
                textView2.setText(FileSizeUtils.formatSize(j));
            }
        }
    }
}
