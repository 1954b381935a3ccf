package app.permission.dialog.guide;

import android.app.PendingIntent;
import android.content.Context;

/**
 * The saved pending intent that reopens the guide page when starting it directly did not work.
 */
public final class SelectableItem {
    public static volatile PendingIntent pending;

    public static void save(Context context, PendingIntent intent) {
        pending = intent;
    }
}
