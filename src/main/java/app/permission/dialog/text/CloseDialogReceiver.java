package app.permission.dialog.text;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the guide overlay when the guide is finished ("check_permission_close") or the system
 * dialogs are closed (home or recent apps).
 */
public final class CloseDialogReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppContextProvider provider = AppContextProvider.getInstance();
        provider.closed = true;
        provider.release();
    }
}
