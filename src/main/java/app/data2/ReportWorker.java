package app.data2;

import android.content.Context;

import org.json.JSONObject;

import app.cache.base.HeaderCallback;
import app.net.HttpCall;
import app.net.Result;

/** Reads the backend's answer to a module report (ReportTask): accepted when its code is 0. */
public final class ReportWorker implements HttpCall.Parser<Boolean> {
    public final Context context;
    public final HeaderCallback.Payload payload;

    public ReportWorker(Context context, HeaderCallback.Payload payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public Result<Boolean> parse(int status, String body) throws Exception {
        return new Result<>(new JSONObject(body).optInt("code", -1) == 0);
    }
}
