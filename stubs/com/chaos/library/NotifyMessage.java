// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import org.json.JSONObject;

/** An event the native side announces to the page (e.g. online/offline). */
public class NotifyMessage {
    public final String type;
    public final String data;

    public NotifyMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public void encodeToJs(StringBuilder sb) {
        sb.append("chaos.fireEvent(").append(JSONObject.quote(type)).append(',').append(JSONObject.quote(data)).append(");");
    }
}
