// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import org.json.JSONObject;

/** A plugin's answer: a status and a text message. */
public class PluginResult {
    public enum Status { OK, ERROR }

    public final Status status;
    public final String message;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    String toJson() {
        return JSONObject.quote(message == null ? "" : message);
    }
}
