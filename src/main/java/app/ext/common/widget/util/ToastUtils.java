package app.ext.common.widget.util;

import android.content.Context;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    // Bit 4 of mask marks the duration as omitted, falling back to 0.
    public static void showDefault$default(Context context, String message, int duration, int mask, Object marker) {
        if ((mask & 4) != 0) {
            duration = 0;
        }
        show(context, message, duration);
    }

    public static final void show(Context context, String message, int duration) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        ToastCompat.show(context, message, duration);
    }

    /** show with the default duration (0), as Kotlin callers leave it out. */
    public static final void show(Context context, String message) {
        show(context, message, 0);
    }

    public static final void showToast(Context context, String message) {
        show(context, message, 0);
    }

    public static final void showResource(Context context, int resId, int duration) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ToastCompat.showResource(context, resId, duration);
    }
}
