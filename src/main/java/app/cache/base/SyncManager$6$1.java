package app.cache.base;

import app.sdk.core.SdkCore.MessageListener;

import kotlin.jvm.internal.Intrinsics;

public final class SyncManager$6$1 implements SelectableAdapter.StatusListener {
    public final MessageListener callback;

    @Override
    public final void onStatus(String status) {
        MessageListener target = this.callback;
        if (target != null) {
            target.onMessage(status);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public SyncManager$6$1(MessageListener callback) {
        super();
        this.callback = callback;
    }
}
