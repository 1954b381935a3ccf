package app.dialog4;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ext.common.widget.ResIdGroupE;
import app.ext.common.widget.ResIdGroupG;

public final class ConfirmDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public String cancelText;
    public String confirmText;
    public final Function0<Unit> confirmTask;
    public String title;
    public String message;

    public ConfirmDialog(
        Context context,
        String title,
        String message,
        String cancelText,
        String confirmText,
        Function0<Unit> confirmTask) {
        super(context, inflateView(context), -1, 0, 0, 0.0F, 56, null);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmTask = confirmTask;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ConfirmDialog(
        Context context,
        String title,
        String message,
        String cancelText,
        String confirmText,
        Function0 task,
        int mask,
        DefaultConstructorMarker marker) {
        this(context,
            (mask & 2) != 0 ? null : title,
            (mask & 4) != 0 ? null : message,
            (mask & 8) != 0 ? null : cancelText,
            (mask & 16) != 0 ? null : confirmText,
            (mask & 32) == 0 ? task : null);
    }

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        FrameLayout frameLayout = new FrameLayout(context);
        View inflate = LayoutInflater.from(context).
            inflate(ResIdGroupG.dialogConfirm, frameLayout);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        initListeners();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void show() {
        if (isShowing()) return;
        super.show();
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(ResIdGroupE.tvTitle)).setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(ResIdGroupE.tvMessage)).setText(message);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            ((TextView) findViewById(ResIdGroupE.tvCancel)).setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            ((TextView) findViewById(ResIdGroupE.tvConfirm)).setText(confirmText);
        }
    }

    public final void initListeners() {
        ((TextView) findViewById(
            ResIdGroupE.tvCancel)).setOnClickListener(v -> onCancelClick(this, v));
        ((TextView) findViewById(
            ResIdGroupE.tvConfirm)).setOnClickListener(v -> onConfirmClick(this, v));
    }

    public static final void onConfirmClick(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        if (dialog.confirmTask != null) {
            dialog.confirmTask.invoke();
        }
    }

    public static final void onCancelClick(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.dismiss();
    }
}
