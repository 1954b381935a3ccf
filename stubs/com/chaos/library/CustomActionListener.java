// Stand-in for the Chaos JS-bridge SDK (com.chaos.library, not served by any registry): carries
// calls between a web page and native plugins.
package com.chaos.library;

import org.json.JSONObject;

/** Receives the page's custom actions (those the app handles itself rather than a plugin). */
public interface CustomActionListener {
    String onCustomAction(String action, JSONObject data, CallbackContext callback);
}
