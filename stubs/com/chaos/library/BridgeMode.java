// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import java.util.LinkedList;

/** How queued native messages reach the engine. */
public abstract class BridgeMode {
    public abstract void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> events);

    public abstract void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> events);
}
