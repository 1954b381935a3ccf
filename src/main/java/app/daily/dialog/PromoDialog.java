package app.daily.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.StringDecoder;
import app.about.ArrowIcons;
import app.about.DrawableIds;
import app.about.StringIds;
import app.about.ResIds;

import androidx.appcompat.app.AppCompatDialog;

public final class PromoDialog extends AppCompatDialog {

    public final Activity activity;
    public final String title;
    public final String message;
    public final int iconRes;

    public View contentView;
    public boolean actionTaken;

    public Callback listener;

    static {
        StringDecoder.decode("");
    }

    public interface Callback {
        void onShow();
        void onConfirm();
        void onHide(boolean actionTaken);
    }

    public PromoDialog(
            Activity activity,
            String title,
            String message,
            int iconRes) {
        super(activity, StringIds.DIALOG_THEME);

        this.activity = activity;
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.contentView = LayoutInflater.from(getContext())
                .inflate(ResIds.PROMO_LAYOUT, null);
    }

    public PromoDialog(Activity activity, String title, String message) {
        this(activity, title, message, ArrowIcons.DEFAULT_ICON);
    }

    @Override
    public void onBackPressed() {
        // prevent back key dismissal
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);

        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.TOP);
        }
        WindowManager.LayoutParams layoutParams = null == getWindow() ? null : getWindow().getAttributes();

        if (null != layoutParams) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (null != layoutParams) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (null != layoutParams) {
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (null != getWindow()) {
            getWindow().setAttributes(layoutParams);
        }
        if (null != getWindow()) {
            getWindow().setWindowAnimations(StringIds.WINDOW_ANIMATION);
        }

        setCanceledOnTouchOutside(false);
        bindViews();
        setCancelable(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (null != listener) {
            listener.onHide(actionTaken);
        }
    }

    @Override
    public void show() {
        super.show();
        if (null != listener) {
            listener.onShow();
        }
    }

    @Override
    public void dismiss() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        if (isShowing()) {
            super.dismiss();
        }
    }

    public final void showAutoDismiss() {
        if (!isShowing()) {
            show();
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            handler.postDelayed(() -> {
                dismissIfShowing(this);
            }, 3000);
        }
    }

    public static void dismissIfShowing(PromoDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void bindViews() {
        TextView titleView = findViewById(DrawableIds.TITLE);
        TextView messageView = findViewById(DrawableIds.MESSAGE);

        if (title.length() > 0 && null != titleView) {
            titleView.setText(title);
        }
        if (message.length() > 0 && null != messageView) {
            messageView.setText(message);
        }

        ImageView closeView = findViewById(DrawableIds.CLOSE);
        if (null != closeView) {
            closeView.setOnClickListener(v -> {
                onClose(this, v);
            });
        }
        ImageView iconView = findViewById(DrawableIds.ICON);
        if (null != iconView) {
            iconView.setImageDrawable(getContext().getDrawable(iconRes));
        }

        if (null != contentView) {
            contentView.setOnClickListener(v -> {
                onConfirm(this, v);
            });
        }
    }

    public static void onClose(PromoDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onConfirm(PromoDialog dialog, View view) {
        if (null != dialog.listener) {
            dialog.listener.onConfirm();
        }

        dialog.actionTaken = true;
    }
}
