package app.report;

import org.json.JSONObject;

import app.net.HttpCall;
import app.net.Result;

/** Reads the status an upload answer carries: its "code" (0 = accepted) and what was stored. */
public final class ResponseStatusTask implements HttpCall.Parser<Integer> {
    @Override
    public Result<Integer> parse(int status, String body) throws Exception {
        JSONObject json = new JSONObject(body);
        Result<Integer> result = new Result<>(json.optInt("stored", 0));
        result.code = json.optInt("code", -4);
        result.status = status;
        return result;
    }
}
