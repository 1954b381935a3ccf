package app.cache.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import data.UpdateReason;

public final class SyncManager$2 extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        final String action = intent != null ? intent.getAction() : null;
        if (TextUtils.equals(SyncManager.getNetworkAction(), action))
            SyncManager.notifyEvent(UpdateReason.NETWORK_CHANGED);
    }
}
