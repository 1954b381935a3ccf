package app.data2;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.cache.base.SyncManager;
import app.net.HttpCall;
import app.net.Result;

/**
 * Reads the answer to the device-info request (StartupLoader): the config values it delivers
 * ("v") go to the sync's store; the value is how many came, flag the time they were published ("t").
 */
public final class AuthFlagLoader implements HttpCall.Parser<Integer> {
    public final Context context;
    public volatile int flag;

    public AuthFlagLoader(Context context) {
        this.context = context;
    }

    @Override
    public Result<Integer> parse(int status, String body) throws Exception {
        JSONObject answer = new JSONObject(body);
        int code = answer.optInt("code", -1);
        if (code != 0) {
            return new Result<>(code);
        }
        flag = answer.optInt("t", 0);
        Map<String, String> values = new HashMap<>();
        JSONObject delivered = answer.optJSONObject("v");
        if (delivered != null) {
            for (Iterator<String> keys = delivered.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, delivered.getString(key));
            }
        }
        SyncManager.putValues(values);
        return new Result<>(Integer.valueOf(values.size()));
    }
}
