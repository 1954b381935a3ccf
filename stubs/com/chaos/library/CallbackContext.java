// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import org.json.JSONObject;

/** Sends one plugin call's result back to the page. */
public class CallbackContext {
    public static final int OK = 1;
    public static final int ERROR = 2;

    private final String callbackId;
    private final NativeToEngineQueue queue;
    private boolean finished;

    public CallbackContext(String callbackId, NativeToEngineQueue queue) {
        this.callbackId = callbackId;
        this.queue = queue;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public boolean isFinished() {
        return finished;
    }

    public void success(String message) {
        send(new ResultMessage(callbackId, OK, JSONObject.quote(message == null ? "" : message)));
    }

    public void success(JSONObject message) {
        send(new ResultMessage(callbackId, OK, String.valueOf(message)));
    }

    public void error(String message) {
        send(new ResultMessage(callbackId, ERROR, JSONObject.quote(message == null ? "" : message)));
    }

    public void sendPluginResult(PluginResult result) {
        send(new ResultMessage(callbackId, result.status == PluginResult.Status.OK ? OK : ERROR, result.toJson()));
    }

    private synchronized void send(ResultMessage message) {
        if (finished) {
            return;
        }
        finished = true;
        if (queue != null) {
            queue.addResult(message);
        }
    }
}
