// Stand-in for org.alex.alexplugin.AlexChaosPlugin (a plugin of the Chaos JS-bridge SDK, not served
// by any registry): hands each action of its service, with its JSON data, to the app's custom-action
// listener and sends the listener's answer back to the page.
package org.alex.alexplugin;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.CustomActionListener;

import org.json.JSONObject;

public class AlexChaosPlugin extends ChaosPlugin {
    @Override
    public boolean execute(String action, String rawArgs, CallbackContext callbackContext) throws Exception {
        CustomActionListener l = manager == null ? null : manager.getCustomActionListener();
        if (l == null) {
            return false;
        }
        JSONObject data = rawArgs == null || rawArgs.isEmpty() ? new JSONObject() : new JSONObject(rawArgs);
        String answer = l.onCustomAction(action, data, callbackContext);
        if (!callbackContext.isFinished() && answer != null) {
            callbackContext.success(answer);
        }
        return true;
    }
}
