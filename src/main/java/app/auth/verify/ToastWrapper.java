package app.auth.verify;

import android.content.Context;
import android.widget.Toast;

/** The hint toast the one-click login page shows when the privacy box is not ticked. */
public final class ToastWrapper extends Toast {
    public ToastWrapper(Context context) {
        super(context);
    }
}
