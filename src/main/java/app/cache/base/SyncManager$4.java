package app.cache.base;

import android.net.ConnectivityManager;
import android.net.Network;

import data.UpdateReason;

public final class SyncManager$4 extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        SyncManager.notifyEvent(UpdateReason.NETWORK_CHANGED);
    }
}
