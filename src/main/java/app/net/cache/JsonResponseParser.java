package app.net.cache;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.core.bridge.Action;
import app.net.request.callback.api.ResponseParser;
import app.StringDecoder;

public abstract class JsonResponseParser<T> implements ResponseParser<T> {

    public Context context;
    public JSONObject json;
    public int code;
    public String message;

    public JsonResponseParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract T parseBody(String raw) throws LoadException;

    @Override
    public T parse(boolean isUiThread, String res) throws LoadException {
        if(res == null || res.isEmpty()) {
            throw new LoadException(-4115, StringDecoder.decode(""));
        }

        try {
            this.json = new JSONObject(res);
            // a missing status code defaults to -4112 and counts as success
            this.code = json.optInt(StringDecoder.decode(""), -4112);
            this.message = this.json.optString(StringDecoder.decode(""));
            if(this.code == 0 || this.code == -4112) {
                return this.parseBody(res);
            }
        } catch (JSONException e) {
            throw new LoadException(-4115, "");
        }

        if(Action.getReporter() != null) {
            Action.getReporter().report(this.context, this.code, this.message);
        }

        throw new LoadException(this.code, this.message);
    }
}
