package app.dialog3;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.ui.itembinding.ConfirmBarBinding;
import com.extension.view.click.ThrottledClick;
import kotlin.Unit;

public final class PromptDialog extends BindingDialog<ConfirmBarBinding> {

    public PromptDialog(Activity activity) {
        super(activity, ConfirmBarBinding.inflate(activity.getLayoutInflater()));
    }

    @Override
    public void onBindingCreated(ConfirmBarBinding binding,
            Bundle savedInstanceState) {
        Button confirmButton = binding.firstButton;
        // mask 1: the click interval falls back to its default
        ThrottledClick.setThrottledClick(confirmButton, 0L, view -> {
            requestPermission(new DialogCallback() {
                @Override
                public void onConfirm() {
                    dismiss();
                    notifyConfirm();
                }

                @Override
                public void onCancel() {
                    dismiss();
                    notifyCancel();
                }
            });
            return Unit.INSTANCE;
        }, 1, null);
        Button cancelButton = binding.secondButton;
        ThrottledClick.setThrottledClick(cancelButton, 0L, view -> {
            dismiss();
            notifyCancel();
            return Unit.INSTANCE;
        }, 1, null);
    }

}
