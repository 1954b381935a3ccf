package app.core.core.base.tools;

import android.content.Context;
import android.widget.Toast;

/** Shows a short/long toast (Kotlin default-argument form: bit 2 of mask leaves duration short). */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String message, int duration, int mask, Object marker) {
        if ((mask & 4) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context, message, duration).show();
    }
}
