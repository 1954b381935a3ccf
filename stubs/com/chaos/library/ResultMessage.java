// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import org.json.JSONObject;

/** A plugin result on its way to the page's callback. */
public class ResultMessage {
    public final String callbackId;
    public final int status;
    public final String jsonPayload;

    public ResultMessage(String callbackId, int status, String jsonPayload) {
        this.callbackId = callbackId;
        this.status = status;
        this.jsonPayload = jsonPayload;
    }

    public void encodeAsJsMessage(StringBuilder sb) {
        sb.append("chaos.callbackFromNative(").append(JSONObject.quote(callbackId)).append(',')
                .append(status).append(',').append(jsonPayload).append(");");
    }
}
