package app.ext.common.widget.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

import app.StringDecoder;

public class ToastCompat {
    static {
        StringDecoder.decode("");
    }

    public static final String INNER_FIELD = StringDecoder.decode("");
    public static final String HANDLER_FIELD = StringDecoder.decode("");
    public static boolean hooked = false;
    public static Toast currentToast;
    public static Field handlerField;
    public static Field innerField;

    public static void hook(Toast toast) {
        hookHandler(toast);
    }

    // On API 24/25, wraps the toast's internal handler so exceptions thrown while dispatching are swallowed.
    public static void hookHandler(Toast toast) {
        if (!needsHandlerHook()) {
            return;
        }
        try {
            if (!hooked) {
                innerField = Toast.class.getDeclaredField(INNER_FIELD);
                innerField.setAccessible(true);
                handlerField = innerField.getType().getDeclaredField(HANDLER_FIELD);
                handlerField.setAccessible(true);
                hooked = true;
            }
            Object inner = innerField.get(toast);
            Handler preHandler = (Handler) handlerField.get(inner);
            if (!(preHandler instanceof HandlerWrapper)) {
                handlerField.set(inner, new HandlerWrapper(preHandler));
            }
        } catch (Exception e) {
        }
    }

    public static boolean needsHandlerHook() {
        return Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24;
    }

    public static void show(Context context, CharSequence sequence, int duration) {
        if (Build.VERSION.SDK_INT == 25) {
            ToastRunnable runnable = new ToastRunnable(context, sequence, duration);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(runnable);
                    return;
                }
                return;
            }
            new Handler(context.getMainLooper()).post(runnable);
            return;
        }
        Toast.makeText(context, sequence, duration).show();
    }

    public static class ToastRunnable implements Runnable {
        public int duration;
        public Context context;
        public CharSequence sequence;
        public int gravity = 81;
        public int xOffset = 0;
        public int yOffset = 0;

        public ToastRunnable(Context context, CharSequence sequence, int duration) {
            this(context, sequence, duration, 81, 0, ToastCompat.dpToPxCompat(context, 64.0f));
        }

        public ToastRunnable(Context context, CharSequence sequence, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.sequence = sequence;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @Override // java.lang.Runnable
        @SuppressLint({"ShowToast"})
        public void run() {
            try {
                if (ToastCompat.getCurrentToast() == null) {
                    ToastCompat.setCurrentToast(Toast.makeText(this.context.getApplicationContext(), this.sequence, this.duration));
                } else {
                    ToastCompat.getCurrentToast().setText(this.sequence);
                    ToastCompat.getCurrentToast().setDuration(this.duration);
                }
                ToastCompat.hook(ToastCompat.getCurrentToast());
                ToastCompat.getCurrentToast().setGravity(this.gravity, this.xOffset, this.yOffset);
                ToastCompat.getCurrentToast().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return toast;
    }

    public static void showResource(Context context, int resId, int duration) {
        show(context, context.getResources().getString(resId), duration);
    }

    public static int dpToPx(Context ctx, float dpValue) {
        return (int) ((dpValue * ctx.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int dpToPxCompat(Context ctx, float dpValue) {
        return dpToPx(ctx, dpValue);
    }

    public static class HandlerWrapper extends Handler {
        public Handler target;

        public HandlerWrapper(Handler target) {
            this.target = target;
        }

        @Override // android.os.Handler
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            try {
                if (this.target != null) {
                    this.target.handleMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
