/*
 * Builds a new JSONObject by copying every key of the old object and then of the new one, so the
 * later put wins on a shared key.
 */
package deviceid.core;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 对象合并工具类，合并两个 JSONObject，后者的同名键覆盖前者。
 */
public class JsonMerger {
    public static JSONObject merge(JSONObject oldObj, JSONObject newObj) {
        JSONObject resultJson = new JSONObject();
        try {
            JSONObject[] items = new JSONObject[]{oldObj, newObj};
            // Order matters, old first and new second. Example: old {a:1,b:2} and new {b:3} give
            // {a:1,b:3}. A null input is skipped, so merge(null, null) returns an empty object.
            for (JSONObject tempJsonObj : items) {
                if (tempJsonObj != null) {
                    Iterator iterator = tempJsonObj.keys();
                    while (iterator.hasNext()) {
                        String temp = (String) iterator.next();
                        resultJson.put(temp, tempJsonObj.get(temp));
                    }
                }
            }
        } catch (JSONException e) {
            // On a JSONException the partly filled result is still returned.
            LogUtil.logError(e);
        }
        return resultJson;
    }
}
