package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.res.StringRes;
import app.ui.feature.binding.items.FrameItemBinding;

import app.StringDecoder;
import android.app.Dialog;

public final class MessageDialog extends Dialog {
	public MessageDialog(Context context, int themeResId, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
		super(context, themeResId);

		FrameItemBinding binding = FrameItemBinding.inflate(LayoutInflater.from(context));
		setContentView(binding.getRoot());
		TextView messageView = binding.bodyText;
		String format = context.getString(StringRes.messageFormat);
		String message = String.format(format, Arrays.copyOf(new Object[]{StringDecoder.decode("")}, 1));
		messageView.setText(message);
		binding.labelView.setOnClickListener(v -> onConfirmClick(onConfirm, this, v));
		binding.bodyLayout.setOnClickListener(v -> onCancelClick(onCancel, this, v));
		binding.containerLayout.setOnClickListener(v -> onCloseClick(this, v));
	}

	public static final void onCloseClick(MessageDialog dialog, View view) {
		dialog.dismiss();
	}

	public static final void onConfirmClick(Function0 onConfirm, MessageDialog dialog, View view) {
		onConfirm.invoke();
		dialog.dismiss();
	}

	public static final void onCancelClick(Function0 onCancel, MessageDialog dialog, View view) {
		onCancel.invoke();
		dialog.dismiss();
	}
}
