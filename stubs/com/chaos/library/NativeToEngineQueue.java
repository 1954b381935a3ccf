// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import com.chaos.library.engine.ChaosEngine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Queues plugin results and native events and hands them to the bridge modes. */
public class NativeToEngineQueue {
    private final ChaosEngine engine;
    private final List<BridgeMode> modes = new ArrayList<>();

    public NativeToEngineQueue(ChaosEngine engine) {
        this.engine = engine;
    }

    public ChaosEngine getEngine() {
        return engine;
    }

    public void addBridgeMode(BridgeMode mode) {
        modes.add(mode);
    }

    public void addResult(ResultMessage message) {
        for (BridgeMode mode : modes) {
            LinkedList<ResultMessage> batch = new LinkedList<>();
            batch.add(message);
            mode.onNativeToEngineMessageAvailable(this, batch);
        }
    }

    public void notifyEngine(NotifyMessage message) {
        for (BridgeMode mode : modes) {
            LinkedList<NotifyMessage> batch = new LinkedList<>();
            batch.add(message);
            mode.onNativeNotifyEngineMessageAvailable(this, batch);
        }
    }
}
