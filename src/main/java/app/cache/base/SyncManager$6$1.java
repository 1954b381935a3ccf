package app.cache.base;

import app.ui.holder.SelectableAdapter;

import app.core.device.SdkBridge.MessageCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SyncManager$6$1 implements SelectableAdapter.StatusListener {
    public final MessageCallback callback;

    @Override
    public final void onStatus(String status) {
        MessageCallback target = this.callback;
        if (target != null) {
            target.onMessage(status);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public SyncManager$6$1(MessageCallback callback) {
        super();
        this.callback = callback;
    }
}
