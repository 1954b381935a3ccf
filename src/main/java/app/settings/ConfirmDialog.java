package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.sdk.plugin.res.DrawableIds;
import app.sdk.plugin.res.IconIds;
import app.StringDecoder;
import app.dialog4.BaseDialog;

public final class ConfirmDialog extends BaseDialog {
    public final Function0<Unit> dismissTask;

    public ConfirmDialog(Context context, Function0<Unit> task) {
        super(context, ConfirmDialog.inflate(context), -1, 0, 0, 0.7f, 24, null);
        this.dismissTask = task;
    }

    private static View inflate(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(DrawableIds.confirmLayout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public static final void onConfirmClick(ConfirmDialog confirmDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmDialog, StringDecoder.decode(""));
        Function0<Unit> task = confirmDialog.dismissTask;
        if (task != null) {
            task.invoke();
        }
        confirmDialog.dismiss();
    }

    public static final void onCancelClick(ConfirmDialog confirmDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmDialog, StringDecoder.decode(""));
        confirmDialog.dismiss();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        TextView textView = (TextView) findViewById(IconIds.confirmId);
        TextView textView2 = (TextView) findViewById(IconIds.cancelId);
        textView.setOnClickListener(view -> onConfirmClick(this, view));
        textView2.setOnClickListener(view -> onCancelClick(this, view));
    }
}
