package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseDialog extends Dialog {
    public final Context context;
    public final View view;
    public int width;
    public int height;
    public final float dimAmount;

    public BaseDialog(Context context, View view, int width, int height, int themeId, float dimAmount) {
        super(context, themeId);
        this.context = context;
        this.view = view;
        this.width = width;
        this.height = height;
        this.dimAmount = dimAmount;
        initView();
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public BaseDialog(Context context, View view, int width, int height, int themeId, float dimAmount, int mask,
            DefaultConstructorMarker marker) {
        this(context, view,
            (mask & 4) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
            (mask & 8) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height,
            (mask & 16) != 0 ? 0 : themeId,
            (mask & 32) != 0 ? 0.7f : dimAmount);
    }

    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            // swallow exception
        }
    }

    @Override
    public void show() {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (isShowing()) {
            dismiss();
        }

        Window window = getWindow();
        if (window == null) return;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = dimAmount;
        attributes.width = width;
        attributes.height = height;
        window.setAttributes(attributes);
        super.show();
    }

    public final void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(view);
    }
}
