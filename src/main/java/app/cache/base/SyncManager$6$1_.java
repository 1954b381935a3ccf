package app.cache.base;

import java.util.Map;

import app.cache.source.SelectableAdapter;

import app.core.device.SdkBridge.DeviceIdCollector;

import support.runtime.checks.Preconditions;

public final class SyncManager$6$1_ implements SelectableAdapter.Companion {
    public final DeviceIdCollector collector;

    @Override
    public final void collect(String id, Map<String, String> values) {
        DeviceIdCollector target = this.collector;
        if (target != null) {
            target.collect(id, values);
        } else {
            Preconditions.throwNullPointer();
            throw null;
        }
    }

    public SyncManager$6$1_(DeviceIdCollector collector) {
        super();
        this.collector = collector;
    }
}
