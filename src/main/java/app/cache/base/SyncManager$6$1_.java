package app.cache.base;

import java.util.Map;

import app.sdk.core.SdkCore.DeviceIdCollector;

import kotlin.jvm.internal.Intrinsics;

public final class SyncManager$6$1_ implements SelectableAdapter.Companion {
    public final DeviceIdCollector collector;

    @Override
    public final void collect(String id, Map<String, String> values) {
        DeviceIdCollector target = this.collector;
        if (target != null) {
            target.collect(id, values);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public SyncManager$6$1_(DeviceIdCollector collector) {
        super();
        this.collector = collector;
    }
}
