package app.about;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ui.itembinding.DeleteTask;

import app.resources.anim.util.AppContextProvider;

public final class FileUtils extends DialogFragment {
    public final Action action;
    public DeleteTask binding;

    public interface Action {
        void invoke();
    }

    public FileUtils() {
        this(new Action() {
            @Override
            public void invoke() {
            }
        });
    }

    public FileUtils(Action action) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
        this.action = action;
    }

    public final void setupButtons() {
        TextView textView = getBinding().cancelButton;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
        AppContextProvider.setClickListener$default(textView, 0L, view -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            FileUtils.this.dismiss();
            return Unit.INSTANCE;
        }, 1, null);
        TextView textView2 = getBinding().confirmButton;
        Intrinsics.checkNotNullExpressionValue(textView2, StringDecoder.decode(""));
        AppContextProvider.setClickListener$default(textView2, 0L, view -> {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            FileUtils.this.action.invoke();
            FileUtils.this.dismiss();
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final DeleteTask getBinding() {
        DeleteTask deleteTask = this.binding;
        if (deleteTask != null) {
            return deleteTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        return null;
    }

    public final void setBinding(DeleteTask deleteTask) {
        Intrinsics.checkNotNullParameter(deleteTask, StringDecoder.decode(""));
        this.binding = deleteTask;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, Experiment.THEME);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        DeleteTask inflate = DeleteTask.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        setBinding(inflate);
        setupButtons();
        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
        return root;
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
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setAttributes(attributes);
            }
        }
        super.onStart();
    }
}
