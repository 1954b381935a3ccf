package app.about;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.StringDecoder;
import app.ui.itembinding.DeleteTask;

import common.ui.util.view.ViewClicks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.fragment.app.DialogFragment;

public final class BaseDao
        extends DialogFragment {
    public final Action action;
    public DeleteTask binding;
    public final String message;
    public final String title;

    public BaseDao() {
        this(null, null, new Action() {
            @Override
            public void perform() {
            }
        });
    }

    public BaseDao(String title, String message, Action action) {
        super();
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
        this.title = title;
        this.message = message;
        this.action = action;
    }

    public static final Action getAction(BaseDao baseDao) {
        return baseDao.action;
    }

    public final void setupViews() {
        if (!(TextUtils.isEmpty(title))) {
            getBinding().title.setVisibility(0);
            getBinding().title.setText(title);
        } else {
            getBinding().title.setVisibility(8);
        }
        if (!(TextUtils.isEmpty(message))) {
            getBinding().message.setText(message);
        }
        TextView textView = getBinding().cancelButton;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));

        final class CancelClick
                extends Lambda
                implements kotlin.jvm.functions.Function1 {
            public CancelClick() {
                super(1);
            }

            @Override
            public Object invoke(Object v) {
                onClick((View) v);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                BaseDao.this.dismiss();
            }
        }
        ViewClicks.setThrottledClickListener$default(textView, 0L, new CancelClick(), 1, null);
        TextView textView2 = getBinding().confirmButton;
        Intrinsics.checkNotNullExpressionValue(textView2, StringDecoder.decode(""));

        final class ConfirmClick
                extends Lambda
                implements kotlin.jvm.functions.Function1 {
            public ConfirmClick() {
                super(1);
            }

            @Override
            public Object invoke(Object v) {
                onClick((View) v);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                BaseDao.getAction(BaseDao.this).perform();
                BaseDao.this.dismiss();
            }
        }
        ViewClicks.setThrottledClickListener$default(textView2, 0L, new ConfirmClick(), 1, null);
    }

    public final DeleteTask getBinding() {
        DeleteTask it = this.binding;
        if (it != null) {
            return it;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        DeleteTask deleteTaskBinding = DeleteTask.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(deleteTaskBinding, StringDecoder.decode(""));
        setBinding(deleteTaskBinding);
        setupViews();
        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
        return root;
    }

    public final void setBinding(DeleteTask deleteTaskBinding) {
        Intrinsics.checkNotNullParameter(deleteTaskBinding, StringDecoder.decode(""));
        this.binding = deleteTaskBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, StringIds.dialogKey);
    }

    @Override
    public void onStart() {
        Dialog d = getDialog();
        if (d != null) {
            d.setCancelable(false);
            d.setCanceledOnTouchOutside(false);
            Window window = d.getWindow();
            if (window != null) {
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = -1;
                p.height = -2;
                p.gravity = 17;
                window.setAttributes(p);
            }
        }
        super.onStart();
    }

    public interface Action {
        void perform();
    }
}
